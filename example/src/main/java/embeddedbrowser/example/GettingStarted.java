/*
 * Starts the JavaFX runtime without an Application subclass and, on its thread, builds an engine,
 * a browser and its view in a window, then loads a local file. The browser's title events drive
 * the window title. Hiding the window closes the engine and exits the runtime.
 */
package embeddedbrowser.example;

import com.teamdev.jxbrowser.browser.Browser;
import com.teamdev.jxbrowser.browser.event.TitleChanged;
import com.teamdev.jxbrowser.engine.Engine;
import com.teamdev.jxbrowser.view.javafx.BrowserView;

import java.nio.file.Path;

import javafx.application.Platform;
import javafx.scene.Parent;
import javafx.scene.Scene;
import javafx.scene.layout.BorderPane;
import javafx.stage.Stage;

import static com.teamdev.jxbrowser.engine.RenderingMode.HARDWARE_ACCELERATED;

/**
 * The getting-started of {@link BrowserView}: an engine, a browser, the browser's view in a
 * JavaFX stage, and a local page loaded into it. Closing the window closes the browser and the
 * engine.
 *
 * <p>Usage: {@code GettingStarted <page.html>}.
 */
public final class GettingStarted {

    private GettingStarted() {
    }

    public static void main(String[] args) {
        // A relative path, or the default page.html, is resolved against the working directory and
        // turned into a file URI.
        String url = Path.of(args.length > 0 ? args[0] : "page.html").toAbsolutePath().toUri()
                         .toString();
        // startup() starts the JavaFX toolkit and runs this block on its application thread, where
        // scenes and stages must be built.
        Platform.startup(() -> {
            // Hardware-accelerated rendering is chosen here, when the engine is created.
            Engine engine = Engine.newInstance(HARDWARE_ACCELERATED);
            Browser browser = engine.newBrowser();

            BrowserView browserView = BrowserView.newInstance(browser);

            Parent root = new BorderPane(browserView);
            Scene scene = new Scene(root, 800, 500);

            Stage stage = new Stage();
            stage.setTitle("Getting started");
            stage.setScene(scene);
            // onHidden runs when the window closes; closing the engine also closes the browser
            // made from it.
            stage.setOnHidden(event -> {
                engine.close();
                // Exits once the window is gone.
                Platform.runLater(Platform::exit);
            });
            stage.show();

            // The page's title becomes the window's title.
            browser.on(TitleChanged.class, event -> Platform.runLater(() -> {
                stage.setTitle(event.title());
                System.out.println("Loaded \"" + event.title() + "\" from " + url);
            }));
            // The load starts only after the listener is added, so the first page's title change
            // is not missed.
            browser.navigation().loadUrl(url);
        });
    }
}
