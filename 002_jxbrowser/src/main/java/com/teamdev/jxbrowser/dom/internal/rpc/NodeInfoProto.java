/*
 * Builds the schema for a DOM node-information message and a list of those messages, once, in the
 * static initializer. The initializer turns serialized descriptor data and three dependency
 * descriptors into a file descriptor. It then picks the two message descriptors by index and wraps
 * each in a field accessor table. Last, it updates the descriptor with a registry that holds a
 * custom file option. Class initialization finishes before outside code can reach
 * `getDescriptor()` or the package-private fields, so those callers always see them set.
 */
package com.teamdev.jxbrowser.dom.internal.rpc;

/**
 * <pre>
 * Contains information about DOM node.
 * </pre>
 */
public final class NodeInfoProto {

  /**
   * Only static members exist, so no instance is ever made.
   */
  private NodeInfoProto() {}

  /**
   * No extensions are declared here, so there is nothing to add to the registry.
   */
  public static void registerAllExtensions(
      com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite registry) {}

  public static void registerAllExtensions(
      com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry registry) {
    // The cast selects the Lite overload; without it this call would resolve to this same method
    // and recurse until the stack overflows.
    registerAllExtensions(
        (com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite) registry);
  }

  static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor
    internal_static_teamdev_browsercore_dom_NodeInfo_descriptor;
  static final 
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_teamdev_browsercore_dom_NodeInfo_fieldAccessorTable;
  static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor
    internal_static_teamdev_browsercore_dom_NodeInfoList_descriptor;
  static final 
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_teamdev_browsercore_dom_NodeInfoList_fieldAccessorTable;

  /**
   * Returns the descriptor assigned in the static block; the initializer itself calls this for
   * later steps, so the assignment must happen before them.
   */
  public static com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized schema data, parsed together with the dependency descriptors passed alongside it;
    // the dependency array must line up with the imports recorded in this data for the build to
    // succeed.
    String[] descriptorData = {
      "\n\'teamdev/browsercore/dom/node_info.prot" +
      "o\022\027teamdev.browsercore.dom\032\"teamdev/prot" +
      "o/csharp_options.proto\032\'teamdev/browserc" +
      "ore/dom/node_type.proto\032%teamdev/browser" +
      "core/identifiers.proto\"\364\001\n\010NodeInfo\022,\n\007n" +
      "ode_id\030\001 \001(\0132\033.teamdev.browsercore.NodeI" +
      "d\0224\n\tnode_type\030\002 \001(\0162!.teamdev.browserc" +
      "ore.dom.NodeType\022\020\n\010tag_name\030\003 \001(\t\0225\n\014js" +
      "_object_id\030\004 \001(\0132\037.teamdev.browsercore.J" +
      "sObjectId\022;\n\017page_context_id\030\005 \001(\0132\".tea" +
      "mdev.browsercore.PageContextId\"D\n\014NodeIn" +
      "foList\0224\n\tnode_info\030\001 \003(\0132!.teamdev.bro" +
      "wsercore.dom.NodeInfoBm\n&com.teamdev.jxb" +
      "rowser.dom.internal.rpcB\rNodeInfoProtoP" +
      "\001\252\002\036DotNetBrowser.Dom.Internal.Rpc\312\317$\017\n\r" +
      "NodeInfoProtob\006proto3"
    };
    descriptor = com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor[] {
          com.teamdev.protobuf.option.CSharpOptionsProto.getDescriptor(),
          com.teamdev.jxbrowser.dom.NodeTypeProto.getDescriptor(),
          com.teamdev.jxbrowser.internal.rpc.IdentifiersProto.getDescriptor(),
        });
    // Indexes 0 and 1 follow the order in which the message types appear in the serialized data,
    // so reordering them would pair names with the wrong descriptor.
    internal_static_teamdev_browsercore_dom_NodeInfo_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The camel-case field names let the accessor table find each message accessor by reflection;
    // the five entries must follow the field order of this message.
    internal_static_teamdev_browsercore_dom_NodeInfo_fieldAccessorTable = new
      com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_teamdev_browsercore_dom_NodeInfo_descriptor,
        new String[] { "NodeId", "NodeType", "TagName", "JsObjectId", "PageContextId", });
    internal_static_teamdev_browsercore_dom_NodeInfoList_descriptor =
      getDescriptor().getMessageTypes().get(1);
    // There is one entry, for the repeated field that holds the list items.
    internal_static_teamdev_browsercore_dom_NodeInfoList_fieldAccessorTable = new
      com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_teamdev_browsercore_dom_NodeInfoList_descriptor,
        new String[] { "NodeInfo", });
    // Updating the descriptor with this registry makes the custom C# file option readable as a
    // known extension instead of an unknown field.
    com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry registry =
        com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry.newInstance();
    registry.add(com.teamdev.protobuf.option.CSharpOptionsProto.csharpFileOptions);
    com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor
        .internalUpdateFileDescriptor(descriptor, registry);
    // The returned descriptors are discarded; these calls only touch each dependency class once
    // more.
    com.teamdev.protobuf.option.CSharpOptionsProto.getDescriptor();
    com.teamdev.jxbrowser.dom.NodeTypeProto.getDescriptor();
    com.teamdev.jxbrowser.internal.rpc.IdentifiersProto.getDescriptor();
  }
}
