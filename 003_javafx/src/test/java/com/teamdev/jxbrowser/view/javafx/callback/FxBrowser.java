/*
 * Harness shared by the JavaFX callback tests. It owns one off-screen engine and browser with a
 * BrowserView, raises requests on the core side, runs page scripts, and finds, reads and operates
 * the windows the callbacks open. Window lookups and control actions go through onFx so they run
 * on the FX thread. await polls a bounded number of times and get waits at most ten seconds, so a
 * missing dialog fails a test instead of hanging it. close must run after each test to shut the
 * engine.
 */
package com.teamdev.jxbrowser.view.javafx.callback;

import browsercore.standin.BrowserCore;
import browsercore.standin.Dialogs;
import com.teamdev.jxbrowser.browser.Browser;
import com.teamdev.jxbrowser.browser.internal.BrowserImpl;
import com.teamdev.jxbrowser.deps.com.google.protobuf.Message;
import com.teamdev.jxbrowser.engine.Engine;
import com.teamdev.jxbrowser.engine.RenderingMode;
import com.teamdev.jxbrowser.view.javafx.BrowserView;
import com.teamdev.jxbrowser.view.javafx.Fx;

import java.util.Optional;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

import javafx.scene.Scene;
import javafx.scene.control.Button;
import javafx.scene.control.ButtonType;
import javafx.scene.control.DialogPane;
import javafx.scene.layout.BorderPane;
import javafx.stage.Window;

import static com.teamdev.jxbrowser.view.javafx.Fx.onFx;
import static com.teamdev.jxbrowser.view.javafx.Fx.pause;

/**
 * A browser shown in a {@link BrowserView} of a JavaFX stage, and what a test does with the
 * windows that its default callbacks open.
 */
final class FxBrowser implements AutoCloseable {

    final Engine engine = Engine.newInstance(RenderingMode.OFF_SCREEN);
    final Browser browser = engine.newBrowser();
    final BrowserView view;

    /**
     * Shows the browser's view in a stage, or keeps it out of any window.
     */
    FxBrowser(boolean shown) {
        // Fx.show puts the view into a shown stage. Otherwise the view is only created on the FX
        // thread and has no scene or window.
        view = shown ? Fx.show(browser) : onFx(() -> BrowserView.newInstance(browser));
    }

    /**
     * Raises the given callback request in the browser core.
     *
     * @return the response of the browser's callback
     */
    CompletableFuture<Message> request(Message request) {
        // The cast gives access to the connection and browser id that the core side needs to
        // address this browser. orElseThrow fails the test if no future comes back.
        BrowserImpl impl = (BrowserImpl) browser;
        return Dialogs.request((BrowserCore) impl.connection(), impl.id(), request)
                      .orElseThrow();
    }

    /**
     * Runs the given page script apart from the test thread, as a page's dialog blocks it.
     */
    <T> CompletableFuture<T> script(String script) {
        // executeJavaScript runs on a common-pool thread. A page dialog blocks that thread, and
        // the test thread stays free to find and press the dialog.
        return CompletableFuture.supplyAsync(
                () -> browser.mainFrame().orElseThrow().executeJavaScript(script));
    }

    /**
     * Waits for the shown window that the function finds something in, and returns that.
     */
    static <T> T await(Function<Window, Optional<T>> find) {
        // Up to 200 rounds. Each round scans all windows on the FX thread and returns the first
        // match; otherwise it drains the FX queue and pauses before trying again. After the last
        // round it fails with an AssertionError.
        for (int attempt = 0; attempt < 200; attempt++) {
            Optional<T> found = onFx(() -> Window.getWindows().stream()
                    .map(find)
                    .flatMap(Optional::stream)
                    .findFirst());
            if (found.isPresent()) {
                return found.get();
            }
            // An empty task on the FX thread returns only after the work queued before it has run.
            onFx(() -> null);
            pause();
        }
        throw new AssertionError("No such window is shown");
    }

    /**
     * Waits for a shown dialog and returns its pane.
     */
    static DialogPane dialog() {
        // Windows without a scene are skipped; a dialog is known by a DialogPane as its scene
        // root.
        return await(window -> Optional.ofNullable(window.getScene())
                .map(Scene::getRoot)
                .filter(DialogPane.class::isInstance)
                .map(DialogPane.class::cast));
    }

    /**
     * Presses the given button of the dialog.
     */
    static void press(DialogPane dialog, ButtonType button) {
        // Firing the looked-up button works like a click, so the dialog closes with that button
        // type.
        onFx(() -> {
            ((Button) dialog.lookupButton(button)).fire();
            return null;
        });
    }

    /**
     * Returns whether no window but the browser's stages is shown after the pending JavaFX
     * work is done.
     */
    static boolean nothingOpens() {
        pause();
        // True only if every window has a scene whose root is a BorderPane. A window without a
        // scene, or one whose root is a DialogPane, makes the result false.
        return onFx(() -> Window.getWindows().stream()
                .allMatch(window -> window.getScene() != null
                        && window.getScene().getRoot() instanceof BorderPane));
    }

    /**
     * Waits at most ten seconds. A timeout, an interruption or a failed future becomes an
     * AssertionError carrying the cause.
     */
    static <T> T get(CompletableFuture<T> future) {
        try {
            return future.get(10, TimeUnit.SECONDS);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public void close() {
        Fx.close(engine);
    }
}
