/*
 * Gives the callbacks one way to show a JavaFX dialog: owned by a window, titled, without header
 * text, and waited on until it closes. inform and confirm build alerts and pass them through the
 * same show method, which any other dialog can also use.
 */
package com.teamdev.jxbrowser.view.javafx.callback;

import java.util.Optional;

import javafx.scene.control.Alert;
import javafx.scene.control.ButtonType;
import javafx.scene.control.Dialog;
import javafx.stage.Window;

/**
 * The JavaFX message dialogs of the default callbacks. Each is modal to its owner and blocks
 * until the user closes it, so it must be shown on the JavaFX application thread.
 */
final class MessageDialogs {

    private MessageDialogs() {
    }

    /**
     * Shows the message with an OK button.
     */
    static void inform(Window owner, String title, String message) {
        show(new Alert(Alert.AlertType.INFORMATION, message, ButtonType.OK), owner, title);
    }

    /**
     * Shows the question with OK and Cancel buttons.
     *
     * @return {@code true} if the user pressed OK
     */
    static boolean confirm(Window owner, String title, String message) {
        // Any result but OK, including closing the alert without pressing a button, gives false.
        return show(new Alert(Alert.AlertType.CONFIRMATION, message, ButtonType.OK,
                              ButtonType.CANCEL), owner, title)
                .filter(ButtonType.OK::equals)
                .isPresent();
    }

    /**
     * Shows the given dialog owned by the window with the title and no header.
     *
     * @return the result of the dialog; empty when the user cancelled it
     */
    static <R> Optional<R> show(Dialog<R> dialog, Window owner, String title) {
        // Ownership keeps the dialog above its owner window and modal to it.
        dialog.initOwner(owner);
        dialog.setTitle(title);
        // A null header leaves only the content text in the dialog.
        dialog.setHeaderText(null);
        // Waits in a nested event loop, so other JavaFX events keep being handled while the dialog
        // is open.
        return dialog.showAndWait();
    }
}
