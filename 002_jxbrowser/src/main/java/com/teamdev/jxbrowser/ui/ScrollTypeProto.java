/*
 * Holds a protocol buffers file descriptor that the static block parses from serialized bytes,
 * links to the CSharpOptionsProto descriptor, and then updates so custom options are read through
 * a one-extension registry. getDescriptor() returns the result and is valid only once class
 * initialization has completed without error.
 */
package com.teamdev.jxbrowser.ui;

import com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite;
import com.teamdev.protobuf.option.CSharpOptionsProto;

public final class ScrollTypeProto {

    private ScrollTypeProto() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    private static Descriptors.FileDescriptor descriptor;
    static {
        java.lang.String[] descriptorData = {
            "\n(teamdev/browsercore/ui/scroll_type.prot" +
            "o\022\026teamdev.browsercore.ui\032\"teamdev/proto/" +
            "csharp_options.proto*L\n\nScrollType\022\033\n\027SC" +
            "ROLL_TYPE_UNSPECIFIED\020\000\022\017\n\013UNIT_SCROLL\020\001" +
            "\022\020\n\014BLOCK_SCROLL\020\002Bb\n\030com.teamdev.jxbrow" +
            "ser.uiB\017ScrollTypeProtoP\001\252\002\035DotNetBrowse" +
            "r.Ui.Internal.Rpc\312\317$\021\n\017ScrollTypeProtob" +
            "\006proto3"
        };
        // Listing CSharpOptionsProto.getDescriptor() initializes that dependency before parsing.
        // Malformed bytes make this throw and abort initialization of this class.
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
            new Descriptors.FileDescriptor[] {
              CSharpOptionsProto.getDescriptor(),
            });
        ExtensionRegistry registry = ExtensionRegistry.newInstance();
        registry.add(CSharpOptionsProto.csharpFileOptions);
        Descriptors.FileDescriptor.internalUpdateFileDescriptor(descriptor, registry);
        // The returned descriptor is discarded; the dependency class is already initialized by the
        // array passed to the build call above.
        CSharpOptionsProto.getDescriptor();
    }

}
