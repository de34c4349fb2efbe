/*
 * Builds the protobuf file descriptor for the context menu item type enum once, when the class
 * loads, from embedded serialized descriptor data, with OptionsProto's descriptor as its
 * dependency, and hands it out through getDescriptor.
 */
package com.teamdev.jxbrowser.menu;

import com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite;
import com.teamdev.jxbrowser.internal.rpc.OptionsProto;

public final class ContextMenuItemTypeProto {

  private static Descriptors.FileDescriptor descriptor;

  static {
    String[] descriptorData = {
      "\n%platinum/menu/context_menu_type.proto\022\025"
          + "platinum.context_menu\032\026platinum/option"
          + "s.proto*q\n\023ContextMenuItemType\022\024\n\020TYPE_U"
          + "NSPECIFIED\020\000\022\010\n\004ITEM\020\001\022\022\n\016CHECKABLE_ITE"
          + "M\020\002\022\t\n\005GROUP\020\003\022\r\n\tSEPARATOR\020\004\022\014\n\010SUB_M"
          + "ENU\020\005Br\n\032com.teamdev.jxbrowser.menuB\030Co"
          + "ntextMenuItemTypeProtoP\001\252\002\033DotNetBrowse"
          + "r.Menu.Internal\222\344\032\030ContextMenuItemTypePr"
          + "otob\006proto3"
    };
    descriptor =
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
            descriptorData,
            new Descriptors.FileDescriptor[] {
              OptionsProto.getDescriptor(),
            });
    // The registry carries the csharpOuterClassname extension from OptionsProto, so the custom
    // option in the descriptor data is read as that extension when the descriptor is updated.
    ExtensionRegistry registry = ExtensionRegistry.newInstance();
    registry.add(OptionsProto.csharpOuterClassname);
    Descriptors.FileDescriptor.internalUpdateFileDescriptor(descriptor, registry);
    OptionsProto.getDescriptor();
  }

  private ContextMenuItemTypeProto() {}

  /**
   * Empty because this descriptor declares no extensions of its own; the ExtensionRegistry
   * overload below forwards here.
   */
  public static void registerAllExtensions(ExtensionRegistryLite registry) {}

  public static void registerAllExtensions(ExtensionRegistry registry) {
    registerAllExtensions((ExtensionRegistryLite) registry);
  }

  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }
}
