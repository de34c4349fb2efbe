/*
 * Builds a protocol buffers file descriptor from serialized bytes, linked against the
 * CSharpOptionsProto and OptionsProto descriptors. From it, the static block takes the first
 * message type and builds that type's reflection accessor table. Custom options are then re-read
 * with a registry that holds one extension from each dependency.
 */
package com.teamdev.jxbrowser.time.internal.rpc;

import com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite;
import com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessageV3;
import com.teamdev.jxbrowser.deps.io.spine.option.OptionsProto;
import com.teamdev.protobuf.option.CSharpOptionsProto;

public final class TimeProto {

    private TimeProto() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        // The cast selects the ExtensionRegistryLite overload; without it this method would call
        // itself until the stack overflows.
        registerAllExtensions((ExtensionRegistryLite) registry);
    }
    static final Descriptors.Descriptor
        internal_static_teamdev_browsercore_time_Timestamp_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable
        internal_static_teamdev_browsercore_time_Timestamp_fieldAccessorTable;

    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    private static Descriptors.FileDescriptor descriptor;
    static {
        java.lang.String[] descriptorData = {
            "\n(teamdev/browsercore/time/timestamp.prot" +
            "o\022\030teamdev.browsercore.time\032\"teamdev/prot" +
            "o/csharp_options.proto\032\033teamdev/proto/op" +
            "tions.proto\"M\n\tTimestamp\022\024\n\014microseconds" +
            "\030\001 \001(\003:*\332\213$&\022$com.teamdev.jxbrowser.tim" +
            "e.TimestampBl\n\'com.teamdev.jxbrowser.ti" +
            "me.internal.rpcB\tTimeProtoP\001\252\002\037DotNetBr" +
            "owser.Time.Internal.Rpc\312\317$\020\n\016TimestampP" +
            "rotob\006proto3"
        };
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
            new Descriptors.FileDescriptor[] {
              CSharpOptionsProto.getDescriptor(),
              OptionsProto.getDescriptor(),
            });
        // Index 0 is the first message type in declaration order, so the serialized data must keep
        // that type first or this field describes a different type.
        internal_static_teamdev_browsercore_time_Timestamp_descriptor =
            getDescriptor().getMessageTypes().get(0);
        // The table lists one camel-case name per field, in field order. The name "Microseconds"
        // is used to look up accessor methods such as getMicroseconds when the table is bound to
        // message and builder classes.
        internal_static_teamdev_browsercore_time_Timestamp_fieldAccessorTable = new
            GeneratedMessageV3.FieldAccessorTable(
            internal_static_teamdev_browsercore_time_Timestamp_descriptor,
            new java.lang.String[] { "Microseconds", });
        ExtensionRegistry registry = ExtensionRegistry.newInstance();
        // Both extensions must be in the registry before the update below; otherwise options from
        // either dependency file stay unrecognized.
        registry.add(CSharpOptionsProto.csharpFileOptions);
        registry.add(OptionsProto.is);
        Descriptors.FileDescriptor.internalUpdateFileDescriptor(descriptor, registry);
        CSharpOptionsProto.getDescriptor();
        OptionsProto.getDescriptor();
    }

}
