/*
 * Holds the descriptor of the schema that defines PermissionType, built once in the static
 * initializer from a serialized form plus the options schema it imports. PermissionType's
 * descriptor methods read it from here, which forces this initialization to run first. Extension
 * registration does nothing for this schema.
 */
package com.teamdev.jxbrowser.permission;

import com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite;
import com.teamdev.jxbrowser.internal.rpc.OptionsProto;

public final class PermissionTypeProto {
  private PermissionTypeProto() {}
  /**
   * The schema declares no extensions, so there is nothing to add; the full-registry overload
   * below only forwards here.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      ExtensionRegistry registry) {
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
    // The serialized schema, split into concatenated chunks. It must match the enum constants
    // exactly, because PermissionType indexes into it by ordinal.
    String[] descriptorData = {
      "\n&platinum/browser/permission_type.prot" +
      "o\022\010platinum\032\026platinum/options.proto*\320\002" +
      "\n\016PermissionType\022\037\n\033PERMISSION_TYPE_UNSP" +
      "ECIFIED\020\000\022\016\n\nMIDI_SYSEX\020\001\022\021\n\rNOTIFICAT" +
      "IONS\020\002\022\017\n\013GEOLOCATION\020\003\022\036\n\032PROTECTED_ME" +
      "DIA_IDENTIFIER\020\004\022\010\n\004MIDI\020\005\022\023\n\017DURABLE_S" +
      "TORAGE\020\006\022\021\n\rAUDIO_CAPTURE\020\007\022\021\n\rVIDEO_CA" +
      "PTURE\020\010\022\023\n\017BACKGROUND_SYNC\020\t\022\013\n\007SENSORS" +
      "\020\n\022\030\n\024ACCESSIBILITY_EVENTS\020\013\022\030\n\024CLIPBOA" +
      "RD_READ_WRITE\020\014\022\035\n\031CLIPBOARD_SANITIZED_" +
      "WRITE\020\r\022\017\n\013LOCAL_FONTS\020\016Bu\n com.teamdev." +
      "jxbrowser.permissionB\023PermissionTypeProt" +
      "oP\001\252\002\"DotNetBrowser.Browser.Internal.Rpc" +
      "\222\344\032\023PermissionTypeProtob\006proto3"
    };
    // The imports in the serialized schema are resolved against this array, so OptionsProto's
    // descriptor must be listed here.
    descriptor = Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          OptionsProto.getDescriptor(),
        });
    // Re-reads the options with csharpOuterClassname registered, so that the custom option is
    // parsed as a typed value instead of being left as an unknown field.
    ExtensionRegistry registry = ExtensionRegistry.newInstance();
    registry.add(OptionsProto.csharpOuterClassname);
    Descriptors.FileDescriptor
        .internalUpdateFileDescriptor(descriptor, registry);
    // Touches OptionsProto so that its static state is initialized along with this class.
    OptionsProto.getDescriptor();
  }

  // @@protoc_insertion_point(outer_class_scope)
}
