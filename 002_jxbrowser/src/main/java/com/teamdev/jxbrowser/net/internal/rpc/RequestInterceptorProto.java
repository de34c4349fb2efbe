/*
 * Builds and holds the protobuf descriptors for an interceptor file whose InterceptRequest message
 * has nested Request and Response messages. The class's static block parses an embedded serialized
 * file descriptor against five dependency descriptors, then derives the message descriptors and
 * reflective accessor tables from it. It then reparses custom options with an extension registry.
 * Generated message classes in the package read the package-private fields, so the whole block
 * must finish before any of them is used.
 */
package com.teamdev.jxbrowser.net.internal.rpc;

import com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors;
import com.teamdev.jxbrowser.deps.com.google.protobuf.EmptyProto;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite;
import com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessageV3;
import com.teamdev.jxbrowser.deps.io.spine.option.OptionsProto;
import com.teamdev.jxbrowser.internal.rpc.IdentifiersProto;
import com.teamdev.protobuf.option.CSharpOptionsProto;

/**
 * Final, with a private constructor, so it serves only as a static holder.
 */
public final class RequestInterceptorProto {
  /**
   * Descriptor for the top-level InterceptRequest message, taken as message type 0 of the file.
   */
  static final Descriptors.Descriptor internal_static_teamdev_browsercore_net_InterceptRequest_descriptor;
  /**
   * Reflection table that binds InterceptRequest's accessors to its descriptor by camel-case name.
   */
  static final GeneratedMessageV3.FieldAccessorTable internal_static_teamdev_browsercore_net_InterceptRequest_fieldAccessorTable;
  static final Descriptors.Descriptor internal_static_teamdev_browsercore_net_InterceptRequest_Request_descriptor;
  static final GeneratedMessageV3.FieldAccessorTable internal_static_teamdev_browsercore_net_InterceptRequest_Request_fieldAccessorTable;
  static final Descriptors.Descriptor internal_static_teamdev_browsercore_net_InterceptRequest_Response_descriptor;
  static final GeneratedMessageV3.FieldAccessorTable internal_static_teamdev_browsercore_net_InterceptRequest_Response_fieldAccessorTable;

  static {
    // Serialized form of the file descriptor, split into string pieces joined at compile time; it
    // is read only by internalBuildGeneratedFileFrom below.
    String[] descriptorData = {
            "\n1teamdev/browsercore/net/request_interceptor.proto\022\027teamdev.bro" +
                    "wsercore.net\032\033google/protobuf/empty.proto\032\"teamdev/" +
                    "proto/csharp_options.proto\032\033teamdev/proto/option" +
                    "s.proto\032%teamdev/browsercore/net/network.proto\032" +
                    "%teamdev/browsercore/identifiers.proto\"\372\004" +
                    "\n\020InterceptRequest\022.\n\006target\030\001 \001(\0132\036.team" +
                    "dev.browsercore.ProfileId\022\023\n\tsubscribe\030\002 " +
                    "\001(\010H\000\022D\n\007request\030\003 \001(\01321.teamdev.browse" +
                    "rcore.net.InterceptRequest.RequestH\000\022F\n\010" +
                    "response\030\004 \001(\01322.teamdev.browsercore.net" +
                    ".InterceptRequest.ResponseH\000\032\267\001\n\007Request" +
                    "\0228\n\013url_request\030\001 \001(\0132#.teamdev.browser" +
                    "core.net.UrlRequest\0228\n\013upload_data\030\002 \001(\013" +
                    "2#.teamdev.browsercore.net.UploadData\0228\n" +
                    "\013http_header\030\003 \003(\0132#.teamdev.browsercore" +
                    ".net.HttpHeader\032\317\001\n\010Response\022>\n\016intercept" +
                    "_with\030\001 \001(\0132$.teamdev.browsercore.UrlReq" +
                    "uestJobIdH\000\022*\n\010continue\030\002 \001(\0132\026.google.p" +
                    "rotobuf.EmptyH\000:M\332\213$I\022Gcom.teamdev.jxbrow" +
                    "ser.net.callback.InterceptUrlRequestCallb" +
                    "ack.ResponseB\010\n\006actionB\007\n\005stage2\204\001\n\022Req" +
                    "uestInterceptor\022n\n\022OnInterceptRequest\022).t" +
                    "eamdev.browsercore.net.InterceptRequest\032)" +
                    ".teamdev.browsercore.net.InterceptReques" +
                    "t(\0010\001B\201\001\n&com.teamdev.jxbrowser.net.intern" +
                    "al.rpcB\027RequestInterceptorProtoP\001\252\002\036DotNet" +
                    "Browser.Net.Internal.Rpc\312\317$\031\n\027RequestInt" +
                    "erceptorProtob\006proto3"
    };

    // The dependency array must cover every import named inside the serialized data, or building
    // the file descriptor fails.
    descriptor = Descriptors.FileDescriptor
            .internalBuildGeneratedFileFrom(descriptorData,
                    new Descriptors.FileDescriptor[] {
                            EmptyProto.getDescriptor(),
                            CSharpOptionsProto.getDescriptor(),
                            OptionsProto.getDescriptor(),
                            NetworkProto.getDescriptor(),
                            IdentifiersProto.getDescriptor(),
                    });
    // Index 0 depends on the message order inside the serialized data; reordering messages there
    // would require changing these indexes.
    internal_static_teamdev_browsercore_net_InterceptRequest_descriptor =
            getDescriptor().getMessageTypes().get(0);
     // Five names for four fields: the trailing "Stage" follows protobuf's layout of field names
     // first, then oneof names.
     internal_static_teamdev_browsercore_net_InterceptRequest_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_teamdev_browsercore_net_InterceptRequest_descriptor,
        new java.lang.String[] { "Target", "Subscribe", "Request", "Response", "Stage", });
    // Nested type 0 is Request and nested type 1 is Response, matching their order inside
    // InterceptRequest.
    internal_static_teamdev_browsercore_net_InterceptRequest_Request_descriptor =
      internal_static_teamdev_browsercore_net_InterceptRequest_descriptor.getNestedTypes().get(0);
     // Request has three fields and no oneof, so all three names are field names.
     internal_static_teamdev_browsercore_net_InterceptRequest_Request_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_teamdev_browsercore_net_InterceptRequest_Request_descriptor,
        new java.lang.String[] { "UrlRequest", "UploadData", "HttpHeader", });
    internal_static_teamdev_browsercore_net_InterceptRequest_Response_descriptor =
      internal_static_teamdev_browsercore_net_InterceptRequest_descriptor.getNestedTypes().get(1);
     // "InterceptWith" and "Continue" are the two fields, and "Action" is the oneof that groups
     // them.
     internal_static_teamdev_browsercore_net_InterceptRequest_Response_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_teamdev_browsercore_net_InterceptRequest_Response_descriptor,
        new java.lang.String[] { "InterceptWith", "Continue", "Action", });
    // The registry lists the extensions used as custom options, so that reparsing recognises them
    // instead of keeping them as unknown fields.
    ExtensionRegistry registry = ExtensionRegistry.newInstance();
    registry.add(CSharpOptionsProto.csharpFileOptions);
    registry.add(OptionsProto.is);
    // Reparses the options of this file's descriptor with the registry and updates the descriptor
    // in place.
    Descriptors.FileDescriptor.internalUpdateFileDescriptor(RequestInterceptorProto.descriptor, registry);
    // Touches each dependency's descriptor, which ensures those classes are initialised alongside
    // this one.
    EmptyProto.getDescriptor();
    CSharpOptionsProto.getDescriptor();
    OptionsProto.getDescriptor();
    NetworkProto.getDescriptor();
    IdentifiersProto.getDescriptor();
  }

  private RequestInterceptorProto() { }

  /**
   * The body is empty, so callers passing any registry get nothing added.
   */
  public static void registerAllExtensions(ExtensionRegistryLite registry) {
  }

  /**
   * Delegates to the lite overload, so it also adds nothing.
   */
  public static void registerAllExtensions(ExtensionRegistry registry) {
    registerAllExtensions((ExtensionRegistryLite)registry);
  }

  /**
   * Returns the descriptor built by the static block; class initialisation guarantees the block
   * has run first.
   */
  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }

  /**
   * It has no initializer, so the value assigned earlier in the static block is kept. An
   * initializer here would run after the block and overwrite that value.
   */
  private static Descriptors.FileDescriptor descriptor;
}
