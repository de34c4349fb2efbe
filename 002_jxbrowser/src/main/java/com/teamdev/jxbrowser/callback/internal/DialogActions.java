/*
 * Action classes that callback implementations call to answer the core's dialog, menu, download
 * and certificate requests. Each extends ActionImpl, so among all calls on one action only the
 * first that reaches respond sends a message. Each method builds the response type of its request.
 * A cancel or close is usually an Empty set in the response's cancel or close field, and a
 * yes-or-no answer is a boolean flag. All paths pass through one helper that makes them absolute.
 */
package com.teamdev.jxbrowser.callback.internal;

import com.teamdev.jxbrowser.browser.callback.AlertCallback;
import com.teamdev.jxbrowser.browser.callback.BeforeFormRepostCallback;
import com.teamdev.jxbrowser.browser.callback.BeforeUnloadCallback;
import com.teamdev.jxbrowser.browser.callback.ConfirmCallback;
import com.teamdev.jxbrowser.browser.callback.OpenExternalAppCallback;
import com.teamdev.jxbrowser.browser.callback.OpenFileCallback;
import com.teamdev.jxbrowser.browser.callback.OpenFilesCallback;
import com.teamdev.jxbrowser.browser.callback.OpenFolderCallback;
import com.teamdev.jxbrowser.browser.callback.PromptCallback;
import com.teamdev.jxbrowser.browser.callback.SaveAsPdfCallback;
import com.teamdev.jxbrowser.browser.callback.SelectClientCertificateCallback;
import com.teamdev.jxbrowser.browser.callback.SelectColorCallback;
import com.teamdev.jxbrowser.browser.callback.ShowContextMenuCallback;
import com.teamdev.jxbrowser.browser.callback.StartDownloadCallback;
import com.teamdev.jxbrowser.browser.callback.internal.rpc.Alert;
import com.teamdev.jxbrowser.browser.callback.internal.rpc.BeforeFormRepost;
import com.teamdev.jxbrowser.browser.callback.internal.rpc.BeforeUnload;
import com.teamdev.jxbrowser.browser.callback.internal.rpc.Confirm;
import com.teamdev.jxbrowser.browser.callback.internal.rpc.OpenExternalApp;
import com.teamdev.jxbrowser.browser.callback.internal.rpc.OpenFile;
import com.teamdev.jxbrowser.browser.callback.internal.rpc.OpenFiles;
import com.teamdev.jxbrowser.browser.callback.internal.rpc.OpenFolder;
import com.teamdev.jxbrowser.browser.callback.internal.rpc.Prompt;
import com.teamdev.jxbrowser.browser.callback.internal.rpc.SaveAsPdf;
import com.teamdev.jxbrowser.browser.callback.internal.rpc.SelectClientCertificate;
import com.teamdev.jxbrowser.browser.callback.internal.rpc.SelectColor;
import com.teamdev.jxbrowser.browser.callback.internal.rpc.ShowContextMenu;
import com.teamdev.jxbrowser.deps.com.google.common.base.Preconditions;
import com.teamdev.jxbrowser.deps.com.google.protobuf.Empty;
import com.teamdev.jxbrowser.deps.com.google.protobuf.Message;
import com.teamdev.jxbrowser.download.internal.rpc.StartDownload;
import com.teamdev.jxbrowser.menu.internal.rpc.MenuItem;
import com.teamdev.jxbrowser.ui.Color;

import java.nio.file.Path;
import java.util.List;
import java.util.function.Consumer;
import java.util.stream.Collectors;

/**
 * The actions that answer the browser core's requests of a browser's dialogs, menus and
 * downloads. Each sends its response once; file paths are sent absolute.
 */
final class DialogActions {

    /**
     * A single Empty marks cancel or close in every response that has such a field; protobuf
     * default instances are immutable, so one instance serves all of them.
     */
    private static final Empty CANCEL = Empty.getDefaultInstance();

    private DialogActions() {
    }

    /**
     * toAbsolutePath resolves a relative path against the process's working directory. A null path
     * throws NullPointerException before any response is built, so the action stays open and can
     * still be answered.
     */
    private static String path(Path path) {
        Preconditions.checkNotNull(path);
        return path.toAbsolutePath().toString();
    }

    static final class AlertAction extends ActionImpl implements AlertCallback.Action {

        AlertAction(Consumer<Message> respond) {
            super(respond);
        }

        @Override
        public void ok() {
            // An alert has only this one answer, and its response carries no fields.
            respond(Alert.Response.getDefaultInstance());
        }
    }

    static final class ConfirmAction extends ActionImpl implements ConfirmCallback.Action {

        ConfirmAction(Consumer<Message> respond) {
            super(respond);
        }

        @Override
        public void ok() {
            // ok and cancel differ only in the ok flag.
            respond(Confirm.Response.newBuilder().setOk(true).build());
        }

        @Override
        public void cancel() {
            respond(Confirm.Response.newBuilder().setOk(false).build());
        }
    }

    static final class PromptAction extends ActionImpl implements PromptCallback.Action {

        PromptAction(Consumer<Message> respond) {
            super(respond);
        }

        @Override
        public void ok(String text) {
            // A null text throws before respond, so the prompt stays unanswered.
            Preconditions.checkNotNull(text);
            respond(Prompt.Response.newBuilder().setText(text).build());
        }

        @Override
        public void cancel() {
            // A cancel is told apart from an answer by setting the cancel field instead of text.
            respond(Prompt.Response.newBuilder().setCancel(CANCEL).build());
        }
    }

    static final class OpenFileAction extends ActionImpl implements OpenFileCallback.Action {

        OpenFileAction(Consumer<Message> respond) {
            super(respond);
        }

        @Override
        public void open(Path file) {
            respond(OpenFile.Response.newBuilder().setFile(path(file)).build());
        }

        @Override
        public void cancel() {
            respond(OpenFile.Response.newBuilder().setCancel(CANCEL).build());
        }
    }

    static final class OpenFilesAction extends ActionImpl implements OpenFilesCallback.Action {

        OpenFilesAction(Consumer<Message> respond) {
            super(respond);
        }

        @Override
        public void open(List<Path> files) {
            // Every path is converted before anything is sent, so one null element aborts the
            // whole answer with NullPointerException. An empty list sends an empty Files message,
            // not a cancel.
            List<String> paths = files.stream()
                                      .map(DialogActions::path)
                                      .collect(Collectors.toList());
            respond(OpenFiles.Response.newBuilder()
                                      .setFiles(OpenFiles.Files.newBuilder().addAllFile(paths))
                                      .build());
        }

        @Override
        public void cancel() {
            respond(OpenFiles.Response.newBuilder().setCancel(CANCEL).build());
        }
    }

    static final class OpenFolderAction extends ActionImpl implements OpenFolderCallback.Action {

        OpenFolderAction(Consumer<Message> respond) {
            super(respond);
        }

        @Override
        public void open(Path folder) {
            respond(OpenFolder.Response.newBuilder().setFolder(path(folder)).build());
        }

        @Override
        public void cancel() {
            respond(OpenFolder.Response.newBuilder().setCancel(CANCEL).build());
        }
    }

    static final class SaveAsPdfAction extends ActionImpl implements SaveAsPdfCallback.Action {

        SaveAsPdfAction(Consumer<Message> respond) {
            super(respond);
        }

        @Override
        public void save(Path file) {
            respond(SaveAsPdf.Response.newBuilder().setFile(path(file)).build());
        }

        @Override
        public void cancel() {
            respond(SaveAsPdf.Response.newBuilder().setCancel(CANCEL).build());
        }
    }

    static final class StartDownloadAction extends ActionImpl
            implements StartDownloadCallback.Action {

        StartDownloadAction(Consumer<Message> respond) {
            super(respond);
        }

        @Override
        public void download(Path file) {
            // The chosen file goes into the target file path field and, like every path here, is
            // made absolute first.
            respond(StartDownload.Response.newBuilder().setTargetFilePath(path(file)).build());
        }

        @Override
        public void cancel() {
            respond(StartDownload.Response.newBuilder().setCancel(CANCEL).build());
        }
    }

    static final class SelectColorAction extends ActionImpl implements SelectColorCallback.Action {

        SelectColorAction(Consumer<Message> respond) {
            super(respond);
        }

        @Override
        public void select(Color color) {
            // A null color throws at color.red() before respond. setColor takes the nested builder
            // and builds it. The four channel values are copied exactly as Color returns them.
            respond(SelectColor.Response.newBuilder().setColor(
                    com.teamdev.jxbrowser.browser.callback.internal.rpc.Color.newBuilder()
                            .setRed(color.red())
                            .setGreen(color.green())
                            .setBlue(color.blue())
                            .setAlpha(color.alpha())).build());
        }

        @Override
        public void cancel() {
            respond(SelectColor.Response.newBuilder().setCancel(CANCEL).build());
        }
    }

    static final class BeforeUnloadAction extends ActionImpl
            implements BeforeUnloadCallback.Action {

        BeforeUnloadAction(Consumer<Message> respond) {
            super(respond);
        }

        @Override
        public void leave() {
            // leave and stay differ only in the leave flag.
            respond(BeforeUnload.Response.newBuilder().setLeave(true).build());
        }

        @Override
        public void stay() {
            respond(BeforeUnload.Response.newBuilder().setLeave(false).build());
        }
    }

    static final class SelectClientCertificateAction extends ActionImpl
            implements SelectClientCertificateCallback.Action {

        /**
         * Number of offered certificates, read once when the action is created.
         */
        private final int count;

        SelectClientCertificateAction(Consumer<Message> respond,
                                      SelectClientCertificateCallback.Params params) {
            super(respond);
            this.count = params.certificates().size();
        }

        /**
         * @throws IndexOutOfBoundsException if there is no certificate at the index
         */
        @Override
        public void select(int index) {
            // Accepts 0 to count - 1. With two certificates, index 1 is sent, while index 2 throws
            // IndexOutOfBoundsException without responding. With no certificates only cancel can
            // answer.
            Preconditions.checkElementIndex(index, count);
            respond(SelectClientCertificate.Response.newBuilder().setIndex(index).build());
        }

        @Override
        public void cancel() {
            respond(SelectClientCertificate.Response.newBuilder().setCancel(CANCEL).build());
        }
    }

    static final class BeforeFormRepostAction extends ActionImpl
            implements BeforeFormRepostCallback.Action {

        BeforeFormRepostAction(Consumer<Message> respond) {
            super(respond);
        }

        @Override
        public void repost() {
            // Both answers send the repost flag, with false meaning cancel.
            respond(BeforeFormRepost.Response.newBuilder().setRepost(true).build());
        }

        @Override
        public void cancel() {
            respond(BeforeFormRepost.Response.newBuilder().setRepost(false).build());
        }
    }

    static final class ShowContextMenuAction extends ActionImpl
            implements ShowContextMenuCallback.Action {

        ShowContextMenuAction(Consumer<Message> respond) {
            super(respond);
        }

        @Override
        public void select(MenuItem item) {
            // A null item throws before respond; otherwise the whole MenuItem message is sent back
            // as the choice.
            Preconditions.checkNotNull(item);
            respond(ShowContextMenu.Response.newBuilder().setItem(item).build());
        }

        @Override
        public void close() {
            // Closing without a choice sets the close field instead of an item.
            respond(ShowContextMenu.Response.newBuilder().setClose(CANCEL).build());
        }
    }

    static final class OpenExternalAppAction extends ActionImpl
            implements OpenExternalAppCallback.Action {

        OpenExternalAppAction(Consumer<Message> respond) {
            super(respond);
        }

        @Override
        public void open() {
            // open and cancel differ only in the open flag.
            respond(OpenExternalApp.Response.newBuilder().setOpen(true).build());
        }

        @Override
        public void cancel() {
            respond(OpenExternalApp.Response.newBuilder().setOpen(false).build());
        }
    }
}
