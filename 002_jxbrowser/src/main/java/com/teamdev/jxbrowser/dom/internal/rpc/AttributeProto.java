/*
 * Builds the protobuf file descriptor once, when the class loads, and exposes it together with one
 * message's descriptor and its reflection accessor table. The static block parses embedded
 * descriptor data against three dependency descriptors and takes message type 0. It then binds
 * that message's two fields and re-reads custom options through an extension registry. Generated
 * message classes in this package read the package-private fields, so they depend on this class
 * being initialized first.
 */
package com.teamdev.jxbrowser.dom.internal.rpc;

import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite;
import com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessageV3;

public final class AttributeProto {

  /**
   * Maps the camel-case field names FrameId and NodeId to accessor methods used by reflection.
   */
  static final GeneratedMessageV3.FieldAccessorTable internal_static_teamdev_browsercore_dom_GetOwnerElementRequest_fieldAccessorTable;
  static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.Descriptor internal_static_teamdev_browsercore_dom_GetOwnerElementRequest_descriptor;
  private static com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor descriptor;

  static {
    // This is a serialized descriptor in string form, which the protobuf runtime converts back to
    // bytes, so its escapes must stay exactly as they are.
    String[] descriptorData = {
        "\n'teamdev/browsercore/dom/attribute.prot" +
            "o\022\027teamdev.browsercore.dom\032\"teamdev/proto" +
            "/csharp_options.proto\032%teamdev/browsercor" +
            "e/identifiers.proto\032\'teamdev/browsercore" +
            "/dom/node_info.proto\"v\n\026GetOwnerElementR" +
            "equest\022.\n\010frame_id\030\001 \001(\0132\034.teamdev.brows" +
            "ercore.FrameId\022,\n\007node_id\030\002 \001(\0132\033.teamde" +
            "v.browsercore.NodeId2r\n\tAttribute\022e\n\017Get" +
            "OwnerElement\022/.teamdev.browsercore.dom.G" +
            "etOwnerElementRequest\032!.teamdev.browserc" +
            "ore.dom.NodeInfoBo\n&com.teamdev.jxbrowser" +
            ".dom.internal.rpcB\016AttributeProtoP\001\252\002\036Do" +
            "tNetBrowser.Dom.Internal.Rpc\312\317$\020\n\016Attrib" +
            "uteProtob\006proto3"
    };
    // Each getDescriptor call here initializes that dependency class before the file is built.
    descriptor = com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor
        .internalBuildGeneratedFileFrom(descriptorData,
            new com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor[] {
              com.teamdev.protobuf.option.CSharpOptionsProto.getDescriptor(),
              com.teamdev.jxbrowser.internal.rpc.IdentifiersProto.getDescriptor(),
              NodeInfoProto.getDescriptor(),
            });
    // Message type 0 is the message whose accessor table below names FrameId and NodeId.
    internal_static_teamdev_browsercore_dom_GetOwnerElementRequest_descriptor =
        getDescriptor().getMessageTypes().get(0);
    internal_static_teamdev_browsercore_dom_GetOwnerElementRequest_fieldAccessorTable = new
        GeneratedMessageV3.FieldAccessorTable(
        internal_static_teamdev_browsercore_dom_GetOwnerElementRequest_descriptor,
        new String[] {"FrameId", "NodeId",});
    // Registering the C# file options lets internalUpdateFileDescriptor reparse them as typed
    // extensions instead of unknown fields.
    ExtensionRegistry registry = ExtensionRegistry.newInstance();
    registry.add(com.teamdev.protobuf.option.CSharpOptionsProto.csharpFileOptions);
    com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor
        .internalUpdateFileDescriptor(descriptor, registry);
    com.teamdev.protobuf.option.CSharpOptionsProto.getDescriptor();
    com.teamdev.jxbrowser.internal.rpc.IdentifiersProto.getDescriptor();
    NodeInfoProto.getDescriptor();
  }

  private AttributeProto() {
  }

  /**
   * Nothing is added because no extensions are declared here.
   */
  public static void registerAllExtensions(ExtensionRegistryLite registry) {
  }

  /**
   * The cast selects the lite overload; without it, this method would call itself endlessly.
   */
  public static void registerAllExtensions(ExtensionRegistry registry) {
    registerAllExtensions((ExtensionRegistryLite) registry);
  }

  /**
   * Returns a non-null value once static initialization has finished.
   */
  public static com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor
  getDescriptor() {
    return descriptor;
  }
}
