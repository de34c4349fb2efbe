/*
 * Finds the native id of the window hosting a JavaFX owner. It briefly shows an invisible tooltip
 * at random bounds and asks native code which window matches those bounds. findOwnerId is the
 * entry point: it generates bounds, shows the tooltip over the owner, runs the native lookup and
 * then hides the tooltip, so the query happens while the beacon is on screen. The random origin
 * and size make it unlikely that an unrelated window has identical bounds. On Linux the bounds are
 * scaled by GDK_SCALE before the query.
 */
package com.teamdev.jxbrowser.view.javafx.internal.window;

import com.teamdev.jxbrowser.logging.Logger;
import com.teamdev.jxbrowser.os.Environment;

import java.util.Optional;
import java.util.concurrent.ThreadLocalRandom;

import javafx.geometry.Point2D;
import javafx.geometry.Rectangle2D;
import javafx.scene.Parent;
import javafx.scene.control.Tooltip;
import javafx.stage.PopupWindow;
import javafx.stage.Screen;
import javafx.stage.Window;

/**
 * A special window that serves as a beacon used to detect native id
 * of the window that hosts the browser view.
 */
final class BeaconWindow {

    /**
     * Origins are drawn from 0 to 99 on each axis. On macOS they are offset by the primary
     * screen's visual origin.
     */
    private static final int MAX_ORIGIN = 100;
    /**
     * Width and height are each drawn from 0 to 99.
     */
    private static final int MAX_SIZE = 100;
    private static final String GDK_SCALE = "GDK_SCALE";

    private BeaconWindow() {
    }

    static Optional<Long> findOwnerId(Window owner) {
        Rectangle2D bounds = generateBounds();
        Tooltip tooltip = createTooltip(bounds);
        // The tooltip must be showing when the native lookup runs. It is hidden right after the
        // lookup, whatever the result.
        tooltip.show(owner, bounds.getMinX(), bounds.getMinY());
        Optional<Long> ownerId = findOwnerId(bounds);
        tooltip.hide();
        return ownerId;
    }

    private static Optional<Long> findOwnerId(Rectangle2D bounds) {
        // Logical bounds are multiplied by the integer GDK_SCALE. For example, a scale of 2 turns
        // (10, 20, 30, 40) into (20, 40, 60, 80).
        if (Environment.isLinux()) {
            int gdkScale = gdkScale();
            bounds = new Rectangle2D(bounds.getMinX() * gdkScale,
                                     bounds.getMinY() * gdkScale,
                                     bounds.getWidth() * gdkScale,
                                     bounds.getHeight() * gdkScale);
        }
        // The int casts drop fractional parts. A result of 0 means no window matched, and it
        // becomes an empty Optional.
        long ownerId = findOwnerByBounds((int) bounds.getMinX(),
                                         (int) bounds.getMinY(),
                                         (int) bounds.getWidth(),
                                         (int) bounds.getHeight());
        return ownerId == 0 ? Optional.empty() : Optional.of(ownerId);
    }

    private static Tooltip createTooltip(Rectangle2D bounds) {
        Tooltip tooltip = new Tooltip();
        // Zero opacity keeps the beacon invisible. Clearing the style classes of the tooltip and
        // its root removes default CSS styling that could change its size away from the requested
        // bounds.
        tooltip.setOpacity(0);
        tooltip.getStyleClass()
               .clear();
        tooltip.setMinSize(bounds.getWidth(), bounds.getHeight());
        tooltip.setMaxSize(bounds.getWidth(), bounds.getHeight());
        tooltip.setPrefSize(bounds.getWidth(), bounds.getHeight());
        tooltip.setWidth(bounds.getWidth());
        tooltip.setHeight(bounds.getHeight());
        Parent root = tooltip.getScene()
                             .getRoot();
        root.getStyleClass()
            .clear();
        // With the top-left anchor, the coordinates passed to show become the window's origin.
        tooltip.setAnchorLocation(PopupWindow.AnchorLocation.WINDOW_TOP_LEFT);
        return tooltip;
    }

    /**
     * Generates random bounds.
     */
    private static Rectangle2D generateBounds() {
        Point2D origin = generateOrigin();
        ThreadLocalRandom random = ThreadLocalRandom.current();
        int width = random.nextInt(MAX_SIZE);
        int height = random.nextInt(MAX_SIZE);
        return new Rectangle2D(origin.getX(), origin.getY(), width, height);
    }

    /**
     * Generates an origin for the beacon tooltip.
     *
     * <p>On macOS the origin is relative to the visual bounds of the primary screen.
     */
    private static Point2D generateOrigin() {
        Point2D result;
        // On Windows the beacon is placed at (0, 0); only its size is random.
        if (Environment.isWindows()) {
            result = Point2D.ZERO;
        } else {
            ThreadLocalRandom random = ThreadLocalRandom.current();
            if (Environment.isMac()) {
                Rectangle2D screenBounds = Screen.getPrimary()
                                                 .getVisualBounds();
                int screenX = (int) screenBounds.getMinX();
                int screenY = (int) screenBounds.getMinY();
                // Example: a visual origin of (0, 25) with draws of 40 and 7 gives (40, 32).
                int x = screenX + random.nextInt(MAX_ORIGIN);
                int y = screenY + random.nextInt(MAX_ORIGIN);
                result = new Point2D(x, y);
            } else {
                result = new Point2D(random.nextInt(MAX_ORIGIN),
                                     random.nextInt(MAX_ORIGIN));
            }
        }
        return result;
    }

    /**
     * Returns the native id of the owner found by the given bounds, or {@code 0} if none.
     */
    private static native long findOwnerByBounds(int x, int y, int width, int height);

    private static int gdkScale() {
        String gdkScale = System.getenv(GDK_SCALE);
        // If the variable is unset or not an integer, the scale is 1 and the bounds stay
        // unchanged.
        if (gdkScale != null) {
            try {
                return Integer.parseInt(gdkScale);
            } catch (NumberFormatException ignored) {
                Logger.debug("Failed to parse GDK_SCALE");
                return 1;
            }
        }
        return 1;
    }
}
