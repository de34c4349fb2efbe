package com.teamdev.jxbrowser.print.settings;

import java.nio.file.Path;
import java.util.Optional;

/**
 * Print settings that include the path of the PDF file to print to.
 *
 * @param <T> the type of the settings
 */
public interface PdfFilePath<T extends PdfFilePath<T>> {

    /**
     * Sets the absolute path of the PDF file to print to.
     *
     * @return these settings
     */
    T pdfFilePath(Path path);

    /**
     * Returns the path of the PDF file to print to, if set.
     */
    Optional<Path> pdfFilePath();
}
