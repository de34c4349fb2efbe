/*
 * Builds and holds a protobuf file descriptor from serialized descriptor data when the class is
 * first loaded, so callers can reach it through getDescriptor without creating an instance.
 * Building depends on the CSharpOptionsProto descriptor. The built descriptor is then reprocessed
 * with a registry that knows the csharpFileOptions extension. The extension-registration methods
 * add nothing of their own.
 */
package com.teamdev.jxbrowser.menu;

public final class ContextMenuItemTypeProto {
    /**
     * A private constructor keeps the class from being instantiated, since all of its members are
     * static.
     */
    private ContextMenuItemTypeProto() {
    }

    /**
     * Assigned once in the static initializer. Class initialization finishes before any static
     * method runs, so getDescriptor never sees it unset.
     */
    private static com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor
            descriptor;

    public static com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    static {
        // These are serialized descriptor bytes split across concatenated literals. The protobuf
        // runtime parses them, so any change must keep them a valid encoding.
        java.lang.String[] descriptorData = {
                "\n0teamdev/browsercore/menu/context_menu_type.proto" +
                        "\022\030teamdev.browsercore.menu\032\"teamdev/proto/" +
                        "csharp_options.proto*q\n\023ContextMenuItemTyp" +
                        "e\022\024\n\020TYPE_UNSPECIFIED\020\000\022\010\n\004ITEM\020\001\022\022\n\016CHEC" +
                        "KABLE_ITEM\020\002\022\t\n\005GROUP\020\003\022\r\n\tSEPARATOR\020\004\022\014\n" +
                        "\010SUB_MENU\020\005Bx\n\032com.teamdev.jxbrowser.menu" +
                        "B\030ContextMenuItemTypeProtoP\001\252\002\037DotNetBro" +
                        "wser.Menu.Internal.Rpc\312\317$\032\n\030ContextMenuI" +
                        "temTypeProtob\006proto3"
        };
        // Listing the CSharpOptionsProto descriptor here forces that class to initialize first, so
        // the imported file is built before this one.
        descriptor = com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor[]{
                                com.teamdev.protobuf.option.CSharpOptionsProto.getDescriptor(),
                        });
        com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry registry =
                com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry.newInstance();
        registry.add(com.teamdev.protobuf.option.CSharpOptionsProto.csharpFileOptions);
        // Reparses this file's options against the registry, so the custom csharpFileOptions value
        // is read as a typed extension rather than left as an unknown field.
        com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor.internalUpdateFileDescriptor(
                descriptor, registry
        );
        // The result is discarded; the call only touches the dependency class again.
        com.teamdev.protobuf.option.CSharpOptionsProto.getDescriptor();
    }

    /**
     * This file declares no extensions, so nothing is added to the registry.
     */
    public static void registerAllExtensions(
            com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite registry
    ) {
    }

    public static void registerAllExtensions(
            com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry registry
    ) {
        // The cast selects the Lite overload; without it the call would bind to this same method
        // and recurse until the stack overflows.
        registerAllExtensions(
                (com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite) registry);
    }

}
