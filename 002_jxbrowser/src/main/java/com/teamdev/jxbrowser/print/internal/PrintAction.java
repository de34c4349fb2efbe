/*
 * Turns the two answers to a page's print request into a RequestPrint.Response, with either the
 * print or the cancel field set, and hands it to the respond consumer passed to the constructor.
 */
package com.teamdev.jxbrowser.print.internal;

import com.teamdev.jxbrowser.browser.callback.PrintCallback;
import com.teamdev.jxbrowser.callback.internal.ActionImpl;
import com.teamdev.jxbrowser.deps.com.google.protobuf.Empty;
import com.teamdev.jxbrowser.deps.com.google.protobuf.Message;
import com.teamdev.jxbrowser.print.internal.rpc.RequestPrint;

import java.util.function.Consumer;

/**
 * Answers a print request of a page.
 */
public final class PrintAction extends ActionImpl implements PrintCallback.Action {

    public PrintAction(Consumer<Message> respond) {
        super(respond);
    }

    @Override
    public void print() {
        // The Empty value carries no data; setting the field is the answer itself.
        respond(RequestPrint.Response.newBuilder().setPrint(Empty.getDefaultInstance()).build());
    }

    @Override
    public void cancel() {
        respond(RequestPrint.Response.newBuilder().setCancel(Empty.getDefaultInstance()).build());
    }
}
