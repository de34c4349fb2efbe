/*
 * Supplies the protobuf file descriptor for the console message level definitions. A static
 * initializer builds the descriptor once from the serialized descriptor data, resolving it against
 * the descriptor of CSharpOptionsProto. It then rereads the descriptor's options with a registry
 * that knows the csharpFileOptions extension. getDescriptor hands out that shared instance, and
 * the two registerAllExtensions overloads add nothing to the registry they receive.
 */
package com.teamdev.jxbrowser.js;

import com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors;

/**
 * Holds the file descriptor of {@code console_message_level.proto}.
 */
public final class ConsoleMessageLevelProto {
    private ConsoleMessageLevelProto() {
    }

    /**
     * Assigned once, during class initialization, so callers of getDescriptor outside that
     * initializer never see it unset.
     */
    private static Descriptors.FileDescriptor descriptor;

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        String[] descriptorData = {
                "\n2teamdev/browsercore/js/console_message_level.proto\022\026tea" +
                        "mdev.browsercore.js\032\"teamdev/proto/csharp" +
                        "_options.proto*{\n\023ConsoleMessageLevel\022%\n!C" +
                        "ONSOLE_MESSAGE_LEVEL_UNSPECIFIED\020\000\022\t\n\005DEB" +
                        "UG\020\001\022\007\n\003LOG\020\002\022\013\n\007WARNING\020\003\022\017\n\013LEVEL_ERRO" +
                        "R\020\004\022\013\n\007VERBOSE\020\005Bt\n\030com.teamdev.jxbrowser."
                        +
                        "jsB\030ConsoleMessageLevelProtoP\001\252\002\035DotNetBr" +
                        "owser.Js.Internal.Rpc\312\317$\032\n\030ConsoleMessa" +
                        "geLevelProtob\006proto3"
        };
        descriptor = com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[] {
                        com.teamdev.protobuf.option.CSharpOptionsProto.getDescriptor(),});

        // Without a registry holding csharpFileOptions, that custom option would stay as
        // unrecognized fields; internalUpdateFileDescriptor reparses the options with the
        // extension known.
        com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry registry =
                com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry
                        .newInstance();
        registry.add(com.teamdev.protobuf.option.CSharpOptionsProto.csharpFileOptions);
        com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor
                .internalUpdateFileDescriptor(descriptor, registry);
        com.teamdev.protobuf.option.CSharpOptionsProto.getDescriptor();
    }

    public static void registerAllExtensions(
            com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite registry) {
    }

    /**
     * The cast to ExtensionRegistryLite selects the other overload, so both entry points behave
     * the same.
     */
    public static void registerAllExtensions(
            com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry registry) {
        registerAllExtensions(
                (com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite) registry);
    }
}
