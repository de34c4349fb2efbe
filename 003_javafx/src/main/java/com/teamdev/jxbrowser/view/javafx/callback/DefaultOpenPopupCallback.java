/*
 * Lets a popup go ahead at once and later, on the JavaFX application thread, puts the popup's
 * browser into a new 800 by 600 stage. The stage and the popup browser are tied both ways: a close
 * request on the stage closes the browser, and the browser's closed event closes the stage.
 */
package com.teamdev.jxbrowser.view.javafx.callback;

import com.teamdev.jxbrowser.browser.Browser;
import com.teamdev.jxbrowser.browser.callback.OpenPopupCallback;
import com.teamdev.jxbrowser.browser.event.BrowserClosed;
import com.teamdev.jxbrowser.view.javafx.BrowserView;

import javafx.application.Platform;
import javafx.scene.Scene;
import javafx.scene.layout.BorderPane;
import javafx.stage.Stage;

/**
 * Shows a popup in a new JavaFX stage with a {@link BrowserView} of the popup's browser.
 * Closing the stage closes the popup's browser, and a popup browser closed by its page closes
 * the stage.
 *
 * @see OpenPopupCallback
 */
public final class DefaultOpenPopupCallback implements OpenPopupCallback {

    /**
     * Size of the popup stage's scene in logical pixels, the same for every popup.
     */
    private static final int WIDTH = 800;
    private static final int HEIGHT = 600;

    /**
     * Opens the stage on the JavaFX application thread and lets the popup go on.
     */
    @Override
    public Response on(Params params) {
        Browser popup = params.popupBrowser();
        Platform.runLater(() -> {
            Stage stage = new Stage();
            stage.setScene(new Scene(new BorderPane(BrowserView.newInstance(popup)), WIDTH,
                                     HEIGHT));
            stage.setOnCloseRequest(event -> popup.close());
            // Stage methods must run on the JavaFX application thread, so the close is passed
            // through runLater rather than called from the event listener.
            popup.on(BrowserClosed.class, event -> Platform.runLater(stage::close));
            stage.show();
        });
        // Returned before the stage exists: the answer does not wait for the runLater task.
        return Response.proceed();
    }
}
