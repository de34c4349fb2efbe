/*
 * A popup decision returned directly from on rather than through an Action. The Response comes
 * from one of two static factories backed by the CreatePopup protocol message. create() and
 * suppress() each set a different field to the empty message, so the decision is told by which
 * field is set.
 */
package com.teamdev.jxbrowser.browser.callback;

import com.teamdev.jxbrowser.browser.callback.internal.rpc.CreatePopup;
import com.teamdev.jxbrowser.deps.com.google.protobuf.Empty;

/**
 * Decides whether the browser creates a popup that a page asks for, such as with
 * {@code window.open()}. When it does, {@link OpenPopupCallback} shows it.
 */
public interface CreatePopupCallback extends BrowserCallback {

    /**
     * Called when a page asks for a popup.
     *
     * @param params the parameters of the request
     * @return whether to create the popup
     */
    Response on(Params params);

    /**
     * The parameters of a popup request.
     */
    interface Params {
    }

    /**
     * The answer to a popup request.
     */
    interface Response {

        /**
         * Returns the answer that creates the popup.
         */
        static Response create() {
            // Returned without a cast, so the protocol type CreatePopup.Response implements this
            // interface.
            return CreatePopup.Response.newBuilder().setCreate(Empty.getDefaultInstance()).build();
        }

        /**
         * Returns the answer that creates no popup.
         */
        static Response suppress() {
            // Sets the suppress field instead of create; neither field carries data beyond being
            // set.
            return CreatePopup.Response.newBuilder().setSuppress(Empty.getDefaultInstance())
                                       .build();
        }
    }
}
