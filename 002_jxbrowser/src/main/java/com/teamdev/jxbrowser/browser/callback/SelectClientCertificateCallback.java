/*
 * Lets an application answer a server's request for a client certificate. Params names the host
 * and lists the certificates offered, and the callback answers once by selecting one by its
 * position in that list or by cancelling.
 */
package com.teamdev.jxbrowser.browser.callback;

import java.util.List;

/**
 * Asks the user for the client certificate that a server asks for.
 */
public interface SelectClientCertificateCallback extends BrowserCallback {

    /**
     * Called when the browser asks for the certificate request.
     *
     * @param params the parameters of the request
     * @param action the answer to the request, to be given once
     */
    void on(Params params, Action action);

    /**
     * The parameters of the certificate request.
     */
    interface Params {

        /**
         * Raw getter behind host(), the server that asked for the certificate.
         */
        String getHost();

        /**
         * Returns the host of the server.
         */
        default String host() {
            return getHost();
        }

        /**
         * Raw getter behind certificates(); the positions in this list are the indices that
         * Action.select expects, so index 0 picks the first name.
         */
        List<String> getCertificateList();

        /**
         * Returns the display names of the certificates to choose from.
         */
        default List<String> certificates() {
            return getCertificateList();
        }
    }

    /**
     * The answer to the certificate request.
     */
    interface Action {

        /**
         * Sends the certificate at the given index of {@link Params#certificates()}.
         */
        void select(int index);

        /**
         * Sends no certificate.
         */
        void cancel();
    }
}
