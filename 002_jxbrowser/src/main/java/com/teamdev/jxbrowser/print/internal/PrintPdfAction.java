package com.teamdev.jxbrowser.print.internal;

import com.teamdev.jxbrowser.browser.callback.PrintPdfCallback;
import com.teamdev.jxbrowser.callback.internal.ActionImpl;
import com.teamdev.jxbrowser.deps.com.google.protobuf.Empty;
import com.teamdev.jxbrowser.deps.com.google.protobuf.Message;
import com.teamdev.jxbrowser.print.Printer;
import com.teamdev.jxbrowser.print.internal.rpc.PrintPdf;

import java.util.function.Consumer;

/**
 * Answers a request to print a PDF document.
 */
public final class PrintPdfAction extends ActionImpl implements PrintPdfCallback.Action {

    public PrintPdfAction(Consumer<Message> respond) {
        super(respond);
    }

    /**
     * Applies the settings of the printer's job and prints through it.
     *
     * @throws IllegalStateException if the PDF printer has no PDF file path
     */
    @Override
    public void proceed(Printer<?> printer) {
        PrinterImpl<?> printerImpl = (PrinterImpl<?>) printer;
        printerImpl.applySettings();
        respond(PrintPdf.Response.newBuilder().setProceed(printerImpl.printJob().id()).build());
    }

    @Override
    public void cancel() {
        respond(PrintPdf.Response.newBuilder().setCancel(Empty.getDefaultInstance()).build());
    }
}
