/*
 * Turns public print API objects into their internal RPC message types by plain downcasts, without
 * copying or converting any data. Each overload works only if the argument was created as the
 * matching RPC type; any other implementation makes the cast throw ClassCastException, and a null
 * argument comes back as null. Java picks the overload from the static type of the argument, so a
 * caller holding a public interface reference gets the RPC type without writing the cast itself.
 */
package com.teamdev.jxbrowser.print.internal;

import com.teamdev.jxbrowser.browser.callback.PrintHtmlCallback;
import com.teamdev.jxbrowser.browser.callback.PrintPdfCallback;
import com.teamdev.jxbrowser.print.Capabilities;
import com.teamdev.jxbrowser.print.internal.rpc.PageCountUpdated;
import com.teamdev.jxbrowser.print.internal.rpc.PageMargins;
import com.teamdev.jxbrowser.print.internal.rpc.PageRange;
import com.teamdev.jxbrowser.print.internal.rpc.PageRanges;
import com.teamdev.jxbrowser.print.internal.rpc.PaperSize;
import com.teamdev.jxbrowser.print.internal.rpc.PrintCompleted;
import com.teamdev.jxbrowser.print.internal.rpc.PrintHtml;
import com.teamdev.jxbrowser.print.internal.rpc.PrintPdf;
import com.teamdev.jxbrowser.print.internal.rpc.PrinterCapabilities;

/**
 * A utility class for converting API print types
 * to internal IPC types defined in .proto file.
 */
public final class PrintTypes {

    /**
     * The parameter uses the fully qualified name because the event type has the same simple name
     * as the imported RPC class.
     */
    public static PrintCompleted cast(com.teamdev.jxbrowser.print.event.PrintCompleted e) {
        return (PrintCompleted) e;
    }

    public static PageCountUpdated cast(com.teamdev.jxbrowser.print.event.PageCountUpdated e) {
        return (PageCountUpdated) e;
    }

    public static PrintHtml.Request cast(PrintHtmlCallback.Params params) {
        return (PrintHtml.Request) params;
    }

    public static PrintPdf.Request cast(PrintPdfCallback.Params params) {
        return (PrintPdf.Request) params;
    }

    public static PrinterCapabilities cast(Capabilities capabilities) {
        return (PrinterCapabilities) capabilities;
    }

    public static PageRange cast(com.teamdev.jxbrowser.print.PageRange pageRange) {
        return (PageRange) pageRange;
    }

    public static PageMargins cast(com.teamdev.jxbrowser.print.PageMargins pageMargins) {
        return (PageMargins) pageMargins;
    }

    /**
     * This overload takes the internal settings PaperSize, not the public print type, so it serves
     * settings code that already holds internal objects.
     */
    public static PaperSize cast(
            com.teamdev.jxbrowser.print.internal.settings.PaperSize paperSize) {
        return (PaperSize) paperSize;
    }

    public static PageRanges cast(
            com.teamdev.jxbrowser.print.internal.settings.PageRanges pageRanges) {
        return (PageRanges) pageRanges;
    }

    /**
     * Private so that the class, which has only static methods, is never instantiated.
     */
    private PrintTypes() {
    }
}
