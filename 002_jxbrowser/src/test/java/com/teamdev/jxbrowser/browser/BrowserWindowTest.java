/*
 * Drives the window service of a hardware-accelerated browser through a raw stub and reads each
 * state back after changing it. start creates a fresh engine and browser for each test and keeps
 * the id, connection and stub that every call uses; stop closes the engine. The tests cover the
 * shown, active, maximized, minimized and full-screen flags, then position, size, bounds and
 * title, and finally the closed event.
 */
package com.teamdev.jxbrowser.browser;

import com.teamdev.jxbrowser.browser.internal.BrowserImpl;
import com.teamdev.jxbrowser.browser.internal.rpc.BrowserWindowClosed;
import com.teamdev.jxbrowser.browser.internal.rpc.BrowserWindowStub;
import com.teamdev.jxbrowser.browser.internal.rpc.WindowBounds;
import com.teamdev.jxbrowser.browser.internal.rpc.WindowPosition;
import com.teamdev.jxbrowser.browser.internal.rpc.WindowSize;
import com.teamdev.jxbrowser.browser.internal.rpc.WindowTitle;
import com.teamdev.jxbrowser.engine.Engine;
import com.teamdev.jxbrowser.engine.RenderingMode;
import com.teamdev.jxbrowser.internal.rpc.BrowserId;
import com.teamdev.jxbrowser.internal.rpc.ServiceConnectionImpl;
import com.teamdev.jxbrowser.ui.internal.rpc.Point;
import com.teamdev.jxbrowser.ui.internal.rpc.Rect;
import com.teamdev.jxbrowser.ui.internal.rpc.Size;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class BrowserWindowTest {

    private Engine engine;
    private BrowserId id;
    private ServiceConnectionImpl<BrowserWindowStub> rpc;
    private BrowserWindowStub stub;

    @BeforeEach
    void start() {
        engine = Engine.newInstance(RenderingMode.HARDWARE_ACCELERATED);
        BrowserImpl browser = (BrowserImpl) engine.newBrowser();
        id = browser.id();
        // The stub is bound to the browser's own connection, so window commands address that
        // browser by the id passed with each call.
        rpc = new ServiceConnectionImpl<>(id, browser.connection(), BrowserWindowStub::new);
        stub = rpc.stub();
    }

    @AfterEach
    void stop() {
        engine.close();
    }

    @Test
    void windowStatesFollowTheCommands() {
        rpc.invoke(stub::show, id);
        assertTrue(rpc.invoke(stub::isShown, id).getValue());
        rpc.invoke(stub::hide, id);
        assertFalse(rpc.invoke(stub::isShown, id).getValue());
        rpc.invoke(stub::activate, id);
        assertTrue(rpc.invoke(stub::isActive, id).getValue());
        rpc.invoke(stub::deactivate, id);
        assertFalse(rpc.invoke(stub::isActive, id).getValue());
        rpc.invoke(stub::maximize, id);
        assertTrue(rpc.invoke(stub::isMaximized, id).getValue());
        rpc.invoke(stub::minimize, id);
        assertTrue(rpc.invoke(stub::isMinimized, id).getValue());
        // Minimizing a maximized window must clear the maximized flag, so the two states never
        // hold at once.
        assertFalse(rpc.invoke(stub::isMaximized, id).getValue());
        rpc.invoke(stub::enterFullScreen, id);
        assertTrue(rpc.invoke(stub::isFullScreen, id).getValue());
        rpc.invoke(stub::exitFullScreen, id);
        assertFalse(rpc.invoke(stub::isFullScreen, id).getValue());
        rpc.invoke(stub::maximize, id);
        // restore must clear both the maximized and the minimized flag.
        rpc.invoke(stub::restore, id);
        assertFalse(rpc.invoke(stub::isMaximized, id).getValue());
        assertFalse(rpc.invoke(stub::isMinimized, id).getValue());
    }

    @Test
    void geometryAndTitleReadBackAsSet() {
        Point position = Point.newBuilder().setX(10).setY(20).build();
        Size size = Size.newBuilder().setWidth(300).setHeight(200).build();
        rpc.invoke(stub::setPosition, WindowPosition.newBuilder()
                .setBrowserId(id).setPosition(position).build());
        rpc.invoke(stub::setSize, WindowSize.newBuilder().setBrowserId(id).setSize(size).build());
        // A position and a size set separately must combine into one bounds rectangle.
        assertEquals(Rect.newBuilder().setOrigin(position).setSize(size).build(),
                     rpc.invoke(stub::getBounds, id));

        rpc.invoke(stub::centerWindow, id);
        // The expected origin assumes a 1920 by 1080 screen: with integer division, (1920 − 300) /
        // 2 = 810 and (1080 − 200) / 2 = 440.
        assertEquals(Point.newBuilder().setX((1920 - 300) / 2).setY((1080 - 200) / 2).build(),
                     rpc.invoke(stub::getBounds, id).getOrigin());

        // Only the width changes, to 50, while the height of 200 and the earlier origin are kept;
        // setBounds must replace the whole rectangle.
        Rect bounds = Rect.newBuilder().setOrigin(position).setSize(size.toBuilder().setWidth(50))
                          .build();
        rpc.invoke(stub::setBounds, WindowBounds.newBuilder()
                .setBrowserId(id).setBounds(bounds).build());
        assertEquals(bounds, rpc.invoke(stub::getBounds, id));

        rpc.invoke(stub::setTitle, WindowTitle.newBuilder().setBrowserId(id).setTitle("T").build());
        assertEquals("T", rpc.invoke(stub::getTitle, id).getValue());
    }

    @Test
    void closeSendsWindowClosed() {
        List<BrowserWindowClosed> events = new ArrayList<>();
        // The assertion right after close expects the event to be delivered already, as exactly
        // one event carrying this browser's id.
        rpc.on(BrowserWindowClosed.class, events::add);
        rpc.invoke(stub::close, id);
        assertEquals(List.of(BrowserWindowClosed.newBuilder().setBrowserId(id).build()), events);
    }
}
