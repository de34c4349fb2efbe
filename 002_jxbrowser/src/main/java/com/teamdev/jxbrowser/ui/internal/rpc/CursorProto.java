/*
 * Builds and holds the protobuf file descriptor for cursor messages, plus a descriptor and a field
 * accessor table for each of its two message types, all set up once in the static initializer when
 * the class loads. The initializer parses the embedded descriptor data against three dependency
 * descriptors, takes the two message types by index, and then re-reads custom options through an
 * extension registry. Other code reads the results through getDescriptor and the package-private
 * static fields.
 */
package com.teamdev.jxbrowser.ui.internal.rpc;

import com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite;

/**
 * Holds only static descriptor state; the private constructor blocks instantiation.
 */
public final class CursorProto {
  private CursorProto() {}
  /**
   * The body is empty, so this adds nothing to the registry.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    // The cast selects the lite overload; without it, overload resolution would pick this same
    // method and recurse forever.
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }
  /**
   * Descriptor of the message type at index 0 in the file, assigned once in the static block.
   */
  static final Descriptors.Descriptor
    internal_static_teamdev_browsercore_ui_Cursor_descriptor;
  /**
   * Pairs the Cursor descriptor with the field name "Type" so reflection-based access can find the
   * matching accessor methods.
   */
  static final 
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_teamdev_browsercore_ui_Cursor_fieldAccessorTable;
  /**
   * Descriptor of the message type at index 1, assigned once in the static block.
   */
  static final Descriptors.Descriptor
    internal_static_teamdev_browsercore_ui_CustomCursor_descriptor;
  /**
   * Pairs the CustomCursor descriptor with the field names "Bitmap" and "Hotspot" for
   * reflection-based access.
   */
  static final 
    com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_teamdev_browsercore_ui_CustomCursor_fieldAccessorTable;

  /**
   * The static block calls this right after assigning descriptor, so that assignment has to come
   * first.
   */
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized descriptor bytes, written as adjacent literals that concatenate into a single
    // array element.
    String[] descriptorData = {
      "\n#teamdev/browsercore/ui/cursor.proto\022" +
      "\026teamdev.browsercore.ui\032\"teamdev/proto/c" +
      "sharp_options.proto\032#teamdev/browsercore" +
      "/ui/bitmap.proto\032%teamdev/browsercore/ui" +
      "/geometry.proto\"\323\006\n\006Cursor\0221\n\004type\030\001 \001(" +
      "\0162#.teamdev.browsercore.ui.Cursor.Type\"" +
      "\225\006\n\004Type\022\024\n\020TYPE_UNSPECIFIED\020\000\022\013\n\007POINT" +
      "ER\020\001\022\t\n\005CROSS\020\002\022\010\n\004HAND\020\003\022\t\n\005IBEAM\020\004\022\010\n\004" +
      "WAIT\020\005\022\010\n\004HELP\020\006\022\017\n\013EAST_RESIZE\020\007\022\020\n\014NOR" +
      "TH_RESIZE\020\010\022\025\n\021NORTH_EAST_RESIZE\020\t\022\025\n\021NO" +
      "RTH_WEST_RESIZE\020\n\022\020\n\014SOUTH_RESIZE\020\013\022\025\n\021S" +
      "OUTH_EAST_RESIZE\020\014\022\025\n\021SOUTH_WEST_RESIZE\020" +
      "\r\022\017\n\013WEST_RESIZE\020\016\022\026\n\022NORTH_SOUTH_RESIZE" +
      "\020\017\022\024\n\020EAST_WEST_RESIZE\020\020\022 \n\034NORTH_EAST_S" +
      "OUTH_WEST_RESIZE\020\021\022 \n\034NORTH_WEST_SOUTH_E" +
      "AST_RESIZE\020\022\022\021\n\rCOLUMN_RESIZE\020\023\022\016\n\nROW_RE" +
      "SIZE\020\024\022\022\n\016MIDDLE_PANNING\020\025\022\020\n\014EAST_PANNI" +
      "NG\020\026\022\021\n\rNORTH_PANNING\020\027\022\026\n\022NORTH_EAST_PA" +
      "NNING\020\030\022\026\n\022NORTH_WEST_PANNING\020\031\022\021\n\rSOUTH" +
      "_PANNING\020\032\022\026\n\022SOUTH_EAST_PANNING\020\033\022\026\n\022SO" +
      "UTH_WEST_PANNING\020\034\022\020\n\014WEST_PANNING\020\035\022\010\n\004" +
      "MOVE\020\036\022\021\n\rVERTICAL_TEXT\020\037\022\010\n\004CELL\020 \022\020\n\014C" +
      "ONTEXT_MENU\020!\022\t\n\005ALIAS\020\"\022\014\n\010PROGRESS\020#\022\013" +
      "\n\007NO_DROP\020$\022\010\n\004COPY\020%\022\010\n\004NONE\020&\022\017\n\013NOT_A" +
      "LLOWED\020\'\022\013\n\007ZOOM_IN\020(\022\014\n\010ZOOM_OUT\020)\022\010\n\004G" +
      "RAB\020*\022\014\n\010GRABBING\020+\022\n\n\006CUSTOM\020,\"n\n\014Custo" +
      "mCursor\022.\n\006bitmap\030\001 \001(\0132\036.teamdev.browser" +
      "core.ui.Bitmap\022.\n\007hotspot\030\002 \001(\0132\035.teamde" +
      "v.browsercore.ui.PointBg\n%com.teamdev.jx" +
      "browser.ui.internal.rpcB\013CursorProtoP\001\252\002\035DotN" +
      "etBrowser.Ui.Internal.Rpc\312\317$\r\n\013CursorPro" +
      "tob\006proto3"
    };
    // The dependency array has to supply every file the serialized data imports, or the types it
    // references cannot be resolved.
    descriptor = Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          com.teamdev.protobuf.option.CSharpOptionsProto.getDescriptor(),
          BitmapProto.getDescriptor(),
          GeometryProto.getDescriptor(),
        });
    // Indexes 0 and 1 follow the order the message types appear in the data, so reordering them
    // there would swap these descriptors.
    internal_static_teamdev_browsercore_ui_Cursor_descriptor =
      getDescriptor().getMessageTypes().get(0);
    internal_static_teamdev_browsercore_ui_Cursor_fieldAccessorTable = new
      com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_teamdev_browsercore_ui_Cursor_descriptor,
        new String[] { "Type", });
    internal_static_teamdev_browsercore_ui_CustomCursor_descriptor =
      getDescriptor().getMessageTypes().get(1);
    internal_static_teamdev_browsercore_ui_CustomCursor_fieldAccessorTable = new
      com.teamdev.jxbrowser.deps.com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_teamdev_browsercore_ui_CustomCursor_descriptor,
        new String[] { "Bitmap", "Hotspot", });
    // A registry holding the C# file options extension lets those options be parsed as a typed
    // extension rather than kept as unknown fields.
    ExtensionRegistry registry =
        ExtensionRegistry.newInstance();
    registry.add(com.teamdev.protobuf.option.CSharpOptionsProto.csharpFileOptions);
    // Re-parses the descriptor's options with that registry, after all descriptors and tables
    // above are set.
    Descriptors.FileDescriptor
        .internalUpdateFileDescriptor(descriptor, registry);
    // Forces the dependency classes to initialize; the return values are discarded because their
    // descriptors were already used above.
    com.teamdev.protobuf.option.CSharpOptionsProto.getDescriptor();
    BitmapProto.getDescriptor();
    GeometryProto.getDescriptor();
  }

}
