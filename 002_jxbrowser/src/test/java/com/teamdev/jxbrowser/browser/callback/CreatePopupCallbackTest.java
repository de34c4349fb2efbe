/*
 * Checks that the popup callback decides the result of window.open: a suppress response makes the
 * call return null in the page, and replacing the callback with a create response makes it return
 * a window.
 */
package com.teamdev.jxbrowser.browser.callback;

import com.teamdev.jxbrowser.browser.Browser;
import com.teamdev.jxbrowser.engine.Engine;
import com.teamdev.jxbrowser.engine.RenderingMode;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class CreatePopupCallbackTest {

    @Test
    void suppressedPopupIsNotCreated() {
        try (Engine engine = Engine.newInstance(RenderingMode.OFF_SCREEN)) {
            Browser browser = engine.newBrowser();
            browser.set(CreatePopupCallback.class, params -> CreatePopupCallback.Response.suppress());
            assertEquals(true, browser.mainFrame().orElseThrow()
                                      .executeJavaScript("window.open('a.html') === null"));
            // Setting the callback again replaces the earlier one for all later calls.
            browser.set(CreatePopupCallback.class, params -> CreatePopupCallback.Response.create());
            assertEquals(false, browser.mainFrame().orElseThrow()
                                       .executeJavaScript("window.open('a.html') === null"));
        }
    }
}
