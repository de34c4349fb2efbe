/*
 * Tests a browser created by an off-screen engine, both through the public Browser API and by
 * calling the browser service directly through a BrowserStub connection. start creates a fresh
 * engine and browser for each test, and stop closes the engine. The checks cover size and user
 * agent round trips, the frame list, closing, and the remote debugging URL.
 */
package com.teamdev.jxbrowser.browser;

import com.teamdev.jxbrowser.browser.event.BrowserClosed;
import com.teamdev.jxbrowser.browser.internal.BrowserImpl;
import com.teamdev.jxbrowser.browser.internal.rpc.BrowserStub;
import com.teamdev.jxbrowser.browser.internal.rpc.UserAgent;
import com.teamdev.jxbrowser.engine.Engine;
import com.teamdev.jxbrowser.engine.EngineOptions;
import com.teamdev.jxbrowser.engine.RenderingMode;
import com.teamdev.jxbrowser.internal.rpc.FrameId;
import com.teamdev.jxbrowser.internal.rpc.ServiceConnectionImpl;
import com.teamdev.jxbrowser.ui.internal.rpc.Bitmap;
import com.teamdev.jxbrowser.ui.internal.rpc.Size;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class BrowserTest {

    private Engine engine;
    private BrowserImpl browser;
    private ServiceConnectionImpl<BrowserStub> rpc;

    @BeforeEach
    void start() {
        engine = Engine.newInstance(RenderingMode.OFF_SCREEN);
        browser = (BrowserImpl) engine.newBrowser();
        // Binds the connection to this browser's id and builds the stub from the browser's own
        // connection, so raw requests reach the same browser the public API uses.
        rpc = new ServiceConnectionImpl<>(browser.id(), browser.connection(), BrowserStub::new);
    }

    @AfterEach
    void stop() {
        engine.close();
    }

    @Test
    void engineCreatesBrowser() {
        assertSame(engine, browser.engine());
        assertEquals(RenderingMode.OFF_SCREEN, engine.options().renderingMode());
        assertFalse(browser.isClosed());
        assertTrue(browser.mainFrame().isPresent());
    }

    @Test
    void sizeAndUserAgentReadBackAsSet() {
        Size size = Size.newBuilder().setWidth(640).setHeight(480).build();
        // The request message wraps the shared Size type together with the target browser id; its
        // simple name clashes with the imported Size, hence the full name.
        rpc.invoke(rpc.stub()::setSize, com.teamdev.jxbrowser.browser.internal.rpc.Size
                .newBuilder().setBrowserId(browser.id()).setSize(size).build());
        assertEquals(size, rpc.invoke(rpc.stub()::getSize, browser.id()));
        Bitmap bitmap = rpc.invoke(rpc.stub()::getBitmap, browser.id());
        assertEquals(size, bitmap.getSize());
        // Four bytes per pixel: 640 × 480 × 4 = 1,228,800 bytes, so the bitmap follows the size
        // just set.
        assertEquals(640 * 480 * 4, bitmap.getPixels().size());

        rpc.invoke(rpc.stub()::setUserAgent, UserAgent.newBuilder()
                .setBrowserId(browser.id()).setUserAgent("Test Agent").build());
        assertEquals("Test Agent", rpc.invoke(rpc.stub()::getUserAgent, browser.id()).getValue());
    }

    @Test
    void mainFrameIsAmongAllFrames() {
        FrameId main = rpc.invoke(rpc.stub()::getMainFrame, browser.id());
        // A fresh browser has exactly one frame, the main one, and the service and frames() agree
        // on it.
        assertEquals(List.of(main), rpc.invoke(rpc.stub()::getAllFrames, browser.id())
                                       .getFrameIdList());
        assertEquals(1, browser.frames().size());
    }

    @Test
    void closeIsHeardOnceAndRefusesFurtherUse() {
        AtomicInteger closed = new AtomicInteger();
        browser.on(BrowserClosed.class, event -> closed.incrementAndGet());
        browser.close();
        // The second close must do nothing, so the counter stays at 1.
        browser.close();
        assertEquals(1, closed.get());
        assertTrue(browser.isClosed());
        // After close, mainFrame throws IllegalStateException instead of returning empty.
        assertThrows(IllegalStateException.class, browser::mainFrame);
    }

    @Test
    void remoteDebuggingUrlFollowsThePortOption() {
        // Without a remote debugging port option, the URL is empty.
        assertEquals(Optional.empty(), browser.devTools().remoteDebuggingUrl());
        // A second engine configured with port 9222 is closed by try-with-resources, separately
        // from the engine that stop closes.
        try (Engine debugged = Engine.newInstance(EngineOptions.newBuilder(RenderingMode.OFF_SCREEN)
                                                               .remoteDebuggingPort(9222)
                                                               .build())) {
            String url = debugged.newBrowser().devTools().remoteDebuggingUrl().orElseThrow();
            // Only the prefix is checked; the full URL is passed as the failure message.
            assertTrue(url.startsWith("http://localhost:9222/"), url);
        }
    }
}
