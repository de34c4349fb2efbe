/*
 * Swing component that shows a browser. Off-screen, it turns each FrameRendered bitmap into an
 * image and paints it; in headless mode it also shows dropdowns itself. With hardware acceleration
 * it hands its native window to the widget once it joins a displayable hierarchy. A listener
 * pushes the view's screen bounds and scale factor to the widget on every resize or move. `frame`
 * is written by the event handler and read by paintComponent, which is why it is volatile.
 */
package com.teamdev.jxbrowser.view.swing;

import com.teamdev.jxbrowser.browser.Browser;
import com.teamdev.jxbrowser.browser.internal.BrowserImpl;
import com.teamdev.jxbrowser.browser.internal.BrowserWidget;
import com.teamdev.jxbrowser.browser.internal.callback.ShowDropdownCallback;
import com.teamdev.jxbrowser.browser.internal.rpc.FrameRendered;
import com.teamdev.jxbrowser.deps.com.google.common.base.Preconditions;
import com.teamdev.jxbrowser.engine.RenderingMode;
import com.teamdev.jxbrowser.internal.SystemProperties;
import com.teamdev.jxbrowser.ui.Point;
import com.teamdev.jxbrowser.ui.Rect;
import com.teamdev.jxbrowser.ui.Size;
import com.teamdev.jxbrowser.ui.internal.rpc.Bitmap;
import com.teamdev.jxbrowser.view.swing.internal.NativeParent;
import com.teamdev.jxbrowser.view.swing.internal.Platform;
import com.teamdev.jxbrowser.view.swing.internal.menu.Dropdown;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GraphicsConfiguration;
import java.awt.Image;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.image.BufferedImage;
import java.awt.image.DataBufferInt;
import java.nio.ByteOrder;

import javax.swing.JComponent;

/**
 * Swing component that displays a {@link Browser}.
 *
 * <pre>{@code
 * Engine engine = Engine.newInstance(RenderingMode.OFF_SCREEN);
 * Browser browser = engine.newBrowser();
 *
 * JFrame frame = new JFrame();
 * frame.add(BrowserView.newInstance(browser));
 * frame.setSize(800, 500);
 * frame.setVisible(true);
 * }</pre>
 *
 * <p>With off-screen rendering the view paints the frames the browser renders; with
 * hardware-accelerated rendering the browser renders into the view's native window.
 */
public final class BrowserView extends JComponent {

    /**
     * The browser's widget side, which receives bounds, callbacks and frame events.
     */
    private final BrowserWidget widget;
    private final RenderingMode renderingMode;
    /**
     * The latest frame, replaced as a whole; null until the first frame, when only the background
     * is painted.
     */
    private volatile Image frame;

    /**
     * Creates a view of the given browser.
     */
    public static BrowserView newInstance(Browser browser) {
        return new BrowserView(browser);
    }

    private BrowserView(Browser browser) {
        // A null browser fails here; a Browser that is not a BrowserImpl fails at the cast.
        Preconditions.checkNotNull(browser);
        widget = ((BrowserImpl) browser).widget();
        renderingMode = browser.engine().options().renderingMode();
        setOpaque(true);
        if (renderingMode == RenderingMode.OFF_SCREEN) {
            // Headless, the browser core has no native dropdowns: the view shows them.
            if (SystemProperties.hasProperty("jxbrowser.desktop.headless.on")) {
                // Each request builds a new Dropdown that answers the action. The Dropdown is
                // placed from the element's bounds and the scale factor.
                widget.set(ShowDropdownCallback.class, (params, action) ->
                        new Dropdown(this, params.items(), action)
                                .show(params.bounds(), params.scaleFactor()));
            }
            // This handler may run off the event dispatch thread. It only swaps the volatile
            // reference, and repaint schedules the painting.
            widget.on(FrameRendered.class, event -> {
                frame = toImage(event.getBitmap());
                repaint();
            });
        }
        // Both resizes and moves report, since the bounds sent hold the screen origin as well as
        // the size.
        addComponentListener(new ComponentAdapter() {
            @Override
            public void componentResized(ComponentEvent e) {
                updateBounds();
            }

            @Override
            public void componentMoved(ComponentEvent e) {
                updateBounds();
            }
        });
    }

    @Override
    public void addNotify() {
        super.addNotify();
        if (renderingMode == RenderingMode.HARDWARE_ACCELERATED) {
            // Runs after super.addNotify, which makes the component displayable with a native
            // peer, so a native window exists to attach.
            NativeParent.attach(this, widget);
        }
    }

    @Override
    protected void paintComponent(Graphics g) {
        // Opaque: the part no frame covers yet gets the background.
        g.setColor(getBackground());
        g.fillRect(0, 0, getWidth(), getHeight());
        Image image = frame;
        if (image != null) {
            // Drawn at the origin without scaling, so a multi-resolution image covers the view at
            // its logical size.
            g.drawImage(image, 0, 0, this);
        }
    }

    private void updateBounds() {
        // getLocationOnScreen throws when the component is not showing, so the parent-relative
        // location is sent instead.
        java.awt.Point origin = isShowing() ? getLocationOnScreen() : getLocation();
        widget.setBounds(Rect.of(Point.of(origin.x, origin.y), Size.of(getWidth(), getHeight())),
                         scaleFactor());
    }

    private double scaleFactor() {
        GraphicsConfiguration configuration = getGraphicsConfiguration();
        // There is no configuration before the component joins a hierarchy, and 1 is used then.
        // Otherwise the horizontal scale of the default transform is used, for example 2.0 on a
        // 200% display.
        return configuration == null ? 1 : configuration.getDefaultTransform().getScaleX();
    }

    /**
     * Makes an image of the given frame (BGRA pixels, opaque), drawn in logical pixels.
     */
    private Image toImage(Bitmap bitmap) {
        int width = bitmap.getSize().getWidth();
        int height = bitmap.getSize().getHeight();
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        // BGRA bytes read as little-endian ints come out as 0xAARRGGBB, and TYPE_INT_RGB ignores
        // the top byte. The ints fill the raster's own array, so the bitmap must hold at least
        // width times height pixels.
        bitmap.getPixels().asReadOnlyByteBuffer().order(ByteOrder.LITTLE_ENDIAN).asIntBuffer()
              .get(((DataBufferInt) image.getRaster().getDataBuffer()).getData());
        double scaleFactor = scaleFactor();
        // At scale 1, or when the platform is not DPI aware, the frame is drawn pixel for pixel.
        if (scaleFactor == 1 || !Platform.instance().isDpiAware()) {
            return image;
        }
        // A 400x200 frame at scale 2 gives a 200x100 base image, and odd sizes round: 401 / 2
        // gives 201. The multi-resolution image pairs this base with the full frame.
        BufferedImage simple = new BufferedImage((int) Math.round(width / scaleFactor),
                                                 (int) Math.round(height / scaleFactor),
                                                 BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = simple.createGraphics();
        graphics.drawImage(image, 0, 0, simple.getWidth(), simple.getHeight(), null);
        graphics.dispose();
        return Platform.instance().createMultiResolutionImage(simple, image);
    }
}
