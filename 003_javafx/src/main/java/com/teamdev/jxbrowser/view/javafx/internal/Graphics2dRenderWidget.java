/*
 * Shows off-screen rendered frames from the browser core in an ImageView that fills the widget.
 * Each FrameRendered event is handed to the JavaFX application thread, where its pixels are copied
 * into a new image that replaces the one shown.
 */
package com.teamdev.jxbrowser.view.javafx.internal;

import com.teamdev.jxbrowser.browser.internal.BrowserWidget;
import com.teamdev.jxbrowser.browser.internal.rpc.FrameRendered;
import com.teamdev.jxbrowser.ui.internal.rpc.Bitmap;

import javafx.application.Platform;
import javafx.scene.image.ImageView;
import javafx.scene.image.PixelFormat;
import javafx.scene.image.WritableImage;

/**
 * The widget of off-screen rendering: it paints the frames the browser core renders, stretched
 * to the widget's size in logical pixels, and forwards the input to the browser.
 */
public final class Graphics2dRenderWidget extends RenderWidget {

    /**
     * The only child node; it shows the last painted frame, or nothing after an empty one.
     */
    private final ImageView frame = new ImageView();

    public Graphics2dRenderWidget(BrowserWidget widget) {
        super(widget);
        // Mouse-transparent, so mouse events reach the widget rather than the image view.
        frame.setMouseTransparent(true);
        getChildren().add(frame);
        // Painting changes a node, so it is moved to the JavaFX application thread with runLater.
        widget.on(FrameRendered.class, event -> Platform.runLater(() -> paint(event.getBitmap())));
    }

    @Override
    protected void layoutChildren() {
        // The image is stretched to the widget's logical size, so a frame in physical pixels fills
        // the widget at any scale.
        frame.setFitWidth(getWidth());
        frame.setFitHeight(getHeight());
        super.layoutChildren();
    }

    private void paint(Bitmap bitmap) {
        int width = bitmap.getSize().getWidth();
        int height = bitmap.getSize().getHeight();
        // A WritableImage needs a positive width and height, so an empty frame clears the view
        // instead.
        if (width == 0 || height == 0) {
            frame.setImage(null);
            return;
        }
        WritableImage image = new WritableImage(width, height);
        // Premultiplied BGRA takes 4 bytes per pixel, so each row of an 800 pixel wide frame spans
        // 3200 bytes, the scanline stride given here.
        image.getPixelWriter().setPixels(0, 0, width, height,
                                         PixelFormat.getByteBgraPreInstance(),
                                         bitmap.getPixels().toByteArray(), 0, width * 4);
        frame.setImage(image);
    }
}
