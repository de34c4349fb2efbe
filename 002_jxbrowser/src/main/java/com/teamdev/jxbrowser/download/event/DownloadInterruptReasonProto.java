/*
 * Holds the protobuf file descriptor for the download-event proto file, assembled in a static
 * initializer when the class loads. The serialized descriptor bytes are parsed and linked to the
 * C# options descriptor they import. The file options are then re-resolved with a registry
 * containing the C# file-option extension, so that extension reads as a typed value rather than an
 * unknown field. Code that needs this file's type metadata calls getDescriptor, which returns the
 * same shared instance on every call.
 */
package com.teamdev.jxbrowser.download.event;

public final class DownloadInterruptReasonProto {
  /**
   * Written only by the static block and read only through getDescriptor.
   */
  private static com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Octal escapes and quote characters belong to the binary descriptor encoding. Editing any
    // piece shifts lengths inside the data and corrupts the parse.
    java.lang.String[] descriptorData = {
      "\n<teamdev/browsercore/download/download_" +
      "interrupt_reason.proto\022\034teamdev.browsercor" +
      "e.download\032\"teamdev/proto/csharp_options" +
      ".proto*\321\005\n\027DownloadInterruptReason\022)\n%DOW" +
      "NLOAD_INTERRUPT_REASON_UNSPECIFIED\020\000\022\013\n\007" +
      "UNKNOWN\020\001\022\017\n\013FILE_FAILED\020\002\022\026\n\022FILE_ACCES" +
      "S_DENIED\020\003\022\021\n\rFILE_NO_SPACE\020\004\022\026\n\022FILE_NA" +
      "ME_TOO_LONG\020\005\022\022\n\016FILE_TOO_LARGE\020\006\022\027\n\023FIL" +
      "E_VIRUS_INFECTED\020\007\022\030\n\024FILE_TRANSIENT_ERR" +
      "OR\020\n\022\020\n\014FILE_BLOCKED\020\013\022\036\n\032FILE_SECURITY_" +
      "CHECK_FAILED\020\014\022\022\n\016FILE_TOO_SHORT\020\r\022\026\n\022FI" +
      "LE_HASH_MISMATCH\020\016\022\027\n\023FILE_SAME_AS_SOURC" +
      "E\020\017\022\022\n\016NETWORK_FAILED\020\024\022\023\n\017NETWORK_TIMEO" +
      "UT\020\025\022\030\n\024NETWORK_DISCONNECTED\020\026\022\027\n\023NETWOR" +
      "K_SERVER_DOWN\020\027\022\033\n\027NETWORK_INVALID_REQUE" +
      "ST\020\030\022\021\n\rSERVER_FAILED\020\036\022\023\n\017SERVER_NO_RAN" +
      "GE\020\037\022\026\n\022SERVER_BAD_CONTENT\020!\022\027\n\023SERVER_U" +
      "NAUTHORIZED\020\"\022\027\n\023SERVER_CERT_PROBLEM\020#\022\024" +
      "\n\020SERVER_FORBIDDEN\020$\022\026\n\022SERVER_UNREACHAB" +
      "LE\020%\022\"\n\036SERVER_CONTENT_LENGTH_MISMATCH\020&" +
      "\022\021\n\rUSER_CANCELED\020(\022\021\n\rUSER_SHUTDOWN\020)\022\t" +
      "\n\005CRASH\0202B\224\001\n$com.teamdev.jxbrowser.downl" +
      "oad.eventB\034DownloadInterruptReasonProtoP" +
      "\001\252\002)DotNetBrowser.Download.Event.Interna" +
      "l.Rpc\312\317$\036\n\034DownloadInterruptReasonProtob" +
      "\006proto3"
    };
    // Linking fails if this array omits a descriptor that the serialized data imports.
    descriptor = com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(
        descriptorData, new com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor[] {
          com.teamdev.protobuf.option.CSharpOptionsProto.getDescriptor(),
        });
    // A fresh registry holding just the C# file-option extension is enough here, because that is
    // the only extension the options need resolved.
    com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry registry = com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry.newInstance();
    registry.add(com.teamdev.protobuf.option.CSharpOptionsProto.csharpFileOptions);
    // Replaces the parsed options in place, so any read of options afterwards sees the typed
    // extension.
    com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor
        .internalUpdateFileDescriptor(descriptor, registry);
    com.teamdev.protobuf.option.CSharpOptionsProto.getDescriptor();
  }

  /**
   * Private so that the class serves only as a static holder.
   */
  private DownloadInterruptReasonProto() {
  }

  /**
   * Nothing is added to the registry, because this file declares no extensions of its own.
   */
  public static void registerAllExtensions(
      com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry registry) {
    // Upcasts so that both registry kinds share the single, empty registration path.
    registerAllExtensions(
        (com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite) registry);
  }

  public static com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    // Every caller gets the same instance that was built during class initialization.
    return descriptor;
  }
}
