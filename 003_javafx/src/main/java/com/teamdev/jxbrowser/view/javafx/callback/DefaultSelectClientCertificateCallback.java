/*
 * Answers a server's request for a client certificate by listing the certificates in a JavaFX
 * choice dialog owned by the view's window. The chosen entry is answered by its index in the list;
 * Cancel, closing the dialog, or an empty list cancels the request.
 */
package com.teamdev.jxbrowser.view.javafx.callback;

import com.teamdev.jxbrowser.browser.callback.SelectClientCertificateCallback;
import com.teamdev.jxbrowser.view.javafx.BrowserView;

import java.util.List;

import javafx.application.Platform;
import javafx.scene.control.ChoiceDialog;

/**
 * Lets the user choose the client certificate that a server asks for from a list in a JavaFX
 * dialog.
 *
 * @see SelectClientCertificateCallback
 */
public final class DefaultSelectClientCertificateCallback extends DefaultCallback
        implements SelectClientCertificateCallback {

    public DefaultSelectClientCertificateCallback(BrowserView parent) {
        super(parent);
    }

    /**
     * Shows the certificates on the JavaFX application thread, the first one chosen, and
     * answers with the chosen one; Cancel or closing the dialog cancels. Without a window or
     * without certificates, nothing opens; without certificates the request is cancelled.
     */
    @Override
    public void on(Params params, Action action) {
        List<String> certificates = params.certificates();
        // An empty list is cancelled at once on the calling thread, since the dialog would have no
        // item to start with and nothing could be chosen.
        if (certificates.isEmpty()) {
            action.cancel();
            return;
        }
        Platform.runLater(() -> window().ifPresent(window -> {
            // The first certificate is preselected, so OK without a change selects index 0.
            ChoiceDialog<String> dialog = new ChoiceDialog<>(certificates.get(0), certificates);
            dialog.setContentText("Certificate for " + params.host() + ":");
            // The answer is the index of the chosen string: with duplicate strings indexOf gives
            // the first match, so in the list [a, b, a] choosing the last a selects index 0.
            MessageDialogs.show(dialog, window, "Select a Certificate")
                          .ifPresentOrElse(chosen -> action.select(certificates.indexOf(chosen)),
                                           action::cancel);
        }));
    }
}
