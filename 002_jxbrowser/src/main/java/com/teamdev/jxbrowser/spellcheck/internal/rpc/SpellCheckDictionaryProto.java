package com.teamdev.jxbrowser.spellcheck.internal.rpc;

import com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite;
import com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessageV3;
import com.teamdev.jxbrowser.deps.com.google.protobuf.WrappersProto;
import com.teamdev.jxbrowser.internal.rpc.IdentifiersProto;
import com.teamdev.protobuf.option.CSharpOptionsProto;

/**
 * Protocol Buffer file for SpellCheckDictionary service.
 */
public final class SpellCheckDictionaryProto {
    private static Descriptors.FileDescriptor descriptor;
    static final Descriptors.Descriptor internal_static_teamdev_browsercore_spellcheck_WordList_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_teamdev_browsercore_spellcheck_WordList_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_teamdev_browsercore_spellcheck_AddWordRequest_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_teamdev_browsercore_spellcheck_AddWordRequest_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_teamdev_browsercore_spellcheck_RemoveWordRequest_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_teamdev_browsercore_spellcheck_RemoveWordRequest_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_teamdev_browsercore_spellcheck_HasWordRequest_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_teamdev_browsercore_spellcheck_HasWordRequest_fieldAccessorTable;

    private SpellCheckDictionaryProto() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        String[] descriptorData = {
                "\n:teamdev/browsercore/spellcheck/spellcheck_dictionary.proto\u0012\u001eteamdev.browsercore.spellcheck\u001a\"teamdev/proto/csharp_options.proto\u001a%teamdev/browsercore/identifiers.proto\u001a\u001egoogle/protobuf/wrappers.proto\"\u0018\n\bWordList\u0012\f\n\u0004word\u0018\u0001 \u0003(\t\"p\n\u000eAddWordRequest\u00122\n\nprofile_id\u0018\u0001 \u0001(\u000b2\u001e.teamdev.browsercore.ProfileId\u0012*\n\u0004word\u0018\u0002 \u0001(\u000b2\u001c.google.protobuf.StringValue\"s\n\u0011RemoveWordRequest\u00122\n\nprofile_id\u0018\u0001 \u0001(\u000b2\u001e.teamdev.browsercore.ProfileId\u0012*\n\u0004word\u0018\u0002 \u0001(\u000b2\u001c.google.protobuf.StringValue\"p\n\u000eHasWordRequest\u00122\n\nprofile_id\u0018\u0001 \u0001(\u000b2\u001e.teamdev.browsercore.ProfileId\u0012*\n\u0004word\u0018\u0002 \u0001(\u000b2\u001c.google.protobuf.StringValue2÷\u0002\n\u0014SpellCheckDictionary\u0012U\n\u0007AddWord\u0012..teamdev.browsercore.spellcheck.AddWordRequest\u001a\u001a.google.protobuf.BoolValue\u0012[\n\nRemoveWord\u00121.teamdev.browsercore.spellcheck.RemoveWordRequest\u001a\u001a.google.protobuf.BoolValue\u0012U\n\u0007HasWord\u0012..teamdev.browsercore.spellcheck.HasWordRequest\u001a\u001a.google.protobuf.BoolValue\u0012T\n\bGetWords\u0012\u001e.teamdev.browsercore.ProfileId\u001a(.teamdev.browsercore.spellcheck.WordListB\u0093" + "\u0001\n-com.teamdev.jxbrowser.spellcheck.internal.rpcB\u0019SpellCheckDictionaryProtoP\u0001ª\u0002%DotNetBrowser.Spellcheck.Internal.RpcÊÏ$\u001b\n\u0019SpellCheckDictionaryProtob\u0006proto3"};
        descriptor = Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[]{CSharpOptionsProto.getDescriptor(), IdentifiersProto.getDescriptor(), WrappersProto.getDescriptor()
                        });
        internal_static_teamdev_browsercore_spellcheck_WordList_descriptor =
                getDescriptor().getMessageTypes().get(0);
        internal_static_teamdev_browsercore_spellcheck_WordList_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                internal_static_teamdev_browsercore_spellcheck_WordList_descriptor,
                new String[]{"Word",});
        internal_static_teamdev_browsercore_spellcheck_AddWordRequest_descriptor =
                getDescriptor().getMessageTypes().get(1);
        internal_static_teamdev_browsercore_spellcheck_AddWordRequest_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                internal_static_teamdev_browsercore_spellcheck_AddWordRequest_descriptor,
                new String[]{"ProfileId", "Word",});
        internal_static_teamdev_browsercore_spellcheck_RemoveWordRequest_descriptor =
                getDescriptor().getMessageTypes().get(2);
        internal_static_teamdev_browsercore_spellcheck_RemoveWordRequest_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                internal_static_teamdev_browsercore_spellcheck_RemoveWordRequest_descriptor,
                new String[]{"ProfileId", "Word",});
        internal_static_teamdev_browsercore_spellcheck_HasWordRequest_descriptor =
                getDescriptor().getMessageTypes().get(3);
        internal_static_teamdev_browsercore_spellcheck_HasWordRequest_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                internal_static_teamdev_browsercore_spellcheck_HasWordRequest_descriptor,
                new String[]{"ProfileId", "Word",});
        ExtensionRegistry registry = ExtensionRegistry.newInstance();
        registry.add(CSharpOptionsProto.csharpFileOptions);
        Descriptors.FileDescriptor.internalUpdateFileDescriptor(descriptor, registry);
        CSharpOptionsProto.getDescriptor();
        IdentifiersProto.getDescriptor();
        WrappersProto.getDescriptor();
    }
}
