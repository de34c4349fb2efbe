/*
 * Tests that the default open-file, open-files, open-folder, save-as-PDF and start-download
 * callbacks show a JavaFX chooser owned by the view's window, set it up from the core request, and
 * answer with the choice or a cancel. The anonymous FileChoosers replaces the real dialogs. Each
 * test puts the file to return in `chosen`, raises a request through FxBrowser.request, and then
 * inspects the chooser recorded in `shown`. Setting `chosen` to null plays a user who cancels.
 */
package com.teamdev.jxbrowser.view.javafx.callback;

import com.teamdev.jxbrowser.browser.callback.OpenFileCallback;
import com.teamdev.jxbrowser.browser.callback.OpenFilesCallback;
import com.teamdev.jxbrowser.browser.callback.OpenFolderCallback;
import com.teamdev.jxbrowser.browser.callback.SaveAsPdfCallback;
import com.teamdev.jxbrowser.browser.callback.StartDownloadCallback;
import com.teamdev.jxbrowser.browser.callback.internal.rpc.OpenFile;
import com.teamdev.jxbrowser.browser.callback.internal.rpc.OpenFiles;
import com.teamdev.jxbrowser.browser.callback.internal.rpc.OpenFolder;
import com.teamdev.jxbrowser.browser.callback.internal.rpc.SaveAsPdf;
import com.teamdev.jxbrowser.download.internal.rpc.StartDownload;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.File;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import javafx.stage.DirectoryChooser;
import javafx.stage.FileChooser;
import javafx.stage.Window;

import static com.teamdev.jxbrowser.view.javafx.callback.FxBrowser.get;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ChooserCallbacksTest {

    /**
     * JUnit gives each test a fresh temporary directory, and the expected paths are built from it.
     */
    @TempDir
    Path dir;
    /**
     * Shown in a stage, so the callbacks have an owner window to pass; choose asserts that owner
     * is not null.
     */
    private final FxBrowser fx = new FxBrowser(true);
    /**
     * The chooser last shown, and what the user chooses in the next one: {@code null} cancels.
     */
    private Object shown;
    /**
     * The file the next chooser returns. When it is null, every chooser method returns null,
     * including openMultiple, and the callback must answer with its cancel case.
     */
    private File chosen;
    private final FileChoosers choosers = new FileChoosers() {
        @Override
        public File open(FileChooser chooser, Window owner) {
            return choose(chooser, owner);
        }

        @Override
        public List<File> openMultiple(FileChooser chooser, Window owner) {
            // Returns two entries: the result of choose, which also records the chooser, and
            // chosen again, so a response lists the same path twice. When chosen is null it
            // returns a null list before choose runs, so `shown` is not updated.
            return chosen == null ? null : List.of(choose(chooser, owner), chosen);
        }

        @Override
        public File save(FileChooser chooser, Window owner) {
            return choose(chooser, owner);
        }

        @Override
        public File open(DirectoryChooser chooser, Window owner) {
            return choose(chooser, owner);
        }

        // Shared by all four chooser methods. It checks that the callback passed an owner window
        // and keeps the chooser so the test can read its initial directory, filters or initial
        // name. It then hands back the scripted choice.
        private File choose(Object chooser, Window owner) {
            assertNotNull(owner);
            shown = chooser;
            return chosen;
        }
    };

    @AfterEach
    void close() {
        fx.close();
    }

    @Test
    void openChoosersStartAtTheDefaultAndAnswerWithTheChoice() {
        fx.browser.set(OpenFileCallback.class, new DefaultOpenFileCallback(fx.view, choosers));
        chosen = dir.resolve("a.txt").toFile();
        // The default file b.txt differs from the chosen a.txt. The response must carry the
        // choice, while the chooser only starts in b.txt's parent directory.
        OpenFile.Response file = (OpenFile.Response) get(fx.request(OpenFile.Request.newBuilder()
                .setDefaultFile(dir.resolve("b.txt").toString())
                .addAcceptableExtension("txt").build()));
        assertEquals(chosen.getAbsolutePath(), file.getFile());
        FileChooser chooser = (FileChooser) shown;
        assertEquals(dir.toFile(), chooser.getInitialDirectory());
        // The bare extension "txt" in the request must become the "*.txt" pattern of the chooser's
        // first extension filter.
        assertEquals(List.of("*.txt"), chooser.getExtensionFilters().get(0).getExtensions());

        fx.browser.set(OpenFilesCallback.class, new DefaultOpenFilesCallback(fx.view, choosers));
        OpenFiles.Response files = (OpenFiles.Response) get(
                fx.request(OpenFiles.Request.getDefaultInstance()));
        // chosen is still a.txt from above, so both entries from openMultiple resolve to its
        // absolute path.
        assertEquals(List.of(chosen.getAbsolutePath(), chosen.getAbsolutePath()),
                     files.getFiles().getFileList());

        fx.browser.set(OpenFolderCallback.class, new DefaultOpenFolderCallback(fx.view, choosers));
        // The temporary directory itself is chosen, and the response is compared with the
        // directory's own string form.
        chosen = dir.toFile();
        OpenFolder.Response folder = (OpenFolder.Response) get(fx.request(
                OpenFolder.Request.newBuilder().setDefaultFolder(dir.toString()).build()));
        assertEquals(dir.toString(), folder.getFolder());
        assertEquals(dir.toFile(), ((DirectoryChooser) shown).getInitialDirectory());

        // With no choice, openFolder and openMultiple return null. Both responses must then carry
        // the cancel case, not an empty path or list.
        chosen = null;
        assertTrue(((OpenFolder.Response) get(fx.request(OpenFolder.Request.getDefaultInstance())))
                           .hasCancel());
        assertTrue(((OpenFiles.Response) get(fx.request(OpenFiles.Request.getDefaultInstance())))
                           .hasCancel());
    }

    @Test
    void saveChoosersSuggestTheNameAndAnswerWithTheChoice() {
        fx.browser.set(SaveAsPdfCallback.class, new DefaultSaveAsPdfCallback(fx.view, choosers));
        chosen = dir.resolve("page.pdf").toFile();
        SaveAsPdf.Response pdf = (SaveAsPdf.Response) get(fx.request(
                SaveAsPdf.Request.newBuilder().setSuggestedFileName("page.pdf").build()));
        // The PDF response carries the absolute path of the chosen file.
        assertEquals(chosen.getAbsolutePath(), pdf.getFile());
        // The suggested name from the request becomes the chooser's initial file name.
        assertEquals("page.pdf", ((FileChooser) shown).getInitialFileName());

        fx.browser.set(StartDownloadCallback.class,
                       new DefaultStartDownloadCallback(fx.view, choosers));
        // The download is cancelled by choosing nothing.
        chosen = null;
        CompletableFuture<?> download = fx.request(
                StartDownload.Request.newBuilder().setSuggestedFileName("data.zip").build());
        assertTrue(((StartDownload.Response) get(download)).hasCancel());
        // The chooser was still shown with the suggested name, because choose records it before
        // returning null.
        assertEquals("data.zip", ((FileChooser) shown).getInitialFileName());
    }
}
