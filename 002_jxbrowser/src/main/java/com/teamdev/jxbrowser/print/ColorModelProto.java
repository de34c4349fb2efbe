/*
 * Builds one protobuf file descriptor when the class loads, from serialized descriptor data that
 * imports the C# options descriptor, and keeps it for getDescriptor to return. The JVM runs the
 * static initializer before any static method here executes, so callers never see the field unset.
 * Both registerAllExtensions overloads end in the same empty body, so neither one changes a
 * registry passed to it.
 */
package com.teamdev.jxbrowser.print;

import com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite;

public final class ColorModelProto {
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  /**
   * The cast sends the call to the lite overload; without it this method would call itself
   * forever.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * Assigned only in the static initializer below, so every call to getDescriptor returns the same
   * instance.
   */
  private static  Descriptors.FileDescriptor
      descriptor;
  static {
    String[] descriptorData = {
      "\n+teamdev/browsercore/print/color_model.p" +
      "roto\022\031teamdev.browsercore.print\032\"teamdev" +
      "/proto/csharp_options.proto*\225\005\n\nColorMod" +
      "el\022\033\n\027COLOR_MODEL_UNSPECIFIED\020\000\022\010\n\004GRAY\020" +
      "\001\022\t\n\005COLOR\020\002\022\010\n\004CMYK\020\003\022\007\n\003CMY\020\004\022\010\n\004KCMY" +
      "\020\005\022\014\n\010CMYPlusK\020\006\022\t\n\005BLACK\020\007\022\r\n\tGRAYSCA" +
      "LE\020\010\022\007\n\003RGB\020\t\022\t\n\005RGB16\020\n\022\010\n\004RGBA\020\013\022\024\n\020C" +
      "OLOR_MODE_COLOR\020\014\022\031\n\025COLOR_MODE_MONOCHR" +
      "OME\020\r\022\022\n\016HP_COLOR_COLOR\020\016\022\022\n\016HP_COLOR_BL" +
      "ACK\020\017\022\030\n\024PRINTOUT_MODE_NORMAL\020\020\022\035\n\031PRIN" +
      "TOUT_MODE_NORMAL_GRAY\020\021\022\034\n\030PROCESS_COLO" +
      "R_MODEL_CMYK\020\022\022!\n\035PROCESS_COLOR_MODEL_GR" +
      "EYSCALE\020\023\022\033\n\027PROCESS_COLOR_MODEL_RGB\020\024\022\026" +
      "\n\022BROTHER_CUPS_COLOR\020\025\022\025\n\021BROTHER_CUPS_" +
      "MONO\020\026\022\035\n\031BROTHER_BR_SCRIPT_3_COLOR\020\027\022\035" +
      "\n\031BROTHER_BR_SCRIPT_3_BLACK\020\030\022\023\n\017EPSON_I" +
      "NK_COLOR\020\031\022\022\n\016EPSON_INK_MONO\020\032\022\033\n\027SHARP_" +
      "ARC_MODE_CM_COLOR\020\033\022\030\n\024SHARP_ARC_MODE_CM" +
      "_BW\020\034\022\035\n\031XEROX_XRX_COLOR_AUTOMATIC\020\035\022\026\n\022" +
      "XEROX_XRX_COLOR_BW\020\036Bh\n\033com.teamdev.jxbr" +
      "owser.printB\017ColorModelProtoP\001\252\002 DotNetB" +
      "rowser.Print.Internal.Rpc\312\317$\021\n\017ColorMode" +
      "lProtob\006proto3"
    };
    // The dependency array has to contain the imported options descriptor so that references to it
    // in the serialized data resolve; calling its getDescriptor also makes that class initialize
    // first.
    descriptor = Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          com.teamdev.protobuf.option.CSharpOptionsProto.getDescriptor(),
        });
    // A registry that knows the csharpFileOptions extension lets internalUpdateFileDescriptor
    // parse the file options again, so that option can be read as a typed extension rather than as
    // unknown fields.
    ExtensionRegistry registry =
        ExtensionRegistry.newInstance();
    registry.add(com.teamdev.protobuf.option.CSharpOptionsProto.csharpFileOptions);
    Descriptors.FileDescriptor
        .internalUpdateFileDescriptor(descriptor, registry);
    com.teamdev.protobuf.option.CSharpOptionsProto.getDescriptor();
  }

  /**
   * A private constructor stops instantiation, because the class only holds static members.
   */
  private ColorModelProto() {}
}
