/*
 * Test helpers that run code on the JavaFX thread and wait for its result. The static block starts
 * the toolkit once per JVM with implicit exit off, so hiding the last stage after a test doesn't
 * shut the toolkit down. onFx underlies show, close and await: it posts the task with runLater and
 * blocks the calling thread until the task finishes.
 */
package com.teamdev.jxbrowser.view.javafx;

import browsercore.standin.BrowserCore;
import browsercore.standin.Widgets;
import com.teamdev.jxbrowser.browser.Browser;
import com.teamdev.jxbrowser.browser.internal.BrowserImpl;
import com.teamdev.jxbrowser.engine.Engine;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import javafx.application.Platform;
import javafx.scene.Scene;
import javafx.scene.layout.BorderPane;
import javafx.stage.Stage;
import javafx.stage.Window;

/**
 * The JavaFX toolkit for the tests, and a browser's view shown in a stage.
 */
public final class Fx {

    static {
        Platform.startup(() -> Platform.setImplicitExit(false));
    }

    private Fx() {
    }

    /**
     * Creates the browser's view and shows it in a new 400x300 stage.
     */
    public static BrowserView show(Browser browser) {
        return onFx(() -> {
            BrowserView view = BrowserView.newInstance(browser);
            Stage stage = new Stage();
            stage.setScene(new Scene(new BorderPane(view), 400, 300));
            stage.show();
            return view;
        });
    }

    /**
     * Hides the stages and closes the engine.
     */
    public static void close(Engine engine) {
        onFx(() -> {
            // Copied first, because hiding a window removes it from the live Window.getWindows
            // list that forEach would be walking.
            new ArrayList<>(Window.getWindows()).forEach(Window::hide);
            return null;
        });
        // The engine is closed only after every stage has been hidden.
        engine.close();
    }

    /**
     * Returns what the browser core knows of the browser's widget.
     */
    public static Widgets.Widget core(Browser browser) {
        BrowserImpl impl = (BrowserImpl) browser;
        // The browser's connection is cast to BrowserCore, and the core's record of this browser
        // is looked up by the browser's id.
        return Widgets.of(((BrowserCore) impl.connection()).engines().browser(impl.id()));
    }

    /**
     * A failure in the task, or a wait longer than 10 seconds, becomes an AssertionError in the
     * calling test; called on the JavaFX thread itself it would always time out, since the posted
     * task cannot run until the caller returns.
     */
    public static <T> T onFx(Callable<T> task) {
        CompletableFuture<T> result = new CompletableFuture<>();
        Platform.runLater(() -> {
            try {
                result.complete(task.call());
            } catch (Throwable e) {
                result.completeExceptionally(e);
            }
        });
        try {
            return result.get(10, TimeUnit.SECONDS);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Waits until the condition, checked on the JavaFX thread, holds.
     */
    public static void await(BooleanSupplier condition) {
        // At most 100 checks 50 ms apart, so about 5 seconds of sleeping plus the time the checks
        // take.
        for (int attempt = 0; attempt < 100; attempt++) {
            if (onFx(condition::getAsBoolean)) {
                return;
            }
            pause();
        }
        throw new AssertionError("The condition does not hold");
    }

    /**
     * Lets the toolkit handle what happened, such as a robot's input.
     */
    public static void pause() {
        try {
            Thread.sleep(50);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
