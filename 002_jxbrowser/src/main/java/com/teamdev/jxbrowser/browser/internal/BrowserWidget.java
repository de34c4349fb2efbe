/*
 * Bridges a UI toolkit view and the browser's widget in the core over the widget service. Calls
 * from the view go out as requests that carry the browser ID: geometry, parent window and focus,
 * then keyboard, mouse and drag-and-drop input, whose messages are copied with the ID filled in.
 * What the core sends back arrives as widget events through on and as callbacks set here, while
 * the last rendered bitmap is read through the browser's own service. BrowserImpl creates one
 * widget, and BrowserDragAndDrop switches drag and drop through it.
 */
package com.teamdev.jxbrowser.browser.internal;

import com.teamdev.jxbrowser.browser.callback.BrowserCallback;
import com.teamdev.jxbrowser.browser.internal.rpc.DragAndDropEnabled;
import com.teamdev.jxbrowser.browser.internal.rpc.DragInput;
import com.teamdev.jxbrowser.browser.internal.rpc.DropInput;
import com.teamdev.jxbrowser.browser.internal.rpc.KeyInput;
import com.teamdev.jxbrowser.browser.internal.rpc.MouseInput;
import com.teamdev.jxbrowser.browser.internal.rpc.MouseWheelInput;
import com.teamdev.jxbrowser.browser.internal.rpc.ParentWindow;
import com.teamdev.jxbrowser.browser.internal.rpc.WidgetBounds;
import com.teamdev.jxbrowser.browser.internal.rpc.WidgetFocus;
import com.teamdev.jxbrowser.browser.internal.rpc.WidgetStub;
import com.teamdev.jxbrowser.callback.Advisable;
import com.teamdev.jxbrowser.callback.internal.AdvisableImpl;
import com.teamdev.jxbrowser.deps.com.google.common.base.Preconditions;
import com.teamdev.jxbrowser.event.Observer;
import com.teamdev.jxbrowser.event.Subscription;
import com.teamdev.jxbrowser.internal.rpc.BrowserId;
import com.teamdev.jxbrowser.internal.rpc.ServiceConnectionImpl;
import com.teamdev.jxbrowser.ui.Rect;
import com.teamdev.jxbrowser.ui.internal.rpc.Bitmap;
import com.teamdev.jxbrowser.ui.internal.rpc.Point;
import com.teamdev.jxbrowser.ui.internal.rpc.Size;

import java.util.Optional;

/**
 * The widget of a browser in the browser core: what a UI toolkit's view uses to show the browser.
 *
 * <p>It tells the core where the view is and in which native window, forwards the view's
 * keyboard, mouse and drag-and-drop input, and delivers what the core asks the view to show:
 * rendered frames ({@code FrameRendered}), cursors ({@code CursorChanged}) and drags the page
 * starts ({@code DragStarted}) through {@link #on}, dropdowns through the
 * {@link com.teamdev.jxbrowser.browser.internal.callback.ShowDropdownCallback} set here.
 */
public final class BrowserWidget implements Advisable<BrowserCallback> {

    private final BrowserImpl browser;
    private final BrowserId id;
    /**
     * Connection to the widget service, separate from the browser's own rpc.
     */
    private final ServiceConnectionImpl<WidgetStub> rpc;
    /**
     * Callbacks of the widget, such as the dropdown one, which are answered over the widget
     * service only.
     */
    private final AdvisableImpl<BrowserCallback> callbacks;

    BrowserWidget(BrowserImpl browser) {
        this.browser = browser;
        // Reads the ID from the browser, so BrowserImpl must assign its ID and connection before
        // it builds the widget.
        this.id = browser.id();
        this.rpc = new ServiceConnectionImpl<>(id, browser.connection(), WidgetStub::new);
        this.callbacks = new AdvisableImpl<>(rpc);
    }

    /**
     * Returns the browser of this widget.
     */
    public BrowserImpl browser() {
        return browser;
    }

    /**
     * Tells the core the widget's bounds on the screen, in logical pixels, and the scale factor
     * of its display.
     */
    public void setBounds(Rect bounds, double scaleFactor) {
        // Rejects a null rect before any request is built.
        Preconditions.checkNotNull(bounds);
        // Rebuilds the public Rect field by field as the protocol Rect. The scale factor is
        // narrowed to float, so 1.25 passes exactly while digits beyond float precision are lost.
        rpc.invoke(rpc.stub()::setBounds, WidgetBounds.newBuilder()
                .setBrowserId(id)
                .setBounds(com.teamdev.jxbrowser.ui.internal.rpc.Rect.newBuilder()
                                   .setOrigin(Point.newBuilder()
                                                   .setX(bounds.origin().x())
                                                   .setY(bounds.origin().y()))
                                   .setSize(Size.newBuilder()
                                                .setWidth(bounds.width())
                                                .setHeight(bounds.height())))
                .setScaleFactor((float) scaleFactor)
                .build());
    }

    /**
     * Tells the core the native id of the window the widget is in.
     */
    public void setParentWindow(long nativeId) {
        // Sends the given id together with the browser ID; nothing here checks the window.
        rpc.invoke(rpc.stub()::setParentWindow,
                   ParentWindow.newBuilder().setBrowserId(id).setNativeId(nativeId).build());
    }

    /**
     * Tells the core whether the widget has the keyboard focus.
     */
    public void setFocused(boolean focused) {
        // Sends the flag as given; a repeated value is sent again.
        rpc.invoke(rpc.stub()::setFocused,
                   WidgetFocus.newBuilder().setBrowserId(id).setFocused(focused).build());
    }

    /**
     * Forwards a keyboard event to the browser. The browser id is filled in here.
     */
    public void forwardKey(KeyInput input) {
        // toBuilder works on a copy, so the caller's message is left as it was and need not carry
        // the ID; any browser ID it held is overwritten.
        rpc.invoke(rpc.stub()::forwardKey, input.toBuilder().setBrowserId(id).build());
    }

    /**
     * Forwards a mouse event to the browser. The browser id is filled in here.
     */
    public void forwardMouse(MouseInput input) {
        // Same copy-and-fill step as forwardKey.
        rpc.invoke(rpc.stub()::forwardMouse, input.toBuilder().setBrowserId(id).build());
    }

    /**
     * Forwards a mouse wheel event to the browser. The browser id is filled in here.
     */
    public void forwardMouseWheel(MouseWheelInput input) {
        // Same copy-and-fill step as forwardKey.
        rpc.invoke(rpc.stub()::forwardMouseWheel, input.toBuilder().setBrowserId(id).build());
    }

    /**
     * Returns the last frame the browser rendered.
     */
    public Bitmap bitmap() {
        // Uses the browser service, not the widget service, to fetch the bitmap for this browser
        // ID.
        return browser.rpc().invoke(browser.rpc().stub()::getBitmap, id);
    }

    void setDragAndDropEnabled(boolean enabled) {
        // Package-private, so BrowserDragAndDrop is the way to switch it.
        rpc.invoke(rpc.stub()::setDragAndDropEnabled,
                   DragAndDropEnabled.newBuilder().setBrowserId(id).setEnabled(enabled).build());
    }

    boolean isDragAndDropEnabled() {
        // Reads the current value from the core; the reply wraps a boolean.
        return rpc.invoke(rpc.stub()::isDragAndDropEnabled, id).getValue();
    }

    /**
     * Tells the core that a drag from outside enters the widget. The browser id is filled in
     * here.
     */
    public void enterDrag(DragInput input) {
        // Copies the drag input and fills in the ID, like the forwarded input events.
        rpc.invoke(rpc.stub()::enterDrag, input.toBuilder().setBrowserId(id).build());
    }

    /**
     * Tells the core that a drag from outside moves over the widget.
     */
    public void moveDrag(DragInput input) {
        // Same copy-and-fill step as enterDrag.
        rpc.invoke(rpc.stub()::moveDrag, input.toBuilder().setBrowserId(id).build());
    }

    /**
     * Tells the core that a drag from outside leaves the widget without a drop.
     */
    public void exitDrag() {
        // Needs no data beyond the browser ID, so only the ID is sent.
        rpc.invoke(rpc.stub()::exitDrag, id);
    }

    /**
     * Drops data on the widget. The browser id is filled in here.
     */
    public void drop(DropInput input) {
        // Same copy-and-fill step as enterDrag.
        rpc.invoke(rpc.stub()::drop, input.toBuilder().setBrowserId(id).build());
    }

    /**
     * Tells the core that the drag the page started is over.
     */
    public void endDrag() {
        // Ends a drag that started inside the page, while exitDrag ends one that came from
        // outside.
        rpc.invoke(rpc.stub()::endDrag, id);
    }

    /**
     * Subscribes to the widget's events: {@code FrameRendered}, {@code CursorChanged} and
     * {@code DragStarted} of {@code browser.internal.rpc}.
     *
     * @throws IllegalArgumentException if the widget has no such events
     */
    public <E> Subscription on(Class<E> eventClass, Observer<? super E> observer) {
        // Subscribes on the widget service only; browser events go through BrowserImpl.on instead.
        return rpc.on(eventClass, observer);
    }

    @Override
    public <T extends BrowserCallback> void set(Class<T> callbackClass, T callback) {
        // Stores the callback in the widget's own registry, apart from the browser's callbacks,
        // with no closed check.
        callbacks.set(callbackClass, callback);
    }

    @Override
    public <T extends BrowserCallback> Optional<T> get(Class<T> callbackClass) {
        return callbacks.get(callbackClass);
    }

    @Override
    public <T extends BrowserCallback> void remove(Class<T> callbackClass) {
        callbacks.remove(callbackClass);
    }
}
