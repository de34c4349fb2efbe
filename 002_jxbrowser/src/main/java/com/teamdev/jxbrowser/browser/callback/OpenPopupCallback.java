/*
 * Callback that shows a popup once it has been created. Params gives the popup's own Browser, and
 * on returns a Response, for which proceed() is the only factory. It follows a CreatePopupCallback
 * answer of create.
 */
package com.teamdev.jxbrowser.browser.callback;

import com.teamdev.jxbrowser.browser.Browser;
import com.teamdev.jxbrowser.browser.callback.internal.rpc.OpenPopup;

/**
 * Shows a popup that the browser created for a page, such as with {@code window.open()}.
 */
public interface OpenPopupCallback extends BrowserCallback {

    /**
     * Called when the browser has created a popup.
     *
     * @param params the parameters of the popup
     * @return the answer to the request
     */
    Response on(Params params);

    /**
     * The parameters of the popup.
     */
    interface Params {

        /**
         * Returns the browser of the popup.
         */
        Browser popupBrowser();
    }

    /**
     * The answer to the popup request.
     */
    interface Response {

        /**
         * Returns the answer that lets the popup go on.
         */
        static Response proceed() {
            // The default instance of the OpenPopup protocol response carries no fields, and
            // returning it lets the popup go on. It is returned without a cast, so that protocol
            // type implements Response.
            return OpenPopup.Response.getDefaultInstance();
        }
    }
}
