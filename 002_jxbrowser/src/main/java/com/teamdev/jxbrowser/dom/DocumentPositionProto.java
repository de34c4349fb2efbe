/*
 * Holds a protobuf file descriptor that is built once, when the class initializes, from the
 * serialized data in the static block. Callers reach it through getDescriptor. The static block
 * links it to the C# options descriptor it depends on, then re-reads its options with that
 * extension registered.
 */
package com.teamdev.jxbrowser.dom;

import com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite;
import com.teamdev.protobuf.option.CSharpOptionsProto;

public final class DocumentPositionProto {

  private DocumentPositionProto() {}

  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    // The cast picks the lite overload; without it this call would bind to itself and recurse
    // until the stack overflows.
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }

  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static Descriptors.FileDescriptor
      descriptor;
  static {
    // Each character carries one byte of the serialized descriptor, so the text must stay intact
    // byte for byte for parsing to succeed.
    String[] descriptorData = {
      "\n/teamdev/browsercore/dom/document_posi" +
      "tion.proto\022\027teamdev.browsercore.dom\032\"te" +
      "amdev/proto/csharp_options.proto*\242\001\n\020Do" +
      "cumentPosition\022!\n\035DOCUMENT_POSITION_UNSP" +
      "ECIFIED\020\000\022\020\n\014DISCONNECTED\020\001\022\r\n\tPRECEDI" +
      "NG\020\002\022\r\n\tFOLLOWING\020\004\022\014\n\010CONTAINS\020\010\022\020\n\014C" +
      "ONTAINED_BY\020\020\022\033\n\027IMPLEMENTATION_SPECIFI" +
      "C\020 Bp\n\031com.teamdev.jxbrowser.domB\025Docume" +
      "ntPositionProtoP\001\252\002\036DotNetBrowser.Dom.In" +
      "ternal.Rpc\312\317$\027\n\025DocumentPositionProtob\006p" +
      "roto3"
    };
    descriptor = Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          CSharpOptionsProto.getDescriptor(),
        });
    // Options are re-read with csharpFileOptions registered so that this file option extension is
    // parsed as a known field.
    ExtensionRegistry extensionRegistry =
        ExtensionRegistry.newInstance();
    extensionRegistry.add(com.teamdev.protobuf.option.CSharpOptionsProto.csharpFileOptions);
    Descriptors.FileDescriptor
        .internalUpdateFileDescriptor(descriptor, extensionRegistry);
    CSharpOptionsProto.getDescriptor();
  }
}
