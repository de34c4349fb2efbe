// STAND-IN for the browser core process, not the browser engine itself. See README.
package browsercore.standin;

import com.teamdev.jxbrowser.internal.rpc.BrowserId;
import com.teamdev.jxbrowser.internal.rpc.FrameId;
import com.teamdev.jxbrowser.ui.internal.rpc.Point;
import com.teamdev.jxbrowser.ui.internal.rpc.Rect;
import com.teamdev.jxbrowser.ui.internal.rpc.Size;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Part of the browser core STAND-IN: the in-memory state of one browser and its window.
 */
public final class BrowserState {

    /**
     * The size of the stand-in's screen, which windows are centred on.
     */
    static final Size SCREEN = Size.newBuilder().setWidth(1920).setHeight(1080).build();

    final BrowserCore core;
    final BrowserId id;
    final int remoteDebuggingPort;
    final AtomicInteger ids;
    final FrameState mainFrame;
    volatile Size size = Size.newBuilder().setWidth(800).setHeight(600).build();
    volatile String userAgent = "Mozilla/5.0 (X11; Linux x86_64) StandInCore/1.0";
    volatile boolean closed;

    volatile boolean shown;
    volatile boolean active;
    volatile boolean maximized;
    volatile boolean minimized;
    volatile boolean fullScreen;
    volatile Rect bounds = Rect.newBuilder()
                               .setOrigin(Point.getDefaultInstance())
                               .setSize(size)
                               .build();
    volatile String title = "";

    BrowserState(BrowserCore core, BrowserId id, Integer remoteDebuggingPort, AtomicInteger ids) {
        this.core = core;
        this.id = id;
        this.remoteDebuggingPort = remoteDebuggingPort == null ? 0 : remoteDebuggingPort;
        this.ids = ids;
        this.mainFrame = new FrameState(FrameId.newBuilder().setValue(ids.incrementAndGet()).build(), this);
    }
}
