/*
 * Checks a BrowserView against the browser core's record of its widget: which widget each
 * rendering mode gets, the parent window id it hands over, drag and drop switching, focus, and the
 * callbacks the view installs and removes. Each test stores its engine in the field so the shared
 * teardown can hide all stages and close it. Views are shown through Fx.show in a 400 by 300
 * stage, and state on the JavaFX thread is read with onFx or polled with await.
 */
package com.teamdev.jxbrowser.view.javafx;

import com.teamdev.jxbrowser.browser.Browser;
import com.teamdev.jxbrowser.browser.callback.AlertCallback;
import com.teamdev.jxbrowser.browser.callback.ConfirmCallback;
import com.teamdev.jxbrowser.browser.internal.BrowserImpl;
import com.teamdev.jxbrowser.browser.internal.callback.ShowDropdownCallback;
import com.teamdev.jxbrowser.engine.Engine;
import com.teamdev.jxbrowser.engine.RenderingMode;
import com.teamdev.jxbrowser.view.javafx.callback.DefaultAlertCallback;
import com.teamdev.jxbrowser.view.javafx.internal.Graphics2dRenderWidget;
import com.teamdev.jxbrowser.view.javafx.internal.WindowedWidget;
import com.teamdev.jxbrowser.view.javafx.internal.window.reflection.PlatformWindow;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import javafx.scene.image.ImageView;
import javafx.stage.Window;

import static com.teamdev.jxbrowser.view.javafx.Fx.await;
import static com.teamdev.jxbrowser.view.javafx.Fx.core;
import static com.teamdev.jxbrowser.view.javafx.Fx.onFx;
import static com.teamdev.jxbrowser.view.javafx.Fx.show;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

class BrowserViewTest {

    /**
     * Set by each test so that closeEngine can close it afterward.
     */
    private Engine engine;

    @AfterEach
    void closeEngine() {
        Fx.close(engine);
    }

    @Test
    void offScreenViewPaintsFramesUntilBrowserCloses() {
        engine = Engine.newInstance(RenderingMode.OFF_SCREEN);
        Browser browser = engine.newBrowser();
        ConfirmCallback confirm = (params, action) -> action.cancel();
        browser.set(ConfirmCallback.class, confirm);
        // Creating the view installs its callbacks, but only where the browser has none: the
        // confirm callback set just before must survive.
        BrowserView view = show(browser);
        Graphics2dRenderWidget widget =
                assertInstanceOf(Graphics2dRenderWidget.class, onFx(() -> view.getChildren().get(0)));
        // The off-screen widget paints frames into an ImageView, its first child; the wait lasts
        // until a frame as wide as the 400 pixel stage arrives.
        ImageView frame = (ImageView) onFx(() -> widget.getChildrenUnmodifiable().get(0));
        await(() -> frame.getImage() != null && frame.getImage().getWidth() == 400);
        // The core's bounds follow the stage's 300 pixel height.
        assertEquals(300, core(browser).bounds.getSize().getHeight());
        assertInstanceOf(DefaultAlertCallback.class, browser.get(AlertCallback.class).orElseThrow());
        assertSame(confirm, browser.get(ConfirmCallback.class).orElseThrow());

        browser.close();
        // Closing the browser empties the view; the alert callback the view installed is removed
        // again, while the confirm callback the test set stays.
        await(() -> view.getChildren().isEmpty());
        assertTrue(browser.get(AlertCallback.class).isEmpty());
        assertSame(confirm, browser.get(ConfirmCallback.class).orElseThrow());
    }

    @Test
    void windowedWidgetHandsCoreItsWindowId() {
        engine = Engine.newInstance(RenderingMode.HARDWARE_ACCELERATED);
        Browser browser = engine.newBrowser();
        BrowserView view = show(browser);
        assertInstanceOf(WindowedWidget.class, onFx(() -> view.getChildren().get(0)));
        // The window's native id as JavaFX itself reports it is what the core must have received
        // as the parent window.
        long legacyId = onFx(() -> PlatformWindow.from(view.getScene().getWindow())
                                                 .orElseThrow().getNativeWindow().orElseThrow());
        assertEquals(legacyId, core(browser).parentWindow);
        // The beacon that found the window is hidden again.
        assertEquals(1, (int) onFx(() -> Window.getWindows().size()));

        // With jxbrowser.javafx.legacy.handle set, a second browser in a second stage must still
        // get its own window's id, different from the first; the property is cleared in finally so
        // later tests don't see it.
        System.setProperty("jxbrowser.javafx.legacy.handle", "true");
        try {
            Browser other = engine.newBrowser();
            BrowserView otherView = show(other);
            long otherId = onFx(() -> PlatformWindow.from(otherView.getScene().getWindow())
                                                    .orElseThrow().getNativeWindow().orElseThrow());
            assertEquals(otherId, core(other).parentWindow);
            assertNotEquals(legacyId, otherId);
        } finally {
            System.clearProperty("jxbrowser.javafx.legacy.handle");
        }
    }

    @Test
    void dragAndDropSwitchesInCore() {
        engine = Engine.newInstance(RenderingMode.OFF_SCREEN);
        Browser browser = engine.newBrowser();
        BrowserView view = show(browser);
        // Drag and drop starts enabled, and disabling reaches the core; enabling again is checked
        // only on the view's side.
        assertTrue(view.dragAndDrop().isEnabled());
        view.dragAndDrop().disable();
        assertFalse(view.dragAndDrop().isEnabled());
        assertFalse(core(browser).dragAndDropEnabled);
        view.dragAndDrop().enable();
        assertTrue(view.dragAndDrop().isEnabled());
    }

    @Test
    void requestFocusFocusesWidget() {
        engine = Engine.newInstance(RenderingMode.OFF_SCREEN);
        Browser browser = engine.newBrowser();
        BrowserView view = show(browser);
        onFx(() -> {
            // Focus asked of the view lands on its widget child, whose focus listener passes it on
            // to the core.
            view.requestFocus();
            return null;
        });
        // Polled, because the focus change is observed through later runs on the JavaFX thread.
        await(() -> view.getChildren().get(0).isFocused());
        assertTrue(core(browser).focused);
    }

    @Test
    void headlessOffScreenViewShowsDropdowns() {
        engine = Engine.newInstance(RenderingMode.OFF_SCREEN);
        BrowserImpl plain = (BrowserImpl) engine.newBrowser();
        // The view is only created, never shown; without jxbrowser.desktop.headless.on no dropdown
        // callback is registered on the widget, and with it set the same creation registers one.
        onFx(() -> BrowserView.newInstance(plain));
        assertTrue(plain.widget().get(ShowDropdownCallback.class).isEmpty());

        System.setProperty("jxbrowser.desktop.headless.on", "true");
        try {
            BrowserImpl headless = (BrowserImpl) engine.newBrowser();
            onFx(() -> BrowserView.newInstance(headless));
            assertTrue(headless.widget().get(ShowDropdownCallback.class).isPresent());
        } finally {
            System.clearProperty("jxbrowser.desktop.headless.on");
        }
    }
}
