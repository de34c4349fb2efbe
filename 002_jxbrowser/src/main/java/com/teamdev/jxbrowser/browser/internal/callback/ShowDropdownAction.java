/*
 * Turns the answer to a dropdown request into a response message. A selected item becomes its
 * index in the request's item list, a cancel becomes an empty cancel field, and both are passed to
 * respond.
 */
package com.teamdev.jxbrowser.browser.internal.callback;

import com.teamdev.jxbrowser.browser.internal.rpc.ShowDropdown;
import com.teamdev.jxbrowser.callback.internal.ActionImpl;
import com.teamdev.jxbrowser.deps.com.google.common.base.Preconditions;
import com.teamdev.jxbrowser.deps.com.google.protobuf.Empty;
import com.teamdev.jxbrowser.deps.com.google.protobuf.Message;
import com.teamdev.jxbrowser.ui.internal.DropdownItem;

import java.util.List;
import java.util.function.Consumer;

/**
 * Answers a dropdown request with the index of the selected item, or cancels it.
 */
public final class ShowDropdownAction extends ActionImpl implements ShowDropdownCallback.Action {

    /**
     * The request's items, kept to map a selected item back to its index.
     */
    private final List<? extends DropdownItem> items;

    public ShowDropdownAction(ShowDropdownCallback.Params params, Consumer<Message> respond) {
        super(respond);
        this.items = params.getItemList();
    }

    @Override
    public void select(DropdownItem item) {
        // indexOf compares with equals, so for items a, b, c, selecting b sends 1; of two equal
        // items, the first index is sent.
        int index = items.indexOf(item);
        // An item that is not in the list gives -1 and throws here, before anything is sent.
        Preconditions.checkArgument(index >= 0, "Not an item of the dropdown: %s", item);
        respond(ShowDropdown.Response.newBuilder().setSelect(index).build());
    }

    @Override
    public void cancel() {
        // Sets the cancel choice of the response, with Empty as its value, in place of an index.
        respond(ShowDropdown.Response.newBuilder().setCancel(Empty.getDefaultInstance()).build());
    }
}
