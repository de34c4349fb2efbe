package com.teamdev.jxbrowser.view.javafx.callback;

import com.teamdev.jxbrowser.browser.callback.SelectColorCallback;
import com.teamdev.jxbrowser.ui.Color;
import com.teamdev.jxbrowser.view.javafx.BrowserView;
import com.teamdev.jxbrowser.view.javafx.internal.dialog.ColorDialog;

import javafx.application.Platform;
import javafx.stage.Window;

/**
 * Handles color selection by displaying color picker dialog window using web browser widget.
 *
 * @see SelectColorCallback
 * @see ColorDialog
 * @see Color
 */
public final class DefaultSelectColorCallback extends DefaultCallback implements SelectColorCallback {

    public DefaultSelectColorCallback(BrowserView parent) {
        super(parent);
    }

    /**
     * Displays a color picker dialog window on the JavaFX application thread
     * and notifies the {@link Action} about the selected color.
     * <p>
     * The {@link Action#select} is called when a color is selected in the dialog,
     * otherwise {@link Action#cancel} is called.
     *
     * @param params information about currently shown color picker
     * @param action the action used to report the selected color or cancellation
     */
    @Override
    public void on(Params params, Action action) {
        // The dialog is built and opened on the JavaFX application thread. With no window, nothing
        // opens and the action is neither selected nor cancelled.
        Platform.runLater(() -> window().ifPresent(window -> {
            Color color = params.defaultColor();
            // JavaFX Color accepts channels only in 0..1, so the default color's channels must be
            // in that range. Alpha is forced to opaque.
            javafx.scene.paint.Color defaultColor = new javafx.scene.paint.Color(
                    color.red(), color.green(), color.blue(), 1.0);

            ColorDialog dialog = ColorDialog.newBuilder(window)
                    .initialColor(defaultColor)
                    .onColorSelected(selected -> {
                        // JavaFX channel doubles are narrowed to float, and alpha is always
                        // reported as 1.0f.
                        float red = (float) selected.getRed();
                        float green = (float) selected.getGreen();
                        float blue = (float) selected.getBlue();
                        action.select(Color.rgba(red, green, blue, 1.0f));
                    })
                    .defaultCallback(action::cancel)
                    .build();
            dialog.open();
        }));
    }
}
