/*
 * Builds the protobuf file descriptor for three request message types once, when the class is
 * loaded, and exposes it along with each message's descriptor and reflection accessor table. The
 * static initializer parses serialized descriptor data against five imported file descriptors. It
 * then picks each message type by its index and wraps it in a FieldAccessorTable keyed by field
 * names. Last, it re-reads the file's custom options through an extension registry. The
 * package-private static fields are assigned only inside that initializer.
 */
package com.teamdev.jxbrowser.dom.internal.rpc;

public final class SelectElementProto {
  private SelectElementProto() {}

  /**
   * Descriptor for the first message type; its accessor table below maps reflective access onto
   * the three fields FrameId, NodeId and Multiple.
   */
  static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor
      internal_static_teamdev_browsercore_dom_SetMultipleRequest_descriptor;
  static final
      com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
          internal_static_teamdev_browsercore_dom_SetMultipleRequest_fieldAccessorTable;
  /**
   * The next two message types each get a descriptor and accessor table of the same shape,
   * covering only FrameId and NodeId.
   */
  static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor
      internal_static_teamdev_browsercore_dom_GetOptionsRequest_descriptor;
  static final
      com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
          internal_static_teamdev_browsercore_dom_GetOptionsRequest_fieldAccessorTable;
  static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor
      internal_static_teamdev_browsercore_dom_IsMultipleRequest_descriptor;
  static final
      com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
          internal_static_teamdev_browsercore_dom_IsMultipleRequest_fieldAccessorTable;

  /**
   * Returns the descriptor built in the static block. The first call triggers class
   * initialization, so that call pays the parsing cost.
   */
  public static com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * Assigned once in the static block and then updated in place with resolved options.
   */
  private static  com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized descriptor split into concatenated literals. The message order inside it fixes
    // the indexes passed to getMessageTypes below, so both must change together.
    String[] descriptorData = {
      "\n,teamdev/browsercore/dom/select_element.proto\022\027teamdev.browsercore.dom\032\"teamdev/p"
          + "roto/csharp_options.proto\032\033google/protobuf/empty.proto\032"
          + "\036google/protobuf/wrappers.proto\032\'teamdev/browsercore/dom/node_info.proto\032%tea"
          + "mdev/browsercore/identifiers.proto\"\204\001\n\022SetMultipleRequest\022."
          + "\n\010frame_id\030\001 \001(\0132\034.teamdev.browsercore.FrameId\022,\n\007node_"
          + "id\030\002 \001(\0132\033.teamdev.browsercore.NodeId\022\020\n\010multiple\030\003 \001(\010\""
          + "q\n\021GetOptionsRequest\022.\n\010frame_id\030\001 \001(\0132\034.teamdev.b"
          + "rowsercore.FrameId\022,\n\007node_id\030\002 \001(\0132\033.teamdev.browserc"
          + "ore.NodeId\"q\n\021IsMultipleRequest\022.\n\010frame_id\030\001 \001(\0132\034.teamdev.bro"
          + "wsercore.FrameId\022,\n\007node_id\030\002 \001(\0132\033.teamdev.browsercore"
          + ".NodeId2\232\002\n\rSelectElement\022_\n\nGetOptions\022*.teamde"
          + "v.browsercore.dom.GetOptionsRequest\032%.te"
          + "amdev.browsercore.dom.NodeInfoList\022T\n\nIsMultiple\022*."
          + "teamdev.browsercore.dom.IsMultipleRequest\032\032.google.pr"
          + "otobuf.BoolValue\022R\n\013SetMultiple\022+.teamdev.browsercore.d"
          + "om.SetMultipleRequest\032\026.google.protobuf.EmptyBw\n&com.teamdev."
          + "jxbrowser.dom.internal.rpcB\022SelectElementProtoP\001\252\002\036"
          + "DotNetBrowser.Dom.Internal.Rpc\312\317$\024\n\022SelectElementProtob\006proto3"
    };
    // Every imported file's descriptor must be passed here so cross-file type references can be
    // resolved; building throws if a dependency cannot be matched.
    descriptor = com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor[] {
          com.teamdev.protobuf.option.CSharpOptionsProto.getDescriptor(),
          com.teamdev.jxbrowser.deps.com.google.protobuf.EmptyProto.getDescriptor(),
          com.teamdev.jxbrowser.deps.com.google.protobuf.WrappersProto.getDescriptor(),
          com.teamdev.jxbrowser.dom.internal.rpc.NodeInfoProto.getDescriptor(),
          com.teamdev.jxbrowser.internal.rpc.IdentifiersProto.getDescriptor(),
        });
    // get(0), get(1) and get(2) follow declaration order in the serialized data. Reordering
    // messages there would silently pair each descriptor with the wrong fields.
    internal_static_teamdev_browsercore_dom_SetMultipleRequest_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The strings are camel-cased field names. FieldAccessorTable uses them to locate the matching
    // accessor methods on the message class, so a misspelled name breaks reflection on that field.
    internal_static_teamdev_browsercore_dom_SetMultipleRequest_fieldAccessorTable = new
      com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_teamdev_browsercore_dom_SetMultipleRequest_descriptor,
        new String[] { "FrameId", "NodeId", "Multiple", });
    internal_static_teamdev_browsercore_dom_GetOptionsRequest_descriptor =
      getDescriptor().getMessageTypes().get(1);
    internal_static_teamdev_browsercore_dom_GetOptionsRequest_fieldAccessorTable = new
      com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_teamdev_browsercore_dom_GetOptionsRequest_descriptor,
        new String[] { "FrameId", "NodeId", });
    internal_static_teamdev_browsercore_dom_IsMultipleRequest_descriptor =
      getDescriptor().getMessageTypes().get(2);
    internal_static_teamdev_browsercore_dom_IsMultipleRequest_fieldAccessorTable = new
      com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_teamdev_browsercore_dom_IsMultipleRequest_descriptor,
        new String[] { "FrameId", "NodeId", });
    // The registry holds only the C# file-options extension. Once the descriptor is updated
    // against it, that option can be read as a typed extension instead of an unknown field.
    com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry registry =
      com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry.newInstance();
    registry.add(com.teamdev.protobuf.option.CSharpOptionsProto.csharpFileOptions);
    com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor
        .internalUpdateFileDescriptor(descriptor, registry);
    // Calling each dependency's getDescriptor forces that class to initialize. The return values
    // are deliberately discarded.
    com.teamdev.protobuf.option.CSharpOptionsProto.getDescriptor();
    com.teamdev.jxbrowser.deps.com.google.protobuf.EmptyProto.getDescriptor();
    com.teamdev.jxbrowser.deps.com.google.protobuf.WrappersProto.getDescriptor();
    com.teamdev.jxbrowser.dom.internal.rpc.NodeInfoProto.getDescriptor();
    com.teamdev.jxbrowser.internal.rpc.IdentifiersProto.getDescriptor();
  }

  /**
   * Empty because this file declares no extensions to register.
   */
  public static void registerAllExtensions(
      com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite registry) {
  }

  /**
   * Casts and delegates to the lite overload, so both entry points behave identically.
   */
  public static void registerAllExtensions(
      com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry registry) {
    registerAllExtensions(
        (com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite) registry);
  }
}
