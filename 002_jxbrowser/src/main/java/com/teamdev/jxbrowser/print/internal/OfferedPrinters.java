package com.teamdev.jxbrowser.print.internal;

import com.teamdev.jxbrowser.browser.callback.PrintHtmlCallback;
import com.teamdev.jxbrowser.browser.callback.PrintPdfCallback;
import com.teamdev.jxbrowser.browser.internal.BrowserImpl;
import com.teamdev.jxbrowser.deps.com.google.common.base.Preconditions;
import com.teamdev.jxbrowser.deps.com.google.common.collect.MapMaker;
import com.teamdev.jxbrowser.print.PdfPrinter;
import com.teamdev.jxbrowser.print.PrintSettings;
import com.teamdev.jxbrowser.print.SystemPrinter;
import com.teamdev.jxbrowser.print.internal.rpc.PrintHtml;
import com.teamdev.jxbrowser.print.internal.rpc.PrintPdf;
import com.teamdev.jxbrowser.print.internal.rpc.Printer;
import com.teamdev.jxbrowser.print.internal.settings.PrintSettingsConstructor;
import com.teamdev.jxbrowser.print.internal.settings.PrintSettingsImpl;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

/**
 * The printers that a print request of the browser core offers, made from the request's
 * {@link Printer} messages.
 *
 * <p>The request message is the callback's {@code Params}: its methods find the printers here by
 * the message itself, so each request keeps the same printers and print jobs while it is in use.
 *
 * @param <P> the type of the settings of the PDF printer
 * @param <S> the type of the settings of the system printers
 */
public final class OfferedPrinters<P extends PrintSettings, S extends PrintSettings> {

    /**
     * Weak identity keys: the printers live as long as their request message.
     */
    private static final Map<Object, OfferedPrinters<?, ?>> offers =
            new MapMaker().weakKeys().makeMap();

    private final PrinterImpl<P> pdfPrinter;
    private final List<PrinterImpl<S>> systemPrinters;

    private OfferedPrinters(BrowserImpl browser, Printer pdfPrinter, List<Printer> systemPrinters,
                            PrintSettingsConstructor<P> pdfSettingsConstructor,
                            PrintSettingsConstructor<S> systemSettingsConstructor) {
        Preconditions.checkNotNull(browser);
        this.pdfPrinter = new PrinterImpl<>(pdfPrinter, browser, pdfSettingsConstructor);
        this.systemPrinters = systemPrinters.stream()
                                            .map(printer -> new PrinterImpl<>(
                                                    printer, browser, systemSettingsConstructor))
                                            .collect(Collectors.toUnmodifiableList());
    }

    /**
     * Makes the printers of the given request to print an HTML document.
     *
     * @return the request
     */
    public static PrintHtml.Request offer(BrowserImpl browser, PrintHtml.Request request) {
        offers.put(request, new OfferedPrinters<>(browser, request.getPdfPrinter(),
                                                  request.getSystemPrinterList(),
                                                  PrintSettingsImpl.PdfHtml::new,
                                                  PrintSettingsImpl.SystemHtml::new));
        return request;
    }

    /**
     * Makes the printers of the given request to print a PDF document.
     *
     * @return the request
     */
    public static PrintPdf.Request offer(BrowserImpl browser, PrintPdf.Request request) {
        offers.put(request, new OfferedPrinters<>(browser, request.getPdfPrinter(),
                                                  request.getSystemPrinterList(),
                                                  PrintSettingsImpl.PdfPdf::new,
                                                  PrintSettingsImpl.SystemPdf::new));
        return request;
    }

    /**
     * Returns the printers offered by the given request to print an HTML document.
     */
    public static OfferedPrinters<PdfPrinter.HtmlSettings, SystemPrinter.HtmlSettings> of(
            PrintHtmlCallback.Params params) {
        return find(params);
    }

    /**
     * Returns the printers offered by the given request to print a PDF document.
     */
    public static OfferedPrinters<PdfPrinter.PdfSettings, SystemPrinter.PdfSettings> of(
            PrintPdfCallback.Params params) {
        return find(params);
    }

    @SuppressWarnings("unchecked")
    private static <P extends PrintSettings, S extends PrintSettings> OfferedPrinters<P, S> find(
            Object params) {
        OfferedPrinters<?, ?> printers = offers.get(params);
        Preconditions.checkState(printers != null, "The browser offered no printers.");
        return (OfferedPrinters<P, S>) printers;
    }

    /**
     * Returns the printer that saves the document as a PDF file.
     */
    public PdfPrinter<P> pdfPrinter() {
        return pdfPrinter;
    }

    /**
     * Returns the printers of the system.
     */
    public List<SystemPrinter<S>> systemPrinters() {
        return List.copyOf(systemPrinters);
    }

    /**
     * Returns the default printer of the system, if there is one.
     */
    public Optional<SystemPrinter<S>> defaultPrinter() {
        return systemPrinters.stream().filter(PrinterImpl::isDefault).findFirst().map(p -> p);
    }
}
