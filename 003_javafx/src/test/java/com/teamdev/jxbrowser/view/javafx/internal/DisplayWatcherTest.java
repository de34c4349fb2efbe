/*
 * Checks that a DisplayWatcher attached to a shown stage reports no display while the stage moves
 * and until it is detached. All stage work runs inside one onFx call, and the reports are checked
 * afterwards.
 */
package com.teamdev.jxbrowser.view.javafx.internal;

import com.teamdev.jxbrowser.internal.Display;
import com.teamdev.jxbrowser.view.javafx.Fx;
import com.teamdev.jxbrowser.view.javafx.internal.window.NativeAwareWindow;
import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javafx.scene.Scene;
import javafx.scene.layout.Pane;
import javafx.stage.Stage;

import static org.junit.jupiter.api.Assertions.assertEquals;

class DisplayWatcherTest {

    @Test
    void watcherOnLinuxNeverReports() {
        // A thread-safe list, because the watcher's callback may add from a thread other than the
        // one that asserts.
        List<Display> displays = new CopyOnWriteArrayList<>();
        Fx.onFx(() -> {
            Stage stage = new Stage();
            stage.setScene(new Scene(new Pane(), 100, 100));
            stage.show();
            DisplayWatcher watcher = DisplayWatcher.newInstance(displays::add);
            watcher.attach(NativeAwareWindow.newInstance(stage));
            // A 50-pixel move while attached, which must still produce no report.
            stage.setX(stage.getX() + 50);
            watcher.detach();
            stage.hide();
            return null;
        });
        assertEquals(List.of(), displays);
    }
}
