/*
 * Wraps an RPC printer message so one object can act as both a PDF printer and a system printer.
 * The constructor reads the capabilities once and builds a single print job from the printer's job
 * id, default settings and settings constructor; later accessor calls return those same objects.
 * applySettings checks that PDF settings carry a file path and then hands off to the job's
 * settings.
 */
package com.teamdev.jxbrowser.print.internal;

import com.teamdev.jxbrowser.browser.internal.BrowserImpl;
import com.teamdev.jxbrowser.deps.com.google.common.base.Preconditions;
import com.teamdev.jxbrowser.print.Capabilities;
import com.teamdev.jxbrowser.print.PdfPrinter;
import com.teamdev.jxbrowser.print.PrintSettings;
import com.teamdev.jxbrowser.print.SystemPrinter;
import com.teamdev.jxbrowser.print.internal.rpc.Printer;
import com.teamdev.jxbrowser.print.internal.rpc.PrinterCapabilities;
import com.teamdev.jxbrowser.print.internal.settings.PrintSettingsConstructor;

public final class PrinterImpl<PrintSettingsT extends PrintSettings> implements PdfPrinter<PrintSettingsT>,
        SystemPrinter<PrintSettingsT> {

    /**
     * Read once in the constructor, so capabilities() always returns this same object and never
     * reads it from the message again.
     */
    private final PrinterCapabilities capabilities;
    private final PrintJobImpl<PrintSettingsT> printJob;
    private final Printer printer;

    PrinterImpl(Printer printer,
                BrowserImpl browser,
                PrintSettingsConstructor<PrintSettingsT> settingsConstructor) {
        this.printer = printer;
        capabilities = printer.getCapabilities();

        // One job per printer, so every printJob() call shares the same settings state.
        printJob = new PrintJobImpl<>(
                browser,
                capabilities,
                printer.getPrintJobId(),
                printer.getDefaultSettings(),
                settingsConstructor
        );
    }

    @Override
    public String deviceName() {
        return printer.getDeviceName();
    }

    @Override
    public Capabilities capabilities() {
        return capabilities;
    }

    @Override
    public PrintJobImpl<PrintSettingsT> printJob() {
        return printJob;
    }

    public boolean isDefault() {
        return printer.getDefault();
    }

    public Printer printer() {
        return this.printer;
    }

    public void applySettings() {
        // Only settings that implement PdfPrinter.Settings must have a file path; a missing one
        // throws IllegalStateException before apply runs, so nothing is applied. Settings without
        // that interface skip the check.
        if (printJob.settings() instanceof PdfPrinter.Settings) {
            PdfPrinter.Settings<?> pdfSettings = (PdfPrinter.Settings<?>) printJob.settings();
            Preconditions.checkState(pdfSettings.pdfFilePath().isPresent(), "The PDF file path is not specified.");
        }

        printJob.settings().apply();
    }
}
