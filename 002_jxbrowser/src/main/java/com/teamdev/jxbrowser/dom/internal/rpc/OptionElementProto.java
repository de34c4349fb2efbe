/*
 * Builds the schema for two request messages that address an option element by frame and node,
 * once, in the static initializer. The first request carries only the frame and node ids, and the
 * second adds a boolean that sets the selected state. The initializer builds the file descriptor
 * from serialized data and four dependency descriptors, including the protobuf library's empty and
 * wrapper types. It then selects each message descriptor by position and builds its field accessor
 * table. Last, it updates the descriptor with a registry holding a custom file option. Static
 * reads from outside see the fields set, because class initialization completes first.
 */
package com.teamdev.jxbrowser.dom.internal.rpc;

/**
 * <pre>
 * Contains &lt;option&gt; element-specific methods.
 * </pre>
 */
public final class OptionElementProto {

  /**
   * All members are static, so the constructor is private and never called.
   */
  private OptionElementProto() {}

  /**
   * No extensions are declared in this schema, so the registry is left unchanged.
   */
  public static void registerAllExtensions(
      com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite registry) {}

  public static void registerAllExtensions(
      com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry registry) {
    // Casting to the Lite type routes the call to the empty overload; without the cast it would
    // call itself endlessly and overflow the stack.
    registerAllExtensions(
        (com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite) registry);
  }

  static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor
    internal_static_teamdev_browsercore_dom_IsSelectedRequest_descriptor;
  static final 
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_teamdev_browsercore_dom_IsSelectedRequest_fieldAccessorTable;
  static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor
    internal_static_teamdev_browsercore_dom_SetSelectedRequest_descriptor;
  static final 
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_teamdev_browsercore_dom_SetSelectedRequest_fieldAccessorTable;

  /**
   * Returns the descriptor assigned in the static block; the later initializer steps depend on
   * that assignment having run first.
   */
  public static com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized schema data; it is parsed against the dependency array below, which has to match
    // the imports it records for the build to work.
    String[] descriptorData = {
      "\n,teamdev/browsercore/dom/option_element" +
      ".proto\022\027teamdev.browsercore.dom\032\"teamdev" +
      "/proto/csharp_options.proto\032\033google/prot" +
      "obuf/empty.proto\032\036google/protobuf/wrappe" +
      "rs.proto\032%teamdev/browsercore/identifier" +
      "s.proto\"q\n\021IsSelectedRequest\022.\n\010frame_id" +
      "\030\001 \001(\0132\034.teamdev.browsercore.FrameId\022,\n\007" +
      "node_id\030\002 \001(\0132\033.teamdev.browsercore.Node" +
      "Id\"\204\001\n\022SetSelectedRequest\022.\n\010frame_id\030\001 " +
      "\001(\0132\034.teamdev.browsercore.FrameId\022,\n\007nod" +
      "e_id\030\002 \001(\0132\033.teamdev.browsercore.NodeId\022" +
      "\020\n\010selected\030\003 \001(\b2\271\001\n\rOptionElement\022T\n\nI" +
      "sSelected\022*.teamdev.browsercore.dom.IsSe" +
      "lectedRequest\032\032.google.protobuf.BoolValu" +
      "e\022R\n\013SetSelected\022+.teamdev.browsercore.do" +
      "m.SetSelectedRequest\032\026.google.protobuf.E" +
      "mptyBw\n&com.teamdev.jxbrowser.dom.intern" +
      "al.rpcB\022OptionElementProtoP\001\252\002\036DotNetBro" +
      "wser.Dom.Internal.Rpc\312\317$\024\n\022OptionElement" +
      "Protob\006proto3"
    };
    // The dependency order here matches the order of the descriptor's imports, and each dependency
    // class is initialized as a side effect of fetching its descriptor.
    descriptor = com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor[] {
          com.teamdev.protobuf.option.CSharpOptionsProto.getDescriptor(),
          com.teamdev.jxbrowser.deps.com.google.protobuf.EmptyProto.getDescriptor(),
          com.teamdev.jxbrowser.deps.com.google.protobuf.WrappersProto.getDescriptor(),
          com.teamdev.jxbrowser.internal.rpc.IdentifiersProto.getDescriptor(),
        });
    // Position 0 is the first message type in the serialized data and position 1 is the second;
    // both lookups rely on that order.
    internal_static_teamdev_browsercore_dom_IsSelectedRequest_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // Two camel-case field names, in field order, which the accessor table uses to locate accessor
    // methods by reflection.
    internal_static_teamdev_browsercore_dom_IsSelectedRequest_fieldAccessorTable = new
      com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_teamdev_browsercore_dom_IsSelectedRequest_descriptor,
        new String[] { "FrameId", "NodeId", });
    internal_static_teamdev_browsercore_dom_SetSelectedRequest_descriptor =
      getDescriptor().getMessageTypes().get(1);
    // Three names for this message; the third covers the boolean selected flag that follows the
    // two id fields.
    internal_static_teamdev_browsercore_dom_SetSelectedRequest_fieldAccessorTable = new
      com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_teamdev_browsercore_dom_SetSelectedRequest_descriptor,
        new String[] { "FrameId", "NodeId", "Selected", });
    // A fresh registry holding only the custom C# file option, so that option is parsed as a known
    // extension when the descriptor is updated.
    com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry registry =
        com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry.newInstance();
    registry.add(com.teamdev.protobuf.option.CSharpOptionsProto.csharpFileOptions);
    com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor
        .internalUpdateFileDescriptor(descriptor, registry);
    // The returned values are discarded; each call only touches a dependency class again after the
    // update.
    com.teamdev.protobuf.option.CSharpOptionsProto.getDescriptor();
    com.teamdev.jxbrowser.deps.com.google.protobuf.EmptyProto.getDescriptor();
    com.teamdev.jxbrowser.deps.com.google.protobuf.WrappersProto.getDescriptor();
    com.teamdev.jxbrowser.internal.rpc.IdentifiersProto.getDescriptor();
  }
}
