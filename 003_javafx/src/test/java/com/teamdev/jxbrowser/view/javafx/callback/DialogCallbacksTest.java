/*
 * Tests the default JavaFX dialogs for page alert, confirm and prompt, and for core requests:
 * leaving a page, reposting a form, opening an external app and picking a client certificate. Each
 * case starts a script or request, waits with FxBrowser.dialog for the DialogPane that appears,
 * and checks its text or controls. It then presses a button through FxBrowser.press and reads the
 * answer from the future. A view in no window opens no dialog and leaves the request unanswered.
 */
package com.teamdev.jxbrowser.view.javafx.callback;

import com.teamdev.jxbrowser.browser.callback.internal.rpc.BeforeFormRepost;
import com.teamdev.jxbrowser.browser.callback.internal.rpc.BeforeUnload;
import com.teamdev.jxbrowser.browser.callback.internal.rpc.Confirm;
import com.teamdev.jxbrowser.browser.callback.internal.rpc.OpenExternalApp;
import com.teamdev.jxbrowser.browser.callback.internal.rpc.SelectClientCertificate;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import java.util.concurrent.CompletableFuture;

import javafx.scene.control.ButtonType;
import javafx.scene.control.ComboBox;
import javafx.scene.control.DialogPane;
import javafx.scene.control.TextField;

import static com.teamdev.jxbrowser.view.javafx.Fx.onFx;
import static com.teamdev.jxbrowser.view.javafx.callback.FxBrowser.dialog;
import static com.teamdev.jxbrowser.view.javafx.callback.FxBrowser.get;
import static com.teamdev.jxbrowser.view.javafx.callback.FxBrowser.nothingOpens;
import static com.teamdev.jxbrowser.view.javafx.callback.FxBrowser.press;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

class DialogCallbacksTest {

    /**
     * Assigned in each test, because one test needs a view without a stage; close in AfterEach
     * relies on every test setting it.
     */
    private FxBrowser fx;

    @AfterEach
    void close() {
        fx.close();
    }

    @Test
    void pageDialogsShowTheMessageAndReturnTheAnswer() {
        fx = new FxBrowser(true);
        // script runs on another thread because alert blocks executeJavaScript until the dialog
        // closes. The future completes only after the button is pressed.
        CompletableFuture<Object> alert = fx.script("alert('Hello')");
        DialogPane dialog = dialog();
        assertEquals("Hello", dialog.getContentText());
        press(dialog, ButtonType.OK);
        // alert yields no value, which reaches the test as null.
        assertNull(get(alert));

        CompletableFuture<Boolean> confirm = fx.script("confirm('Sure?')");
        dialog = dialog();
        assertEquals("Sure?", dialog.getContentText());
        press(dialog, ButtonType.CANCEL);
        assertFalse(get(confirm));
        // A second confirm opens a new dialog, so dialog() is called again instead of reusing the
        // closed pane.
        confirm = fx.script("confirm('Sure?')");
        press(dialog(), ButtonType.OK);
        assertTrue(get(confirm));

        CompletableFuture<String> prompt = fx.script("prompt('Name?', 'Ann')");
        dialog = dialog();
        TextField text = (TextField) dialog.lookup(".text-field");
        assertEquals("Ann", text.getText());
        // The text is changed on the FX thread, where the controls of a shown scene are handled.
        // OK then returns the edited "Bob" instead of the default "Ann".
        onFx(() -> {
            text.setText("Bob");
            return null;
        });
        press(dialog, ButtonType.OK);
        assertEquals("Bob", get(prompt));
        prompt = fx.script("prompt('Name?', 'Ann')");
        press(dialog(), ButtonType.CANCEL);
        // Cancel on a prompt yields null, not the default text.
        assertNull(get(prompt));
    }

    @Test
    void confirmationsAndCertificatesAnswerTheCore() {
        fx = new FxBrowser(true);
        CompletableFuture<?> unload = fx.request(
                BeforeUnload.Request.newBuilder().setMessage("Unsaved").build());
        DialogPane dialog = dialog();
        assertEquals("Unsaved", dialog.getContentText());
        press(dialog, ButtonType.OK);
        // OK in the leave-page dialog answers that the page may be left.
        assertTrue(((BeforeUnload.Response) get(unload)).getLeave());

        CompletableFuture<?> repost = fx.request(BeforeFormRepost.Request.getDefaultInstance());
        press(dialog(), ButtonType.CANCEL);
        assertFalse(((BeforeFormRepost.Response) get(repost)).getRepost());

        CompletableFuture<?> app = fx.request(
                OpenExternalApp.Request.newBuilder().setUrl("mailto:a@b.c").build());
        dialog = dialog();
        // contains is used because the dialog's text holds the URL within a longer message.
        assertTrue(dialog.getContentText().contains("mailto:a@b.c"));
        press(dialog, ButtonType.OK);
        assertTrue(((OpenExternalApp.Response) get(app)).getOpen());

        CompletableFuture<?> certificate = fx.request(SelectClientCertificate.Request.newBuilder()
                .setHost("bank.test").addCertificate("Ann").addCertificate("Bob").build());
        dialog = dialog();
        ComboBox<?> list = (ComboBox<?>) dialog.lookup(".combo-box");
        assertEquals(2, list.getItems().size());
        onFx(() -> {
            // Selecting index 1 picks "Bob", the second certificate. The response carries that
            // index, not the name.
            list.getSelectionModel().select(1);
            return null;
        });
        press(dialog, ButtonType.OK);
        assertEquals(1, ((SelectClientCertificate.Response) get(certificate)).getIndex());
    }

    @Test
    void nothingOpensWithoutWindow() {
        // The view is created without any stage.
        fx = new FxBrowser(false);
        CompletableFuture<?> confirm = fx.request(
                Confirm.Request.newBuilder().setMessage("Sure?").build());
        assertTrue(nothingOpens());
        // The callback neither shows a dialog nor answers, so the future stays pending. This is
        // checked after nothingOpens has let queued FX work run.
        assertFalse(confirm.isDone());
    }
}
