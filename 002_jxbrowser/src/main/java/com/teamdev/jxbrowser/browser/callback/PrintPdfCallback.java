/*
 * Lets an application decide how a browser prints a PDF. The browser calls on with the request's
 * Params and an Action. The callback answers once, either by passing one of the offered printers
 * to proceed or by calling cancel. Params offers the PDF printer and the system printers, both
 * taken from OfferedPrinters for this Params object.
 */
package com.teamdev.jxbrowser.browser.callback;

import com.teamdev.jxbrowser.print.PdfPrinter;
import com.teamdev.jxbrowser.print.Printer;
import com.teamdev.jxbrowser.print.SystemPrinter;
import com.teamdev.jxbrowser.print.internal.OfferedPrinters;

import java.util.List;

/**
 * Decides how a browser prints a PDF document: through which printer, or not at all.
 *
 * <p>Without this callback the browser prints nothing.
 */
public interface PrintPdfCallback extends BrowserCallback {

    /**
     * Called when the browser is about to print a PDF document.
     *
     * @param params the parameters of the print request
     * @param action the answer to the request, to be given once
     */
    void on(Params params, Action action);

    /**
     * The parameters of a request to print a PDF document.
     */
    interface Params {

        /**
         * Returns the printer that saves the document as a PDF file.
         */
        default PdfPrinter<PdfPrinter.PdfSettings> pdfPrinter() {
            // Looks the offered printers up through this Params object on every call, so the
            // interface holds no printer itself; the printer it returns can be passed to
            // Action.proceed.
            return OfferedPrinters.of(this).pdfPrinter();
        }

        /**
         * Returns the printers of the system.
         */
        default List<SystemPrinter<SystemPrinter.PdfSettings>> systemPrinters() {
            // Comes from the same OfferedPrinters lookup as pdfPrinter; each printer in the list
            // uses SystemPrinter.PdfSettings, the settings type of this kind of request.
            return OfferedPrinters.of(this).systemPrinters();
        }
    }

    /**
     * The answer to a request to print a PDF document.
     */
    interface Action {

        /**
         * Prints the document through the given printer, with the settings of its print job.
         */
        void proceed(Printer<?> printer);

        /**
         * Cancels the printing.
         */
        void cancel();
    }
}
