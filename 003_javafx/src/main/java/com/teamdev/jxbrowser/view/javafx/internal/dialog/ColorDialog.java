package com.teamdev.jxbrowser.view.javafx.internal.dialog;

import java.util.function.Consumer;

import javafx.geometry.Insets;
import javafx.scene.Scene;
import javafx.scene.control.ColorPicker;
import javafx.scene.control.Label;
import javafx.scene.layout.VBox;
import javafx.scene.paint.Color;
import javafx.stage.Modality;
import javafx.stage.Stage;
import javafx.stage.StageStyle;
import javafx.stage.Window;

/**
 * A dialog used to select a color.
 */
public final class ColorDialog {

    private static final String COLOR_PICKER_TITLE = "Color Picker";
    private static final String PICK_A_COLOR = "Pick a color:";

    /**
     * Creates new {@link Builder} for a color dialog.
     *
     * @param owner the owner of the dialog
     */
    public static Builder newBuilder(Window owner) {
        return new Builder(owner);
    }

    private final Window owner;
    private final Color initialColor;
    private final Consumer<Color> onColorSelected;
    private final Runnable defaultCallback;

    private ColorDialog(Builder builder) {
        owner = builder.owner;
        initialColor = builder.initialColor;
        onColorSelected = builder.onColorSelected;
        defaultCallback = builder.defaultCallback;
    }

    /**
     * Opens this dialog and waits until it is closed.
     */
    public void open() {
        Stage dialog = new Stage();
        // With showAndWait, application modality blocks input to every other window until the
        // dialog closes.
        dialog.initModality(Modality.APPLICATION_MODAL);
        dialog.initOwner(owner);
        dialog.initStyle(StageStyle.UTILITY);
        dialog.setTitle(COLOR_PICKER_TITLE);
        // Only a close request from the window control runs defaultCallback. Stage.close() in the
        // picker action does not fire this handler, so picking a color runs only onColorSelected.
        dialog.setOnCloseRequest(event -> defaultCallback.run());

        VBox root = new VBox();
        root.setPadding(new Insets(10d));

        Label pickColorLabel = new Label(PICK_A_COLOR);
        root.getChildren()
             .add(pickColorLabel);

        // A null initialColor is passed to ColorPicker as it stands; the builder does not default
        // it.
        ColorPicker picker = new ColorPicker(initialColor);
        // Fires once the user commits a value. The selected color is delivered first, and then the
        // dialog closes.
        picker.setOnAction(e -> {
            onColorSelected.accept(picker.getValue());
            dialog.close();
        });

        root.getChildren()
             .add(picker);

        Scene scene = new Scene(root);
        dialog.setScene(scene);
        dialog.sizeToScene();
        // Blocks until the dialog closes, so open() must run on the JavaFX application thread.
        dialog.showAndWait();
    }

    /**
     * Builds an instance of the {@link ColorDialog}.
     */
    public static class Builder {

        private final Window owner;

        private Color initialColor;
        private Consumer<Color> onColorSelected;
        /**
         * Both callbacks are run without null checks, so they must be set before open() is called.
         */
        private Runnable defaultCallback;

        private Builder(Window owner) {
            this.owner = owner;
        }

        /**
         * Sets the initial color for this dialog.
         */
        public Builder initialColor(Color initialColor) {
            this.initialColor = initialColor;
            return this;
        }

        /**
         * Sets the action which will be performed when the user selects a new color.
         */
        public Builder onColorSelected(Consumer<Color> action) {
            this.onColorSelected = action;
            return this;
        }

        /**
         * Sets the default action which will be performed when the user closes this dialog using
         * the OS-specific window control.
         */
        public Builder defaultCallback(Runnable action) {
            this.defaultCallback = action;
            return this;
        }

        /**
         * Returns new {@link ColorDialog} instance
         */
        public ColorDialog build() {
            return new ColorDialog(this);
        }
    }
}
