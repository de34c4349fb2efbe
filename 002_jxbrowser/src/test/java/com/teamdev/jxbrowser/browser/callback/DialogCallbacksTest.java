/*
 * Tests how the browser's callbacks answer dialog-like requests: the page's confirm and prompt
 * dialogs, a download start, a popup opened by window.open, and client certificate selection. The
 * download and certificate tests bypass the page, send a request through Dialogs.request on the
 * browser's connection, and wait for the answer. Each test gets a fresh engine, browser and main
 * frame.
 */
package com.teamdev.jxbrowser.browser.callback;

import browsercore.standin.BrowserCore;
import browsercore.standin.Dialogs;
import com.teamdev.jxbrowser.browser.Browser;
import com.teamdev.jxbrowser.browser.callback.internal.rpc.SelectClientCertificate;
import com.teamdev.jxbrowser.browser.internal.BrowserImpl;
import com.teamdev.jxbrowser.download.internal.rpc.StartDownload;
import com.teamdev.jxbrowser.engine.Engine;
import com.teamdev.jxbrowser.engine.RenderingMode;
import com.teamdev.jxbrowser.frame.Frame;
import com.teamdev.jxbrowser.js.JsObject;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import java.nio.file.Path;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

class DialogCallbacksTest {

    private Engine engine;
    private Browser browser;
    private Frame frame;

    @BeforeEach
    void start() {
        engine = Engine.newInstance(RenderingMode.OFF_SCREEN);
        browser = engine.newBrowser();
        frame = browser.mainFrame().orElseThrow();
    }

    @AfterEach
    void stop() {
        engine.close();
    }

    @Test
    void pageDialogsGetTheCallbacksAnswerOnce() {
        // With no confirm callback set, confirm answers false.
        assertEquals(false, frame.executeJavaScript("confirm('Sure?')"));
        browser.set(ConfirmCallback.class, (params, action) -> {
            assertEquals("Sure?", params.message());
            action.ok();
            // Only the first answer counts, so the later cancel must not turn the true result into
            // false.
            action.cancel();
        });
        assertEquals(true, frame.executeJavaScript("confirm('Sure?')"));

        // With no prompt callback set, prompt returns null.
        assertNull(frame.executeJavaScript("prompt('Name?', 'Ann')"));
        browser.set(PromptCallback.class,
                    (params, action) -> action.ok(params.defaultText() + "!"));
        // The callback's text, the default 'Ann' plus '!', becomes the value that prompt returns.
        assertEquals("Ann!", frame.executeJavaScript("prompt('Name?', 'Ann')"));
        browser.set(PromptCallback.class, (params, action) -> action.cancel());
        assertNull(frame.executeJavaScript("prompt('Name?', 'Ann')"));
        // After removal, get reports no callback.
        browser.remove(PromptCallback.class);
        assertFalse(browser.get(PromptCallback.class).isPresent());
    }

    @Test
    void downloadCallbackIsServedByTheBrowserService() {
        browser.set(StartDownloadCallback.class,
                    (params, action) -> action.download(Path.of(params.suggestedFileName())));
        StartDownload.Response response = (StartDownload.Response) Dialogs.request(
                (BrowserCore) ((BrowserImpl) browser).connection(), ((BrowserImpl) browser).id(),
                StartDownload.Request.newBuilder().setSuggestedFileName("a.txt").build())
                .orElseThrow().join();
        assertEquals(Path.of("a.txt").toAbsolutePath().toString(), response.getTargetFilePath());
    }

    @Test
    void popupCallbackGetsTheBrowserOfWindowOpen() {
        AtomicReference<Browser> popup = new AtomicReference<>();
        browser.set(OpenPopupCallback.class, params -> {
            popup.set(params.popupBrowser());
            return OpenPopupCallback.Response.proceed();
        });
        JsObject window = frame.executeJavaScript("window.open('about:blank')");
        Frame popupFrame = popup.get().mainFrame().orElseThrow();
        popupFrame.executeJavaScript("var opened = 'yes'");
        // A variable declared in the popup's frame is visible through the window object returned
        // to the opener, which shows the callback got the browser that window.open created.
        assertEquals("yes", window.property("opened").orElseThrow());
        assertSame(engine, popup.get().engine());
    }

    @Test
    void certificateIndexMustBeAmongTheCertificates() {
        browser.set(SelectClientCertificateCallback.class, (params, action) -> {
            // Two certificates give the valid indexes 0 and 1, so 2 is refused before any answer
            // is sent, and the later select(1) still goes through.
            assertThrows(IndexOutOfBoundsException.class, () -> action.select(2));
            action.select(1);
        });
        BrowserImpl impl = (BrowserImpl) browser;
        SelectClientCertificate.Response response = (SelectClientCertificate.Response)
                Dialogs.request((BrowserCore) impl.connection(), impl.id(),
                                SelectClientCertificate.Request.newBuilder()
                                        .addCertificate("a").addCertificate("b").build())
                        .orElseThrow().join();
        assertEquals(1, response.getIndex());
    }
}
