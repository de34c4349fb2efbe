// STAND-IN for the browser core process, not the browser engine itself. See README.
package browsercore.standin;

import com.teamdev.jxbrowser.browser.internal.rpc.CursorChanged;
import com.teamdev.jxbrowser.browser.internal.rpc.DragAndDropEnabled;
import com.teamdev.jxbrowser.browser.internal.rpc.DragInput;
import com.teamdev.jxbrowser.browser.internal.rpc.DragStarted;
import com.teamdev.jxbrowser.browser.internal.rpc.DropData;
import com.teamdev.jxbrowser.browser.internal.rpc.DropInput;
import com.teamdev.jxbrowser.browser.internal.rpc.DropdownItem;
import com.teamdev.jxbrowser.browser.internal.rpc.FrameRendered;
import com.teamdev.jxbrowser.browser.internal.rpc.KeyInput;
import com.teamdev.jxbrowser.browser.internal.rpc.MouseInput;
import com.teamdev.jxbrowser.browser.internal.rpc.MouseWheelInput;
import com.teamdev.jxbrowser.browser.internal.rpc.ParentWindow;
import com.teamdev.jxbrowser.browser.internal.rpc.ShowDropdown;
import com.teamdev.jxbrowser.browser.internal.rpc.WidgetBounds;
import com.teamdev.jxbrowser.browser.internal.rpc.WidgetFocus;
import com.teamdev.jxbrowser.browser.internal.rpc.WidgetStub;
import com.teamdev.jxbrowser.deps.com.google.protobuf.BoolValue;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ByteString;
import com.teamdev.jxbrowser.deps.com.google.protobuf.Message;
import com.teamdev.jxbrowser.internal.rpc.BrowserId;
import com.teamdev.jxbrowser.ui.internal.rpc.Bitmap;
import com.teamdev.jxbrowser.ui.internal.rpc.Cursor;
import com.teamdev.jxbrowser.ui.internal.rpc.Rect;
import com.teamdev.jxbrowser.ui.internal.rpc.Size;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.WeakHashMap;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BiConsumer;
import java.util.function.Function;

import static browsercore.standin.Engines.method;

/**
 * Part of the browser core STAND-IN: the widget service, the browser's widget in the core. It
 * records the bounds, the parent window, the input and the drops it gets (read by tests through
 * {@link #of}), renders blank frames of the widget's size, and asks for cursors, drags and
 * dropdowns when a test calls the methods of {@link Widget}.
 */
public final class Widgets {

    private static final WidgetStub STUB = new WidgetStub(null);
    private static final Map<BrowserState, Widget> WIDGETS =
            Collections.synchronizedMap(new WeakHashMap<>());

    Widgets(BrowserCore core, Engines engines) {
        on(core, engines, 0, WidgetBounds.getDefaultInstance(), WidgetBounds::getBrowserId,
           (widget, request) -> {
               widget.bounds = request.getBounds();
               widget.scaleFactor = request.getScaleFactor();
               widget.browser.size = Size.newBuilder()
                       .setWidth(Math.round(request.getBounds().getSize().getWidth()
                                                    * request.getScaleFactor()))
                       .setHeight(Math.round(request.getBounds().getSize().getHeight()
                                                     * request.getScaleFactor()))
                       .build();
               widget.renderFrame();
           });
        on(core, engines, 1, ParentWindow.getDefaultInstance(), ParentWindow::getBrowserId,
           (widget, request) -> widget.parentWindow = request.getNativeId());
        on(core, engines, 2, WidgetFocus.getDefaultInstance(), WidgetFocus::getBrowserId,
           (widget, request) -> widget.focused = request.getFocused());
        on(core, engines, 3, KeyInput.getDefaultInstance(), KeyInput::getBrowserId,
           (widget, request) -> widget.input.add(request));
        on(core, engines, 4, MouseInput.getDefaultInstance(), MouseInput::getBrowserId,
           (widget, request) -> widget.input.add(request));
        on(core, engines, 5, MouseWheelInput.getDefaultInstance(), MouseWheelInput::getBrowserId,
           (widget, request) -> widget.input.add(request));
        on(core, engines, 6, DragAndDropEnabled.getDefaultInstance(),
           DragAndDropEnabled::getBrowserId,
           (widget, request) -> widget.dragAndDropEnabled = request.getEnabled());
        core.unary(method(STUB, 7), BrowserId.getDefaultInstance(), BrowserId.getDefaultInstance(),
                   (target, request) -> BoolValue.of(
                           of(engines.browser(request)).dragAndDropEnabled));
        on(core, engines, 8, DragInput.getDefaultInstance(), DragInput::getBrowserId,
           (widget, request) -> widget.drags.add(request));
        on(core, engines, 9, DragInput.getDefaultInstance(), DragInput::getBrowserId,
           (widget, request) -> widget.drags.add(request));
        on(core, engines, 10, BrowserId.getDefaultInstance(), Function.identity(),
           (widget, request) -> widget.drags.add(request));
        on(core, engines, 11, DropInput.getDefaultInstance(), DropInput::getBrowserId,
           (widget, request) -> widget.drags.add(request));
        on(core, engines, 12, BrowserId.getDefaultInstance(), Function.identity(),
           (widget, request) -> widget.drags.add(request));
        for (int index = 13; index <= 15; index++) {
            core.events(method(STUB, index));
        }
        core.callbacks(method(STUB, 16), ShowDropdown.getDefaultInstance());
    }

    /**
     * Returns the widget of the given browser.
     */
    public static Widget of(BrowserState browser) {
        return WIDGETS.computeIfAbsent(browser, Widget::new);
    }

    private static <T extends Message> void on(BrowserCore core, Engines engines, int index,
                                               T prototype, Function<T, BrowserId> browserId,
                                               BiConsumer<Widget, T> handler) {
        core.browserCommand(method(STUB, index), prototype, browserId,
                            (browser, request) -> handler.accept(of(browser), request));
    }

    /**
     * The state of the widget of one browser, and what the page does in it.
     */
    public static final class Widget {

        private final BrowserState browser;

        /**
         * The keyboard, mouse and mouse wheel input, in the order it arrived.
         */
        public final List<Message> input = new CopyOnWriteArrayList<>();
        /**
         * The drags from outside: enter and move ({@code DragInput}), exit and the end of the
         * page's drag ({@code BrowserId}), drop ({@code DropInput}), in the order they arrived.
         */
        public final List<Message> drags = new CopyOnWriteArrayList<>();
        public volatile Rect bounds = Rect.getDefaultInstance();
        public volatile float scaleFactor = 1;
        public volatile long parentWindow;
        public volatile boolean focused;
        public volatile boolean dragAndDropEnabled = true;

        private Widget(BrowserState browser) {
            this.browser = browser;
        }

        /**
         * Renders a blank frame of the browser's size.
         */
        public void renderFrame() {
            Size size = browser.size;
            // The pixel buffer is width times height times 4 bytes, all zero, whatever the page
            // holds. Chromium instead paints the page's content into the frame.
            emit(13, FrameRendered.newBuilder().setBrowserId(browser.id).setBitmap(
                    Bitmap.newBuilder().setSize(size).setPixels(ByteString.copyFrom(
                            new byte[size.getWidth() * size.getHeight() * 4]))).build());
        }

        /**
         * Asks the widget to show the given cursor, as when the mouse moves over a link.
         */
        public void changeCursor(Cursor.Type type) {
            emit(14, CursorChanged.newBuilder().setBrowserId(browser.id).setType(type).build());
        }

        /**
         * Starts dragging the given data out of the page, as when the user drags a selection.
         */
        public void startDrag(DropData data) {
            emit(15, DragStarted.newBuilder().setBrowserId(browser.id).setData(data).build());
        }

        /**
         * Opens a dropdown with the given items at the given bounds, as when the user clicks a
         * {@code <select>} element.
         *
         * @return the message with the client's response, or an empty optional when the client
         *         has no dropdown callback
         */
        public Optional<CompletableFuture<Message>> showDropdown(List<DropdownItem> items,
                                                                 Rect bounds) {
            return browser.core.request(method(STUB, 16), browser.id, ShowDropdown.newBuilder()
                    .setTarget(browser.id)
                    .setRequest(ShowDropdown.Request.newBuilder()
                                                    .addAllItem(items)
                                                    .setBounds(bounds)
                                                    .setScaleFactor(scaleFactor))
                    .build());
        }

        private void emit(int index, Message event) {
            browser.core.emit(method(STUB, index), browser.id, event);
        }
    }
}
