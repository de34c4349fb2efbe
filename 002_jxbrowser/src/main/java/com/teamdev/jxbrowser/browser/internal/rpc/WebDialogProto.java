/*
 * Builds the protobuf file descriptor for the dialog messages and service once, when the class is
 * first used, and hands out per-message descriptors and field accessor tables through
 * package-private static fields. The static block parses the serialized descriptor against five
 * dependency descriptors. It then picks the four top-level messages by index 0 to 3 and the nested
 * Request and Response types by index 0 and 1, pairing each with its camel-case field names.
 * Afterwards it re-reads options through an extension registry. getDescriptor returns the built
 * file descriptor, and the JVM runs the static block before any caller reaches it.
 */
package com.teamdev.jxbrowser.browser.internal.rpc;

/**
 * Protocol Buffer definitions for the `WebDialog` service.
 */
public final class WebDialogProto {

    /**
     * Descriptor of the DialogClosed message, taken at top-level index 0; it is set once in the
     * static block and is shared with message classes in this package.
     */
    static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor internal_static_teamdev_browsercore_browser_DialogClosed_descriptor;
    /**
     * Accessor table for DialogClosed, built over its single field name "WebDialogId"; message
     * classes use it to reach their fields by reflection.
     */
    static final
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_teamdev_browsercore_browser_DialogClosed_fieldAccessorTable;
    /**
     * Descriptor of DialogBoundsUpdated, top-level index 1, whose accessor table below lists three
     * fields.
     */
    static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor internal_static_teamdev_browsercore_browser_DialogBoundsUpdated_descriptor;
    static final
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_teamdev_browsercore_browser_DialogBoundsUpdated_fieldAccessorTable;
    /**
     * Descriptor of UpdateDialogSurface, top-level index 2; its Request and Response descriptors
     * are read from this one's nested types, not from the file.
     */
    static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor internal_static_teamdev_browsercore_browser_UpdateDialogSurface_descriptor;
    static final
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_teamdev_browsercore_browser_UpdateDialogSurface_fieldAccessorTable;
    /**
     * Nested Request type of UpdateDialogSurface, nested index 0, carrying a surface id and a
     * scale factor.
     */
    static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor internal_static_teamdev_browsercore_browser_UpdateDialogSurface_Request_descriptor;
    static final
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_teamdev_browsercore_browser_UpdateDialogSurface_Request_fieldAccessorTable;
    /**
     * Nested Response type of UpdateDialogSurface, nested index 1; its accessor table has no names
     * because the message has no fields.
     */
    static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor internal_static_teamdev_browsercore_browser_UpdateDialogSurface_Response_descriptor;
    static final
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_teamdev_browsercore_browser_UpdateDialogSurface_Response_fieldAccessorTable;
    /**
     * Descriptor of UpdateDialogLayer, top-level index 3, laid out like UpdateDialogSurface with
     * the same five accessor names.
     */
    static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor internal_static_teamdev_browsercore_browser_UpdateDialogLayer_descriptor;
    static final
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_teamdev_browsercore_browser_UpdateDialogLayer_fieldAccessorTable;
    /**
     * Nested Request of UpdateDialogLayer, which holds a context id in place of a surface id.
     */
    static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor internal_static_teamdev_browsercore_browser_UpdateDialogLayer_Request_descriptor;
    static final
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_teamdev_browsercore_browser_UpdateDialogLayer_Request_fieldAccessorTable;
    static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor internal_static_teamdev_browsercore_browser_UpdateDialogLayer_Response_descriptor;
    static final
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_teamdev_browsercore_browser_UpdateDialogLayer_Response_fieldAccessorTable;
    /**
     * Whole-file descriptor, assigned once in the static block; getDescriptor returns null only
     * while that block is still running before the assignment.
     */
    private static com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor descriptor;

    static {
        // Serialized descriptor of the proto file, split into several literals that
        // internalBuildGeneratedFileFrom joins and turns back into bytes. Any hand edit breaks
        // parsing and makes class initialization fail.
        java.lang.String[] descriptorData = {
                "\n,teamdev/browsercore/browser/web_dialog.p" +
                        "roto\022\033teamdev.browsercore.browser\032\"teamdev/" +
                        "proto/csharp_options.proto\032\033teamdev/proto" +
                        "/options.proto\032%teamdev/browsercore/ui/ge" +
                        "ometry.proto\032,teamdev/browsercore/event_s" +
                        "ubscription.proto\032%teamdev/browsercore/id" +
                        "entifiers.proto\"\210\001\n\014DialogClosed\0227\n\rweb_d" +
                        "ialog_id\030\001 \001(\0132 .teamdev.browsercore.WebD" +
                        "ialogId:?\332\213$;\0229com.teamdev.jxbrowser.brows" +
                        "er.event.internal.DialogClosed\"\332\001\n\023DialogB" +
                        "oundsUpdated\0227\n\rweb_dialog_id\030\001 \001(\0132 .tea" +
                        "mdev.browsercore.WebDialogId\022,\n\006bounds\030\002 \001" +
                        "(\0132\034.teamdev.browsercore.ui.Rect\022\024\n\014scale" +
                        "_factor\030\003 \001(\002:F\332\213$B\022@com.teamdev.jxbrowse" +
                        "r.browser.event.internal.DialogBoundsUpda",
                "ted\"\302\002\n\023UpdateDialogSurface\0220\n\006target\030\001 \001(" +
                        "\0132 .teamdev.browsercore.WebDialogId\022\023\n\tsu" +
                        "bscribe\030\002 \001(\010H\000\022K\n\007request\030\003 \001(\01328.tea" +
                        "mdev.browsercore.browser.UpdateDialogSurf" +
                        "ace.RequestH\000\022M\n\010response\030\004 \001(\01329.teamdev.browsercore.browser.UpdateDialogSurface.ResponseH\000\0323\n\007R" +
                        "equest\022\022\n\nsurface_id\030\001 \001(\003\022\024\n\014scale_fact" +
                        "or\030\002 \001(\002\032\n\n\010ResponseB\007\n\005stage\"\274\002\n\021UpdateD" +
                        "ialogLayer\0220\n\006target\030\001 \001(\0132 .teamdev.bro" +
                        "wsercore.WebDialogId\022\023\n\tsubscribe\030\002 \001(\010H\000" +
                        "\022I\n\007request\030\003 \001(\01326.teamdev.browsercore.b" +
                        "rowser.UpdateDialogLayer.RequestH\000\022K\n\010res",
                "ponse\030\004 \001(\01327.teamdev.browsercore.browser" +
                        ".UpdateDialogLayer.ResponseH\000\0323\n\007Request\022\022" +
                        "\n\ncontext_id\030\001 \001(\r\022\024\n\014scale_factor\030\002 \001(\002" +
                        "\032\n\n\010ResponseB\007\n\005stage2\353\003\n\tWebDialog\022i\n\020Wh" +
                        "enDialogClosed\022&.teamdev.browsercore.Eve" +
                        "ntSubscription\032).teamdev.browsercore.brow" +
                        "ser.DialogClosed(\0010\001\022w\n\027WhenDialogBoundsU" +
                        "pdated\022&.teamdev.browsercore.EventSubscri" +
                        "ption\0320.teamdev.browsercore.browser.Dialog" +
                        "BoundsUpdated(\0010\001\022\177\n\025OnUpdateDialogSurface",
                "\0220.teamdev.browsercore.browser.UpdateDial" +
                        "ogSurface\0320.teamdev.browsercore.browser.U" +
                        "pdateDialogSurface(\0010\001\022y\n\023OnUpdateDialogL" +
                        "ayer\022..teamdev.browsercore.browser.Update" +
                        "DialogLayer\032..teamdev.browsercore.browser" +
                        ".UpdateDialogLayer(\0010\001Bw\n*com.teamdev.jxb" +
                        "rowser.browser.internal.rpcB\016WebDialogPr" +
                        "otoP\001\252\002\"DotNetBrowser.Browser.Internal.Rpc" +
                        "\312\317$\020\n\016WebDialogProtob\006proto3"
        };
        // Imports named in the serialized data are resolved against these five descriptors. If
        // building throws here, the exception surfaces as an ExceptionInInitializerError on first
        // use of the class, and later uses fail as well. The assignment must precede the lookups
        // below, because they read it back through getDescriptor.
        descriptor = com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor[]{
                                com.teamdev.protobuf.option.CSharpOptionsProto.getDescriptor(),
                                com.teamdev.jxbrowser.deps.io.spine.option.OptionsProto.getDescriptor(),
                                com.teamdev.jxbrowser.ui.internal.rpc.GeometryProto.getDescriptor(),
                                com.teamdev.jxbrowser.event.internal.rpc.EventSubscriptionProto.getDescriptor(),
                                com.teamdev.jxbrowser.internal.rpc.IdentifiersProto.getDescriptor(),
                        });
        // getMessageTypes lists top-level messages in the order the serialized data declares them.
        // Reordering messages there would silently shift indices 0 to 3 onto the wrong fields.
        internal_static_teamdev_browsercore_browser_DialogClosed_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // The names must match the camel-case accessor names on the DialogClosed message class.
        // The table resolves those methods by name when a message first asks for its fields, so a
        // misspelling fails then rather than here.
        internal_static_teamdev_browsercore_browser_DialogClosed_fieldAccessorTable = new
                com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_teamdev_browsercore_browser_DialogClosed_descriptor,
                new java.lang.String[]{"WebDialogId",});
        internal_static_teamdev_browsercore_browser_DialogBoundsUpdated_descriptor =
                getDescriptor().getMessageTypes().get(1);
        // Three names for the DialogBoundsUpdated accessors, given in the message's field order.
        internal_static_teamdev_browsercore_browser_DialogBoundsUpdated_fieldAccessorTable = new
                com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_teamdev_browsercore_browser_DialogBoundsUpdated_descriptor,
                new java.lang.String[]{"WebDialogId", "Bounds", "ScaleFactor",});
        // UpdateDialogSurface is top-level index 2; the nested lookups below depend on this
        // assignment coming first.
        internal_static_teamdev_browsercore_browser_UpdateDialogSurface_descriptor =
                getDescriptor().getMessageTypes().get(2);
        // Five names for UpdateDialogSurface; UpdateDialogLayer below repeats the same list.
        internal_static_teamdev_browsercore_browser_UpdateDialogSurface_fieldAccessorTable = new
                com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_teamdev_browsercore_browser_UpdateDialogSurface_descriptor,
                new java.lang.String[]{"Target", "Subscribe", "Request", "Response", "Stage",});
        // Nested types come from the parent message's descriptor, indexed in their declaration
        // order, so Request is 0 and Response is 1.
        internal_static_teamdev_browsercore_browser_UpdateDialogSurface_Request_descriptor =
                internal_static_teamdev_browsercore_browser_UpdateDialogSurface_descriptor.getNestedTypes().get(0);
        internal_static_teamdev_browsercore_browser_UpdateDialogSurface_Request_fieldAccessorTable = new
                com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_teamdev_browsercore_browser_UpdateDialogSurface_Request_descriptor,
                new java.lang.String[]{"SurfaceId", "ScaleFactor",});
        internal_static_teamdev_browsercore_browser_UpdateDialogSurface_Response_descriptor =
                internal_static_teamdev_browsercore_browser_UpdateDialogSurface_descriptor.getNestedTypes().get(1);
        // The empty name array matches the Response message, which has no fields.
        internal_static_teamdev_browsercore_browser_UpdateDialogSurface_Response_fieldAccessorTable = new
                com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_teamdev_browsercore_browser_UpdateDialogSurface_Response_descriptor,
                new java.lang.String[]{});
        // UpdateDialogLayer is the last top-level message, at index 3.
        internal_static_teamdev_browsercore_browser_UpdateDialogLayer_descriptor =
                getDescriptor().getMessageTypes().get(3);
        internal_static_teamdev_browsercore_browser_UpdateDialogLayer_fieldAccessorTable = new
                com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_teamdev_browsercore_browser_UpdateDialogLayer_descriptor,
                new java.lang.String[]{"Target", "Subscribe", "Request", "Response", "Stage",});
        // Request nested in UpdateDialogLayer, index 0 within that message.
        internal_static_teamdev_browsercore_browser_UpdateDialogLayer_Request_descriptor =
                internal_static_teamdev_browsercore_browser_UpdateDialogLayer_descriptor.getNestedTypes().get(0);
        internal_static_teamdev_browsercore_browser_UpdateDialogLayer_Request_fieldAccessorTable = new
                com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_teamdev_browsercore_browser_UpdateDialogLayer_Request_descriptor,
                new java.lang.String[]{"ContextId", "ScaleFactor",});
        // Response nested in UpdateDialogLayer, index 1, and it also has no fields.
        internal_static_teamdev_browsercore_browser_UpdateDialogLayer_Response_descriptor =
                internal_static_teamdev_browsercore_browser_UpdateDialogLayer_descriptor.getNestedTypes().get(1);
        internal_static_teamdev_browsercore_browser_UpdateDialogLayer_Response_fieldAccessorTable = new
                com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_teamdev_browsercore_browser_UpdateDialogLayer_Response_descriptor,
                new java.lang.String[]{});
        // internalUpdateFileDescriptor re-parses the descriptor's options with this registry. The
        // custom option extensions added next then appear as typed values instead of unknown
        // fields.
        com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry registry =
                com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry.newInstance();
        // Registers the C# file option extension; the dialog descriptor also adds OptionsProto.is
        // on the next line.
        registry.add(com.teamdev.protobuf.option.CSharpOptionsProto.csharpFileOptions);
        registry.add(com.teamdev.jxbrowser.deps.io.spine.option.OptionsProto.is);
        com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor
                .internalUpdateFileDescriptor(descriptor, registry);
        // Repeats the dependency getDescriptor calls without using their results. The list mirrors
        // the dependency array passed to the build call.
        com.teamdev.protobuf.option.CSharpOptionsProto.getDescriptor();
        com.teamdev.jxbrowser.deps.io.spine.option.OptionsProto.getDescriptor();
        com.teamdev.jxbrowser.ui.internal.rpc.GeometryProto.getDescriptor();
        com.teamdev.jxbrowser.event.internal.rpc.EventSubscriptionProto.getDescriptor();
        com.teamdev.jxbrowser.internal.rpc.IdentifiersProto.getDescriptor();
    }

    /**
     * Private constructor, so the class only serves as a holder of static descriptor state.
     */
    private WebDialogProto() {
    }

    /**
     * The empty body adds nothing to the registry.
     */
    public static void registerAllExtensions(
            com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite registry) {
    }

    /**
     * Casts down and forwards to the Lite overload, so this overload adds nothing either.
     */
    public static void registerAllExtensions(
            com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry registry) {
        registerAllExtensions(
                (com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite) registry);
    }

    /**
     * Returns the file descriptor built in the static block. The block calls this itself to look
     * up message types, which is why descriptor is assigned first.
     */
    public static com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }
}
