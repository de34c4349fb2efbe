// STAND-IN for the browser core process, not the browser engine itself. See README.
package browsercore.standin;

import com.teamdev.jxbrowser.browser.internal.rpc.BrowserWindowClosed;
import com.teamdev.jxbrowser.browser.internal.rpc.BrowserWindowStub;
import com.teamdev.jxbrowser.browser.internal.rpc.CheckCustomContextMenuItemState;
import com.teamdev.jxbrowser.browser.internal.rpc.CheckCustomMenuItemState;
import com.teamdev.jxbrowser.browser.internal.rpc.SelectCustomContextMenuItem;
import com.teamdev.jxbrowser.browser.internal.rpc.SelectCustomMenuItem;
import com.teamdev.jxbrowser.browser.internal.rpc.ShowContextMenu;
import com.teamdev.jxbrowser.browser.internal.rpc.WindowBounds;
import com.teamdev.jxbrowser.browser.internal.rpc.WindowPosition;
import com.teamdev.jxbrowser.browser.internal.rpc.WindowSize;
import com.teamdev.jxbrowser.browser.internal.rpc.WindowTitle;
import com.teamdev.jxbrowser.deps.com.google.protobuf.BoolValue;
import com.teamdev.jxbrowser.deps.com.google.protobuf.Empty;
import com.teamdev.jxbrowser.deps.com.google.protobuf.Message;
import com.teamdev.jxbrowser.deps.com.google.protobuf.StringValue;
import com.teamdev.jxbrowser.internal.rpc.BrowserId;
import com.teamdev.jxbrowser.ui.internal.rpc.Point;
import com.teamdev.jxbrowser.ui.internal.rpc.Rect;

import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Function;

import static browsercore.standin.Engines.method;

/**
 * Part of the browser core STAND-IN: the browser window service, served from the in-memory
 * window state of each browser.
 */
final class Windows {

    private final BrowserCore core;
    private final Engines engines;
    private final BrowserWindowStub stub = new BrowserWindowStub(null);

    Windows(BrowserCore core, Engines engines) {
        this.core = core;
        this.engines = engines;
        command(0, window -> window.shown = true);
        query(1, window -> window.shown);
        command(2, window -> window.shown = false);
        command(3, window -> window.active = true);
        query(4, window -> window.active);
        command(5, window -> window.active = false);
        command(6, window -> {
            window.maximized = true;
            window.minimized = false;
        });
        query(7, window -> window.maximized);
        command(8, window -> {
            window.minimized = true;
            window.maximized = false;
        });
        query(9, window -> window.minimized);
        command(10, window -> {
            window.minimized = false;
            window.maximized = false;
            window.fullScreen = false;
        });
        command(11, window -> window.fullScreen = true);
        command(12, window -> window.fullScreen = false);
        query(13, window -> window.fullScreen);
        command(14, window -> {
            window.shown = false;
            core.emit(method(stub, 22), window.id,
                      BrowserWindowClosed.newBuilder().setBrowserId(window.id).build());
        });
        update(15, WindowPosition.getDefaultInstance(), WindowPosition::getBrowserId,
               (window, request) -> window.bounds = window.bounds.toBuilder()
                       .setOrigin(request.getPosition()).build());
        update(16, WindowSize.getDefaultInstance(), WindowSize::getBrowserId,
               (window, request) -> window.bounds = window.bounds.toBuilder()
                       .setSize(request.getSize()).build());
        update(17, WindowBounds.getDefaultInstance(), WindowBounds::getBrowserId,
               (window, request) -> window.bounds = request.getBounds());
        reply(18, window -> window.bounds);
        command(19, window -> {
            Rect bounds = window.bounds;
            int x = (BrowserState.SCREEN.getWidth() - bounds.getSize().getWidth()) / 2;
            int y = (BrowserState.SCREEN.getHeight() - bounds.getSize().getHeight()) / 2;
            window.bounds = bounds.toBuilder()
                                  .setOrigin(Point.newBuilder().setX(x).setY(y))
                                  .build();
        });
        update(20, WindowTitle.getDefaultInstance(), WindowTitle::getBrowserId,
               (window, request) -> window.title = request.getTitle());
        reply(21, window -> StringValue.of(window.title));
        core.events(method(stub, 22));
        core.callbacks(method(stub, 23), SelectCustomMenuItem.getDefaultInstance());
        core.callbacks(method(stub, 24), SelectCustomContextMenuItem.getDefaultInstance());
        core.callbacks(method(stub, 25), CheckCustomMenuItemState.getDefaultInstance());
        core.callbacks(method(stub, 26), CheckCustomContextMenuItemState.getDefaultInstance());
        core.callbacks(method(stub, 27), ShowContextMenu.getDefaultInstance());
    }

    private void command(int index, Consumer<BrowserState> command) {
        reply(index, window -> {
            command.accept(window);
            return Empty.getDefaultInstance();
        });
    }

    private void query(int index, Function<BrowserState, Boolean> query) {
        reply(index, window -> BoolValue.of(query.apply(window)));
    }

    private void reply(int index, Function<BrowserState, Message> function) {
        core.browserQuery(method(stub, index), function);
    }

    private <T extends Message> void update(int index, T prototype,
                                            Function<T, BrowserId> browserId,
                                            BiConsumer<BrowserState, T> update) {
        core.browserCommand(method(stub, index), prototype, browserId, update);
    }
}
