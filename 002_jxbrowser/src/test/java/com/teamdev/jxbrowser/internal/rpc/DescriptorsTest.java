/*
 * Checks that protocol descriptor classes load and that two messages survive serialization. The
 * first test loads each listed class by name through reflection and calls its static
 * getDescriptor. The second writes a touch point and a printer to bytes and parses them back.
 */
package com.teamdev.jxbrowser.internal.rpc;

import com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor;
import com.teamdev.jxbrowser.print.internal.rpc.Printer;
import com.teamdev.jxbrowser.print.internal.rpc.PrinterCapabilities;
import com.teamdev.jxbrowser.ui.event.internal.rpc.TouchPoint;
import com.teamdev.jxbrowser.ui.internal.rpc.Point;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

class DescriptorsTest {

    /**
     * Names are relative to the com.teamdev.jxbrowser package; each must name a class with a
     * static getDescriptor method, or the loop fails with a reflective exception.
     */
    private static final List<String> EMBEDDED_DESCRIPTORS = List.of(
            "browser.internal.rpc.WebDialogProto", "browser.internal.rpc.WebPageProto",
            "dom.DocumentPositionProto", "dom.DomCodeProto",
            "dom.internal.rpc.AttributeProto", "dom.internal.rpc.NodeInfoProto",
            "dom.internal.rpc.OptionElementProto", "dom.internal.rpc.SelectElementProto",
            "download.DownloadStateProto", "download.event.DownloadInterruptReasonProto",
            "js.ConsoleMessageLevelProto", "menu.ContextMenuItemTypeProto",
            "navigation.PageTypeProto", "net.internal.rpc.RequestInterceptorProto",
            "print.ColorModelProto", "spellcheck.internal.rpc.SpellCheckDictionaryProto",
            "spellcheck.internal.rpc.SpellCheckerProto", "time.internal.rpc.TimeProto",
            "ui.KeyCodeProto", "ui.MouseButtonProto", "ui.ScrollTypeProto",
            "ui.internal.rpc.CursorProto");

    @Test
    void embeddedDescriptorsLoad() throws ReflectiveOperationException {
        for (String name : EMBEDDED_DESCRIPTORS) {
            FileDescriptor descriptor = (FileDescriptor) Class
                    .forName("com.teamdev.jxbrowser." + name)
                    .getMethod("getDescriptor")
                    .invoke(null);
            // A non-empty file name shows the descriptor was built; the class name is passed as
            // the failure message to point at the one that failed.
            assertFalse(descriptor.getName().isEmpty(), name);
        }
    }

    @Test
    void touchPointAndPrinterSurviveRoundTrip() throws Exception {
        TouchPoint touchPoint = TouchPoint.newBuilder()
                .setId(7)
                .setState(TouchPoint.State.MOVED)
                .setRadiusX(1.5f)
                .setRotationAngle(30)
                .setPositionInScreen(Point.newBuilder().setX(3).setY(4))
                .build();
        // Equality after parsing shows that every set field, including the nested point and the
        // enum state, is encoded and decoded.
        assertEquals(touchPoint, TouchPoint.parseFrom(touchPoint.toByteString()));

        Printer printer = Printer.newBuilder()
                .setDeviceName("Office")
                .setPrintJobId(PrintJobId.newBuilder().setValue(5))
                .setCapabilities(PrinterCapabilities.getDefaultInstance())
                .setDefault(true)
                .build();
        // Uses toByteArray here and toByteString above, so both serialization paths are covered.
        Printer parsed = Printer.parseFrom(printer.toByteArray());
        assertEquals(printer, parsed);
        assertEquals("Office", parsed.getDeviceName());
    }
}
