/*
 * Adapts a JavaFX drag-and-drop Dragboard to the browser's drop messages in both directions:
 * dropMetadata and dropData read what the dragboard holds into DropMetadata and DropData, and
 * setContent writes a DropData back onto it. Instances are made through of and hold only the
 * wrapped dragboard. Custom bytes travel under a data format named for the current platform. On
 * macOS the native pasteboard is also read for the URL and for custom bytes.
 */
package com.teamdev.jxbrowser.view.javafx.internal.dnd;

import com.teamdev.jxbrowser.browser.internal.rpc.DropData;
import com.teamdev.jxbrowser.browser.internal.rpc.DropMetadata;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ByteString;
import com.teamdev.jxbrowser.internal.MacPasteboard;
import com.teamdev.jxbrowser.os.Environment;
import com.teamdev.jxbrowser.view.internal.CustomDropDataFormat;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import javafx.scene.input.DataFormat;
import javafx.scene.input.Dragboard;

/**
 * A wrapper for {@link Dragboard} introducing additional features.
 */
final class Clipboard {

    /**
     * Key under which custom drop bytes are stored and read. Its identifier comes from
     * CustomDropDataFormat for the running platform, so writing and reading use the same format.
     */
    private static final DataFormat
            CUSTOM_DATA_FORMAT = new DataFormat(CustomDropDataFormat.forCurrentPlatform().value());

    private final Dragboard dragboard;

    private Clipboard(Dragboard dragboard) {
        this.dragboard = dragboard;
    }

    static Clipboard of(Dragboard dragboard) {
        return new Clipboard(dragboard);
    }

    /**
     * Retrieves the metadata of the data currently contained into this instance.
     */
    DropMetadata dropMetadata() {
        // Each flag mirrors one has-check of the dragboard; no content is read here.
        DropMetadata.Builder builder = DropMetadata.newBuilder();
        builder.setContainsUrl(dragboard.hasUrl());
        builder.setContainsText(dragboard.hasString());
        builder.setContainsHtml(dragboard.hasHtml());
        builder.setContainsFiles(dragboard.hasFiles());
        return builder.build();
    }

    /**
     * Retrieves actual data presented in this instance.
     */
    DropData dropData() {
        DropData.Builder builder = DropData.newBuilder();

        // A URL fills both the URL and the text field. If the dragboard also holds a string, the
        // string read below replaces this text.
        if (dragboard.hasUrl()) {
            builder.setUrl(dragboard.getUrl());
            builder.setText(dragboard.getUrl());
        } else if (Environment.isMac()) {
            // Fall back to the macOS pasteboard when the dragboard has no URL
            Optional.ofNullable(MacPasteboard.instance().readUrl())
                    .ifPresent(builder::setUrl);
        }

        // Runs after the URL step, so plain text wins over the URL copy in the text field.
        if (dragboard.hasString()) {
            String text = dragboard.getString();
            builder.setText(text);
        }

        if (dragboard.hasHtml()) {
            builder.setHtml(dragboard.getHtml());
        }

        // Each file becomes its own entry holding its absolute path, in the order the dragboard
        // lists them.
        if (dragboard.hasFiles()) {
            List<File> files = dragboard.getFiles();
            for (File file : files) {
                builder.addFile(com.teamdev.jxbrowser.net.internal.rpc.File.newBuilder()
                                        .setFilePath(file.getAbsolutePath())
                                        .build());
            }
        }

        // An empty array means the pasteboard holds no custom data, and the field is left unset.
        if (Environment.isMac()) {
            // On macOS the custom data is read directly from the pasteboard
            byte[] data = MacPasteboard.instance().readCustomData();
            if (data.length > 0) {
                DropData.CustomData customData = customData(ByteString.copyFrom(data));
                builder.setCustomData(customData);
            }
        }

        // Checked after the macOS pasteboard, so custom bytes on the dragboard replace any read
        // from the pasteboard. Content of any type other than ByteBuffer is ignored.
        if (dragboard.hasContent(CUSTOM_DATA_FORMAT)) {
            Object content = dragboard.getContent(CUSTOM_DATA_FORMAT);
            if (content instanceof ByteBuffer) {
                ByteBuffer data = (ByteBuffer) content;
                DropData.CustomData customData = customData(ByteString.copyFrom(data));
                builder.setCustomData(customData);
            }
        }

        return builder.build();
    }

    /**
     * Sets the content of the drop to the content of the passed in instance of {@link DropData}.
     */
    void setContent(DropData data) {
        Map<DataFormat, Object> content = new HashMap<>();
        // An empty string means the field is absent. A URL is also offered as plain text, so
        // targets that only accept text still receive it.
        if (!data.getUrl().isEmpty()) {
            content.put(DataFormat.URL, data.getUrl());
            content.put(DataFormat.PLAIN_TEXT, data.getUrl());
        }
        // Put after the URL, so explicit text replaces the URL under PLAIN_TEXT.
        if (!data.getText().isEmpty()) {
            content.put(DataFormat.PLAIN_TEXT, data.getText());
        }
        // HTML is written when either the HTML or its base URL is non-empty. A drop with only a
        // base URL therefore stores an empty HTML string.
        if (!data.getHtmlBaseUrl().isEmpty() || !data.getHtml().isEmpty()) {
            content.put(DataFormat.HTML, data.getHtml());
        }

        // The bytes are copied into a new array and wrapped as a ByteBuffer, the type dropData
        // expects when it reads this format back.
        ByteString customData = data.getCustomData().getAsBytes();
        if (!customData.isEmpty()) {
            content.put(
                    CUSTOM_DATA_FORMAT,
                    ByteBuffer.wrap(customData.toByteArray())
            );
        }
        dragboard.setContent(content);
    }

    private DropData.CustomData customData(ByteString data) {
        return DropData.CustomData.newBuilder()
                                  .setAsBytes(data)
                                  .build();
    }
}
