/*
 * Holds the protobuf file descriptor for this download proto file, built once when the class is
 * first loaded. The static block parses the embedded serialized descriptor and links it against
 * the C# options descriptor it imports. It then re-reads its options through a registry that knows
 * the C# file-option extension. Callers only read the result through getDescriptor, and the class
 * cannot be instantiated.
 */
package com.teamdev.jxbrowser.download;

public final class DownloadStateProto {
  private static com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // The concatenated literals form one serialized descriptor and must stay byte-for-byte
    // unchanged, because the whole string is parsed as a single unit.
    java.lang.String[] descriptorData = {
      "\n1teamdev/browsercore/download/download_" +
      "state.proto\022\034teamdev.browsercore.downloa" +
      "d\032\"teamdev/proto/csharp_options.proto*n\n" +
      "\rDownloadState\022\036\n\032DOWNLOAD_STATE_UNSPECIF" +
      "IED\020\000\022\017\n\013IN_PROGRESS\020\001\022\014\n\010COMPLETE\020\002\022\r\n" +
      "\tCANCELLED\020\003\022\017\n\013INTERRUPTED\020\004Bt\n\036com.teamd" +
      "ev.jxbrowser.downloadB\022DownloadStatePro" +
      "toP\001\252\002#DotNetBrowser.Download.Internal.Rpc" +
      "\312\317$\024\n\022DownloadStateProtob\006proto3"
    };
    // The dependency array must supply a descriptor for each import named in the data, or building
    // the descriptor fails.
    descriptor = com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(
        descriptorData, new com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor[] {
          com.teamdev.protobuf.option.CSharpOptionsProto.getDescriptor(),
        });
    // Without this registry, the custom C# file options would stay as unknown fields after
    // parsing.
    com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry registry = com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry.newInstance();
    registry.add(com.teamdev.protobuf.option.CSharpOptionsProto.csharpFileOptions);
    com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor
        .internalUpdateFileDescriptor(descriptor, registry);
    // Touches the dependency class so that its static setup has run.
    com.teamdev.protobuf.option.CSharpOptionsProto.getDescriptor();
  }

  private DownloadStateProto() {
  }

  /**
   * No extensions are declared here, so this overload leaves the registry unchanged.
   */
  public static void registerAllExtensions(
      com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry registry) {
    registerAllExtensions(
        (com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite) registry);
  }

  public static com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    // Non-null from the moment class initialization finishes.
    return descriptor;
  }
}
