package com.teamdev.jxbrowser.print.internal;

import com.teamdev.jxbrowser.browser.callback.PrintHtmlCallback;
import com.teamdev.jxbrowser.callback.internal.ActionImpl;
import com.teamdev.jxbrowser.deps.com.google.protobuf.Empty;
import com.teamdev.jxbrowser.deps.com.google.protobuf.Message;
import com.teamdev.jxbrowser.print.Printer;
import com.teamdev.jxbrowser.print.internal.rpc.PrintHtml;

import java.util.function.Consumer;

/**
 * Answers a request to print an HTML document.
 */
public final class PrintHtmlAction extends ActionImpl implements PrintHtmlCallback.Action {

    public PrintHtmlAction(Consumer<Message> respond) {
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
        respond(PrintHtml.Response.newBuilder().setProceed(printerImpl.printJob().id()).build());
    }

    @Override
    public void cancel() {
        respond(PrintHtml.Response.newBuilder().setCancel(Empty.getDefaultInstance()).build());
    }
}
