/*
 * Builds a protocol buffers file descriptor from serialized bytes during class initialization and
 * returns it from getDescriptor(). The bytes are linked against the CSharpOptionsProto descriptor,
 * and their custom options are then re-read with a registry holding that class's file-options
 * extension. No message descriptors or accessor tables are kept here, so other code reaches the
 * contents only through the file descriptor.
 */
package com.teamdev.jxbrowser.ui;

import com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite;
import com.teamdev.protobuf.option.CSharpOptionsProto;

public final class MouseButtonProto {

    private MouseButtonProto() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        // The cast picks the ExtensionRegistryLite overload, which adds nothing; without the cast
        // this method would recurse into itself.
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    private static Descriptors.FileDescriptor descriptor;
    static {
        java.lang.String[] descriptorData = {
            "\n)teamdev/browsercore/ui/mouse_button.pr" +
            "oto\022\026teamdev.browsercore.ui\032\"teamdev/prot" +
            "o/csharp_options.proto*b\n\013MouseButton\022\034\n" +
            "\030MOUSE_BUTTON_UNSPECIFIED\020\000\022\r\n\tNO_BUTTON" +
            "\020\001\022\013\n\007PRIMARY\020\002\022\n\n\006MIDDLE\020\003\022\r\n\tSECONDARY" +
            "\020\004Bd\n\030com.teamdev.jxbrowser.uiB\020MouseButt" +
            "onProtoP\001\252\002\035DotNetBrowser.Ui.Internal.Rp" +
            "c\312\317$\022\n\020MouseButtonProtob\006proto3"
        };
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
            new Descriptors.FileDescriptor[] {
              CSharpOptionsProto.getDescriptor(),
            });
        ExtensionRegistry registry = ExtensionRegistry.newInstance();
        registry.add(CSharpOptionsProto.csharpFileOptions);
        // The update must follow the registry.add call above; otherwise the custom file options
        // are left as unknown fields.
        Descriptors.FileDescriptor.internalUpdateFileDescriptor(descriptor, registry);
        CSharpOptionsProto.getDescriptor();
    }

}
