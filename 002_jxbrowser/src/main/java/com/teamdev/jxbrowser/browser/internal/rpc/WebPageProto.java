/*
 * Builds the protobuf file descriptor for the page-saving message and the page service, and
 * exposes the single SavePage message descriptor and its accessor table to classes in the same
 * package. The static block parses the serialized descriptor against six dependency descriptors,
 * takes message index 0 and pairs it with four field names. It then re-reads options with a
 * registry holding one extension and repeats the dependency calls. getDescriptor returns the
 * result.
 */
package com.teamdev.jxbrowser.browser.internal.rpc;

public final class WebPageProto {

    /**
     * Descriptor of SavePage, the only top-level message here, taken at index 0.
     */
    static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor internal_static_teamdev_browsercore_browser_SavePage_descriptor;
    /**
     * Accessor table for SavePage, over browser id, target file path, target folder path and type.
     */
    static final
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_teamdev_browsercore_browser_SavePage_fieldAccessorTable;
    /**
     * File descriptor, assigned once in the static block before the message lookup reads it back
     * through getDescriptor.
     */
    private static com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor descriptor;

    static {
        // Serialized descriptor split into three literals that are joined before parsing. Altering
        // any byte breaks initialization of the class.
        java.lang.String[] descriptorData = {
                "\n*teamdev/browsercore/browser/web_page.pr" +
                        "oto\022\033teamdev.browsercore.browser\032\"teamdev" +
                        "/proto/csharp_options.proto\032\033google/proto" +
                        "buf/empty.proto\032\036google/protobuf/wrapper" +
                        "s.proto\032(teamdev/browsercore/io/file_syst" +
                        "em.proto\0320teamdev/browsercore/browser/sav" +
                        "e_page_type.proto\032%teamdev/browsercore/id" +
                        "entifiers.proto\"\363\001\n\010SavePage\0222\n\nbrowser_i" +
                        "d\030\001 \001(\0132\036.teamdev.browsercore.BrowserId\022:" +
                        "\n\020target_file_path\030\002 \001(\0132 .teamdev.browse" +
                        "rcore.io.FilePath\022>\n\022target_folder_path\030\003" +
                        " \001(\0132\".teamdev.browsercore.io.FolderPath\022" +
                        "7\n\004type\030\004 \001(\0162).teamdev.browsercore.brows" +
                        "er.SavePageType2\215\003\n\007WebPage\022F\n\006GetUrl\022\036.t",
                "eamdev.browsercore.BrowserId\032\034.google.pro" +
                        "tobuf.StringValue\022H\n\010GetTitle\022\036.teamdev." +
                        "browsercore.BrowserId\032\034.google.protobuf." +
                        "StringValue\022I\n\004Save\022%.teamdev.browsercore" +
                        ".browser.SavePage\032\032.google.protobuf.BoolV" +
                        "alue\022U\n\027CanDispatchBeforeUnload\022\036.teamdev" +
                        ".browsercore.BrowserId\032\032.google.protobuf" +
                        ".BoolValue\022N\n\024DispatchBeforeUnload\022\036.team" +
                        "dev.browsercore.BrowserId\032\026.google.protob" +
                        "uf.EmptyBs\n*com.teamdev.jxbrowser.browser" +
                        ".internal.rpcB\014WebPageProtoP\001\252\002\"DotNetBr" +
                        "owser.Browser.Internal.Rpc\312\317$\016\n\014WebPagePr",
                "otob\006proto3"
        };
        // Each import in the serialized data must resolve to one of these six descriptors. A
        // failure here surfaces as an ExceptionInInitializerError on first use.
        descriptor = com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor[]{
                                com.teamdev.protobuf.option.CSharpOptionsProto.getDescriptor(),
                                com.teamdev.jxbrowser.deps.com.google.protobuf.EmptyProto.getDescriptor(),
                                com.teamdev.jxbrowser.deps.com.google.protobuf.WrappersProto.getDescriptor(),
                                com.teamdev.jxbrowser.internal.rpc.FileProto.getDescriptor(),
                                com.teamdev.jxbrowser.browser.SavePageTypeProto.getDescriptor(),
                                com.teamdev.jxbrowser.internal.rpc.IdentifiersProto.getDescriptor(),
                        });
        // Index 0 works only while SavePage stays the first message in the serialized data.
        internal_static_teamdev_browsercore_browser_SavePage_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // The names must match the camel-case accessors on the SavePage class, because the table
        // finds those methods by name when fields are first accessed.
        internal_static_teamdev_browsercore_browser_SavePage_fieldAccessorTable = new
                com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_teamdev_browsercore_browser_SavePage_descriptor,
                new java.lang.String[]{"BrowserId", "TargetFilePath", "TargetFolderPath", "Type",});
        // Used to re-parse file options, so the registered extension reads as a typed option
        // value.
        com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry registry =
                com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry.newInstance();
        // Only the C# file option is registered here, unlike WebDialogProto, which also adds
        // OptionsProto.is.
        registry.add(com.teamdev.protobuf.option.CSharpOptionsProto.csharpFileOptions);
        com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor
                .internalUpdateFileDescriptor(descriptor, registry);
        // Repeats the six dependency getDescriptor calls without using their results.
        com.teamdev.protobuf.option.CSharpOptionsProto.getDescriptor();
        com.teamdev.jxbrowser.deps.com.google.protobuf.EmptyProto.getDescriptor();
        com.teamdev.jxbrowser.deps.com.google.protobuf.WrappersProto.getDescriptor();
        com.teamdev.jxbrowser.internal.rpc.FileProto.getDescriptor();
        com.teamdev.jxbrowser.browser.SavePageTypeProto.getDescriptor();
        com.teamdev.jxbrowser.internal.rpc.IdentifiersProto.getDescriptor();
    }

    /**
     * Private constructor; the class only holds static descriptor state.
     */
    private WebPageProto() {
    }

    /**
     * The empty body adds nothing to the registry.
     */
    public static void registerAllExtensions(
            com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite registry) {
    }

    /**
     * Forwards to the Lite overload through a cast, so it adds nothing either.
     */
    public static void registerAllExtensions(
            com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry registry) {
        registerAllExtensions(
                (com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite) registry);
    }

    /**
     * Returns the descriptor built in the static block, which also reads it here while looking up
     * SavePage.
     */
    public static com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }
}
