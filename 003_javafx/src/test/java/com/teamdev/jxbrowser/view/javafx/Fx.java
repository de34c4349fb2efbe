package com.teamdev.jxbrowser.view.javafx;

import browsercore.standin.BrowserCore;
import browsercore.standin.Widgets;
import com.teamdev.jxbrowser.browser.Browser;
import com.teamdev.jxbrowser.browser.internal.BrowserImpl;

import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import javafx.application.Platform;
import javafx.scene.Scene;
import javafx.scene.layout.BorderPane;
import javafx.stage.Stage;

/**
 * The JavaFX toolkit for the tests, and a browser's view shown in a stage.
 */
final class Fx {

    static {
        Platform.startup(() -> Platform.setImplicitExit(false));
    }

    private Fx() {
    }

    /**
     * Creates the browser's view and shows it in a new 400x300 stage.
     */
    static BrowserView show(Browser browser) {
        return onFx(() -> {
            BrowserView view = BrowserView.newInstance(browser);
            Stage stage = new Stage();
            stage.setScene(new Scene(new BorderPane(view), 400, 300));
            stage.show();
            return view;
        });
    }

    /**
     * Returns what the browser core knows of the browser's widget.
     */
    static Widgets.Widget core(Browser browser) {
        BrowserImpl impl = (BrowserImpl) browser;
        return Widgets.of(((BrowserCore) impl.connection()).engines().browser(impl.id()));
    }

    static <T> T onFx(Callable<T> task) {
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
    static void await(BooleanSupplier condition) {
        for (int attempt = 0; attempt < 100; attempt++) {
            if (onFx(condition::getAsBoolean)) {
                return;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        throw new AssertionError("The condition does not hold");
    }
}
