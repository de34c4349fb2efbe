/*
 * Puts the showing of JavaFX file and directory choosers behind one interface with default
 * methods, so the callbacks call these instead of the choosers' own show methods, and another
 * implementation can answer without a dialog. Two static helpers build a titled file chooser with
 * an optional extension filter and find a starting directory for a path.
 */
package com.teamdev.jxbrowser.view.javafx.callback;

import java.io.File;
import java.util.List;
import java.util.stream.Collectors;

import javafx.stage.DirectoryChooser;
import javafx.stage.FileChooser;
import javafx.stage.Window;

/**
 * Shows the JavaFX file and directory choosers of the default callbacks. {@link #SYSTEM} shows
 * the platform's dialogs; a test passes its own to the callbacks instead.
 */
interface FileChoosers {

    /**
     * Overrides nothing, so every method shows the real JavaFX dialog.
     */
    FileChoosers SYSTEM = new FileChoosers() {
    };

    /**
     * Returns the chosen file to open, or {@code null} if the chooser is cancelled.
     */
    default File open(FileChooser chooser, Window owner) {
        return chooser.showOpenDialog(owner);
    }

    /**
     * Returns the chosen files to open, or {@code null} if the chooser is cancelled.
     */
    default List<File> openMultiple(FileChooser chooser, Window owner) {
        return chooser.showOpenMultipleDialog(owner);
    }

    /**
     * Returns the chosen file to save to, or {@code null} if the chooser is cancelled.
     */
    default File save(FileChooser chooser, Window owner) {
        return chooser.showSaveDialog(owner);
    }

    /**
     * Returns the chosen directory, or {@code null} if the chooser is cancelled.
     */
    default File open(DirectoryChooser chooser, Window owner) {
        return chooser.showDialog(owner);
    }

    /**
     * Returns a file chooser with the given title that starts at the directory of the given
     * path, if there is one, and shows only the files of the given extensions, unless none
     * is given.
     */
    static FileChooser fileChooser(String title, String path, List<String> extensions) {
        FileChooser chooser = new FileChooser();
        chooser.setTitle(title);
        chooser.setInitialDirectory(directory(path));
        // An empty list adds no filter, so all files are shown.
        if (!extensions.isEmpty()) {
            // Example: extensions [pdf, txt] give the description "pdf, txt" and the patterns
            // *.pdf and *.txt in one filter.
            chooser.getExtensionFilters().add(new FileChooser.ExtensionFilter(
                    String.join(", ", extensions),
                    extensions.stream().map(it -> "*." + it).collect(Collectors.toList())));
        }
        return chooser;
    }

    /**
     * Returns the given path if it is a directory, or its parent if that is one, or
     * {@code null}.
     */
    static File directory(String path) {
        // An empty path has no directory to start in.
        if (path.isEmpty()) {
            return null;
        }
        File file = new File(path);
        // A path to a file, or to something that does not exist, falls back to its parent; a bare
        // name without a separator has no parent and gives null.
        File directory = file.isDirectory() ? file : file.getParentFile();
        // The parent is checked as well, so a path inside a folder that does not exist gives null
        // and the chooser keeps its default directory; for docs/report.pdf with an existing docs
        // folder, the result is docs.
        return directory != null && directory.isDirectory() ? directory : null;
    }
}
