/*
 * Holds the settings of one print job as a mutable protocol builder seeded from the defaults
 * passed in, and sends a built snapshot to the job each time apply is called. The generic self
 * type in PdfFile lets chained setters such as pdfFilePath return the caller's concrete settings
 * interface. The PDF variants add a file path, while the system printer variants add nothing
 * beyond the shared state. apply and the path accessors all synchronize on the settings object, so
 * calls from different threads see one consistent builder.
 */
package com.teamdev.jxbrowser.print.internal.settings;

import com.teamdev.jxbrowser.deps.com.google.common.base.Preconditions;
import com.teamdev.jxbrowser.print.PdfPrinter;
import com.teamdev.jxbrowser.print.PrintSettings;
import com.teamdev.jxbrowser.print.SystemPrinter;
import com.teamdev.jxbrowser.print.internal.PrintJobImpl;
import com.teamdev.jxbrowser.print.settings.PdfFilePath;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Optional;

/**
 * The settings of a print job, kept as the protocol message that {@link #apply()} sends to the
 * job in the browser core. They start from the printer's default settings.
 */
public abstract class PrintSettingsImpl implements PrintSettings {

    /**
     * The job that receives every built settings message; it is checked non-null and never
     * replaced.
     */
    private final PrintJobImpl<?> printJob;
    /**
     * Package-visible so the nested settings classes can write to it; it is mutable and shared by
     * all setters of this object, so touch it only while holding this object's lock.
     */
    final com.teamdev.jxbrowser.print.internal.rpc.PrintSettings.Builder settings;

    PrintSettingsImpl(PrintJobImpl<?> printJob,
                      com.teamdev.jxbrowser.print.internal.rpc.PrintSettings defaults) {
        Preconditions.checkNotNull(printJob);
        this.printJob = printJob;
        // Copies the defaults into a builder, so edits never change the defaults message itself; a
        // null defaults argument fails here with a NullPointerException.
        this.settings = defaults.toBuilder();
    }

    @Override
    public synchronized void apply() {
        // Builds a fresh message from the current builder state on each call, so changes made
        // after apply reach the job only on the next apply.
        printJob.apply(settings.build());
    }

    /**
     * Settings that print to a PDF file.
     */
    abstract static class PdfFile<T extends PdfFilePath<T>> extends PrintSettingsImpl
            implements PdfFilePath<T> {

        PdfFile(PrintJobImpl<?> printJob,
                com.teamdev.jxbrowser.print.internal.rpc.PrintSettings defaults) {
            super(printJob, defaults);
        }

        @Override
        @SuppressWarnings("unchecked")
        public synchronized T pdfFilePath(Path path) {
            Preconditions.checkNotNull(path);
            // Stores the absolute form, so a relative path such as out.pdf is resolved against the
            // working directory at the time of this call, not later when printing starts.
            settings.setPdfFilePath(path.toAbsolutePath().toString());
            // The unchecked cast holds because each concrete subclass passes its own settings
            // interface as T and also implements it.
            return (T) this;
        }

        @Override
        public synchronized Optional<Path> pdfFilePath() {
            String path = settings.getPdfFilePath();
            // An empty stored path is reported as unset; a path given to the setter comes back in
            // the absolute form it was stored in.
            return path.isEmpty() ? Optional.empty() : Optional.of(Paths.get(path));
        }
    }

    /**
     * The settings for printing an HTML document to a PDF file.
     */
    public static final class PdfHtml extends PdfFile<PdfPrinter.HtmlSettings>
            implements PdfPrinter.HtmlSettings {

        public PdfHtml(PrintJobImpl<?> printJob,
                       com.teamdev.jxbrowser.print.internal.rpc.PrintSettings defaults) {
            super(printJob, defaults);
        }
    }

    /**
     * The settings for printing a PDF document to a PDF file.
     */
    public static final class PdfPdf extends PdfFile<PdfPrinter.PdfSettings>
            implements PdfPrinter.PdfSettings {

        public PdfPdf(PrintJobImpl<?> printJob,
                      com.teamdev.jxbrowser.print.internal.rpc.PrintSettings defaults) {
            super(printJob, defaults);
        }
    }

    /**
     * The settings for printing an HTML document through a system printer.
     */
    public static final class SystemHtml extends PrintSettingsImpl
            implements SystemPrinter.HtmlSettings {

        public SystemHtml(PrintJobImpl<?> printJob,
                          com.teamdev.jxbrowser.print.internal.rpc.PrintSettings defaults) {
            super(printJob, defaults);
        }
    }

    /**
     * The settings for printing a PDF document through a system printer.
     */
    public static final class SystemPdf extends PrintSettingsImpl
            implements SystemPrinter.PdfSettings {

        public SystemPdf(PrintJobImpl<?> printJob,
                         com.teamdev.jxbrowser.print.internal.rpc.PrintSettings defaults) {
            super(printJob, defaults);
        }
    }
}
