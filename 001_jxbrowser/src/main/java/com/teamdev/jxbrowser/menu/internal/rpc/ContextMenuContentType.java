/*
 * Maps the numbers of the platinum.context_menu.ContextMenuContentType protobuf enum to Java
 * constants and back. forNumber turns a wire number into a constant and returns null for numbers
 * it does not know, and internalValueMap gives the protobuf runtime that same lookup. Descriptor
 * lookups go through the enum type at index 5 of MenuProto's file descriptor.
 * valueOf(EnumValueDescriptor) and getValueDescriptor both index that descriptor by position, so
 * the constant order must match the descriptor's value order.
 */
package com.teamdev.jxbrowser.menu.internal.rpc;

import com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors;
import com.teamdev.jxbrowser.deps.com.google.protobuf.Internal;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ProtocolMessageEnum;

/**
 * Protobuf enum {@code platinum.context_menu.ContextMenuContentType}
 */
public enum ContextMenuContentType
    implements ProtocolMessageEnum {
  /**
   * <code>CONTEXT_MENU_CONTENT_TYPE_UNSPECIFIED = 0;</code>
   */
  CONTEXT_MENU_CONTENT_TYPE_UNSPECIFIED(0),
  /**
   * <code>CONTEXT_MENU_CONTENT_TYPE_CUSTOM = 1;</code>
   */
  CONTEXT_MENU_CONTENT_TYPE_CUSTOM(1),
  /**
   * <code>CONTEXT_MENU_CONTENT_TYPE_PAGE = 2;</code>
   */
  CONTEXT_MENU_CONTENT_TYPE_PAGE(2),
  /**
   * <code>CONTEXT_MENU_CONTENT_TYPE_FRAME = 3;</code>
   */
  CONTEXT_MENU_CONTENT_TYPE_FRAME(3),
  /**
   * <code>CONTEXT_MENU_CONTENT_TYPE_LINK = 4;</code>
   */
  CONTEXT_MENU_CONTENT_TYPE_LINK(4),
  /**
   * <code>CONTEXT_MENU_CONTENT_TYPE_SMART_SELECTION = 5;</code>
   */
  CONTEXT_MENU_CONTENT_TYPE_SMART_SELECTION(5),
  /**
   * <code>CONTEXT_MENU_CONTENT_TYPE_MEDIA_IMAGE = 6;</code>
   */
  CONTEXT_MENU_CONTENT_TYPE_MEDIA_IMAGE(6),
  /**
   * <code>CONTEXT_MENU_CONTENT_TYPE_SEARCH_WEB_FOR_IMAGE = 7;</code>
   */
  CONTEXT_MENU_CONTENT_TYPE_SEARCH_WEB_FOR_IMAGE(7),
  /**
   * <code>CONTEXT_MENU_CONTENT_TYPE_MEDIA_VIDEO = 8;</code>
   */
  CONTEXT_MENU_CONTENT_TYPE_MEDIA_VIDEO(8),
  /**
   * <code>CONTEXT_MENU_CONTENT_TYPE_MEDIA_AUDIO = 9;</code>
   */
  CONTEXT_MENU_CONTENT_TYPE_MEDIA_AUDIO(9),
  /**
   * <code>CONTEXT_MENU_CONTENT_TYPE_MEDIA_CANVAS = 10;</code>
   */
  CONTEXT_MENU_CONTENT_TYPE_MEDIA_CANVAS(10),
  /**
   * <code>CONTEXT_MENU_CONTENT_TYPE_MEDIA_PLUGIN = 11;</code>
   */
  CONTEXT_MENU_CONTENT_TYPE_MEDIA_PLUGIN(11),
  /**
   * <code>CONTEXT_MENU_CONTENT_TYPE_MEDIA_FILE = 12;</code>
   */
  CONTEXT_MENU_CONTENT_TYPE_MEDIA_FILE(12),
  /**
   * <code>CONTEXT_MENU_CONTENT_TYPE_EDITABLE = 13;</code>
   */
  CONTEXT_MENU_CONTENT_TYPE_EDITABLE(13),
  /**
   * <code>CONTEXT_MENU_CONTENT_TYPE_COPY = 14;</code>
   */
  CONTEXT_MENU_CONTENT_TYPE_COPY(14),
  /**
   * <code>CONTEXT_MENU_CONTENT_TYPE_PARTIAL_TRANSLATE = 15;</code>
   */
  CONTEXT_MENU_CONTENT_TYPE_PARTIAL_TRANSLATE(15),
  /**
   * <code>CONTEXT_MENU_CONTENT_TYPE_SEARCH_PROVIDER = 16;</code>
   */
  CONTEXT_MENU_CONTENT_TYPE_SEARCH_PROVIDER(16),
  /**
   * <code>CONTEXT_MENU_CONTENT_TYPE_PRINT = 17;</code>
   */
  CONTEXT_MENU_CONTENT_TYPE_PRINT(17),
  /**
   * <code>CONTEXT_MENU_CONTENT_TYPE_ALL_EXTENSION = 18;</code>
   */
  CONTEXT_MENU_CONTENT_TYPE_ALL_EXTENSION(18),
  /**
   * <code>CONTEXT_MENU_CONTENT_TYPE_CURRENT_EXTENSION = 19;</code>
   */
  CONTEXT_MENU_CONTENT_TYPE_CURRENT_EXTENSION(19),
  /**
   * <code>CONTEXT_MENU_CONTENT_TYPE_DEVELOPER = 20;</code>
   */
  CONTEXT_MENU_CONTENT_TYPE_DEVELOPER(20),
  /**
   * <code>CONTEXT_MENU_CONTENT_TYPE_DEVTOOLS_UNPACKED_EXT = 21;</code>
   */
  CONTEXT_MENU_CONTENT_TYPE_DEVTOOLS_UNPACKED_EXT(21),
  /**
   * <code>CONTEXT_MENU_CONTENT_TYPE_PRINT_PREVIEW = 22;</code>
   */
  CONTEXT_MENU_CONTENT_TYPE_PRINT_PREVIEW(22),
  /**
   * <code>CONTEXT_MENU_CONTENT_TYPE_PASSWORD = 23;</code>
   */
  CONTEXT_MENU_CONTENT_TYPE_PASSWORD(23),
  /**
   * <code>CONTEXT_MENU_CONTENT_TYPE_EXISTING_LINK_TO_TEXT = 24;</code>
   */
  CONTEXT_MENU_CONTENT_TYPE_EXISTING_LINK_TO_TEXT(24),
  /**
   * <code>CONTEXT_MENU_CONTENT_TYPE_AUTOFILL = 25;</code>
   */
  CONTEXT_MENU_CONTENT_TYPE_AUTOFILL(25),
  /**
   * Stands for a number this enum does not list; its -1 is only a marker, and getNumber and
   * getValueDescriptor both throw for it rather than return that -1.
   */
  UNRECOGNIZED(-1);

  /**
   * <code>CONTEXT_MENU_CONTENT_TYPE_UNSPECIFIED = 0;</code>
   */
  public static final int CONTEXT_MENU_CONTENT_TYPE_UNSPECIFIED_VALUE = 0;
  /**
   * <code>CONTEXT_MENU_CONTENT_TYPE_CUSTOM = 1;</code>
   */
  public static final int CONTEXT_MENU_CONTENT_TYPE_CUSTOM_VALUE = 1;
  /**
   * <code>CONTEXT_MENU_CONTENT_TYPE_PAGE = 2;</code>
   */
  public static final int CONTEXT_MENU_CONTENT_TYPE_PAGE_VALUE = 2;
  /**
   * <code>CONTEXT_MENU_CONTENT_TYPE_FRAME = 3;</code>
   */
  public static final int CONTEXT_MENU_CONTENT_TYPE_FRAME_VALUE = 3;
  /**
   * <code>CONTEXT_MENU_CONTENT_TYPE_LINK = 4;</code>
   */
  public static final int CONTEXT_MENU_CONTENT_TYPE_LINK_VALUE = 4;
  /**
   * <code>CONTEXT_MENU_CONTENT_TYPE_SMART_SELECTION = 5;</code>
   */
  public static final int CONTEXT_MENU_CONTENT_TYPE_SMART_SELECTION_VALUE = 5;
  /**
   * <code>CONTEXT_MENU_CONTENT_TYPE_MEDIA_IMAGE = 6;</code>
   */
  public static final int CONTEXT_MENU_CONTENT_TYPE_MEDIA_IMAGE_VALUE = 6;
  /**
   * <code>CONTEXT_MENU_CONTENT_TYPE_SEARCH_WEB_FOR_IMAGE = 7;</code>
   */
  public static final int CONTEXT_MENU_CONTENT_TYPE_SEARCH_WEB_FOR_IMAGE_VALUE = 7;
  /**
   * <code>CONTEXT_MENU_CONTENT_TYPE_MEDIA_VIDEO = 8;</code>
   */
  public static final int CONTEXT_MENU_CONTENT_TYPE_MEDIA_VIDEO_VALUE = 8;
  /**
   * <code>CONTEXT_MENU_CONTENT_TYPE_MEDIA_AUDIO = 9;</code>
   */
  public static final int CONTEXT_MENU_CONTENT_TYPE_MEDIA_AUDIO_VALUE = 9;
  /**
   * <code>CONTEXT_MENU_CONTENT_TYPE_MEDIA_CANVAS = 10;</code>
   */
  public static final int CONTEXT_MENU_CONTENT_TYPE_MEDIA_CANVAS_VALUE = 10;
  /**
   * <code>CONTEXT_MENU_CONTENT_TYPE_MEDIA_PLUGIN = 11;</code>
   */
  public static final int CONTEXT_MENU_CONTENT_TYPE_MEDIA_PLUGIN_VALUE = 11;
  /**
   * <code>CONTEXT_MENU_CONTENT_TYPE_MEDIA_FILE = 12;</code>
   */
  public static final int CONTEXT_MENU_CONTENT_TYPE_MEDIA_FILE_VALUE = 12;
  /**
   * <code>CONTEXT_MENU_CONTENT_TYPE_EDITABLE = 13;</code>
   */
  public static final int CONTEXT_MENU_CONTENT_TYPE_EDITABLE_VALUE = 13;
  /**
   * <code>CONTEXT_MENU_CONTENT_TYPE_COPY = 14;</code>
   */
  public static final int CONTEXT_MENU_CONTENT_TYPE_COPY_VALUE = 14;
  /**
   * <code>CONTEXT_MENU_CONTENT_TYPE_PARTIAL_TRANSLATE = 15;</code>
   */
  public static final int CONTEXT_MENU_CONTENT_TYPE_PARTIAL_TRANSLATE_VALUE = 15;
  /**
   * <code>CONTEXT_MENU_CONTENT_TYPE_SEARCH_PROVIDER = 16;</code>
   */
  public static final int CONTEXT_MENU_CONTENT_TYPE_SEARCH_PROVIDER_VALUE = 16;
  /**
   * <code>CONTEXT_MENU_CONTENT_TYPE_PRINT = 17;</code>
   */
  public static final int CONTEXT_MENU_CONTENT_TYPE_PRINT_VALUE = 17;
  /**
   * <code>CONTEXT_MENU_CONTENT_TYPE_ALL_EXTENSION = 18;</code>
   */
  public static final int CONTEXT_MENU_CONTENT_TYPE_ALL_EXTENSION_VALUE = 18;
  /**
   * <code>CONTEXT_MENU_CONTENT_TYPE_CURRENT_EXTENSION = 19;</code>
   */
  public static final int CONTEXT_MENU_CONTENT_TYPE_CURRENT_EXTENSION_VALUE = 19;
  /**
   * <code>CONTEXT_MENU_CONTENT_TYPE_DEVELOPER = 20;</code>
   */
  public static final int CONTEXT_MENU_CONTENT_TYPE_DEVELOPER_VALUE = 20;
  /**
   * <code>CONTEXT_MENU_CONTENT_TYPE_DEVTOOLS_UNPACKED_EXT = 21;</code>
   */
  public static final int CONTEXT_MENU_CONTENT_TYPE_DEVTOOLS_UNPACKED_EXT_VALUE = 21;
  /**
   * <code>CONTEXT_MENU_CONTENT_TYPE_PRINT_PREVIEW = 22;</code>
   */
  public static final int CONTEXT_MENU_CONTENT_TYPE_PRINT_PREVIEW_VALUE = 22;
  /**
   * <code>CONTEXT_MENU_CONTENT_TYPE_PASSWORD = 23;</code>
   */
  public static final int CONTEXT_MENU_CONTENT_TYPE_PASSWORD_VALUE = 23;
  /**
   * <code>CONTEXT_MENU_CONTENT_TYPE_EXISTING_LINK_TO_TEXT = 24;</code>
   */
  public static final int CONTEXT_MENU_CONTENT_TYPE_EXISTING_LINK_TO_TEXT_VALUE = 24;
  /**
   * <code>CONTEXT_MENU_CONTENT_TYPE_AUTOFILL = 25;</code>
   */
  public static final int CONTEXT_MENU_CONTENT_TYPE_AUTOFILL_VALUE = 25;

  /**
   * Returns the number given at construction, e.g. 13 for CONTEXT_MENU_CONTENT_TYPE_EDITABLE; the
   * check comes first so the -1 marker of UNRECOGNIZED is never passed on as a real number.
   */
  public final int getNumber() {
    if (this == UNRECOGNIZED) {
      throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @Deprecated
  public static ContextMenuContentType valueOf(int value) {
    // Same lookup as forNumber, including the null result for unknown numbers.
    return forNumber(value);
  }

  /**
   * Each case maps a number to the constant declared with it, so forNumber(7) gives
   * CONTEXT_MENU_CONTENT_TYPE_SEARCH_WEB_FOR_IMAGE, and forNumber(getNumber()) round-trips for
   * every listed constant.
   */
  public static ContextMenuContentType forNumber(int value) {
    switch (value) {
      case 0: return CONTEXT_MENU_CONTENT_TYPE_UNSPECIFIED;
      case 1: return CONTEXT_MENU_CONTENT_TYPE_CUSTOM;
      case 2: return CONTEXT_MENU_CONTENT_TYPE_PAGE;
      case 3: return CONTEXT_MENU_CONTENT_TYPE_FRAME;
      case 4: return CONTEXT_MENU_CONTENT_TYPE_LINK;
      case 5: return CONTEXT_MENU_CONTENT_TYPE_SMART_SELECTION;
      case 6: return CONTEXT_MENU_CONTENT_TYPE_MEDIA_IMAGE;
      case 7: return CONTEXT_MENU_CONTENT_TYPE_SEARCH_WEB_FOR_IMAGE;
      case 8: return CONTEXT_MENU_CONTENT_TYPE_MEDIA_VIDEO;
      case 9: return CONTEXT_MENU_CONTENT_TYPE_MEDIA_AUDIO;
      case 10: return CONTEXT_MENU_CONTENT_TYPE_MEDIA_CANVAS;
      case 11: return CONTEXT_MENU_CONTENT_TYPE_MEDIA_PLUGIN;
      case 12: return CONTEXT_MENU_CONTENT_TYPE_MEDIA_FILE;
      case 13: return CONTEXT_MENU_CONTENT_TYPE_EDITABLE;
      case 14: return CONTEXT_MENU_CONTENT_TYPE_COPY;
      case 15: return CONTEXT_MENU_CONTENT_TYPE_PARTIAL_TRANSLATE;
      case 16: return CONTEXT_MENU_CONTENT_TYPE_SEARCH_PROVIDER;
      case 17: return CONTEXT_MENU_CONTENT_TYPE_PRINT;
      case 18: return CONTEXT_MENU_CONTENT_TYPE_ALL_EXTENSION;
      case 19: return CONTEXT_MENU_CONTENT_TYPE_CURRENT_EXTENSION;
      case 20: return CONTEXT_MENU_CONTENT_TYPE_DEVELOPER;
      case 21: return CONTEXT_MENU_CONTENT_TYPE_DEVTOOLS_UNPACKED_EXT;
      case 22: return CONTEXT_MENU_CONTENT_TYPE_PRINT_PREVIEW;
      case 23: return CONTEXT_MENU_CONTENT_TYPE_PASSWORD;
      case 24: return CONTEXT_MENU_CONTENT_TYPE_EXISTING_LINK_TO_TEXT;
      case 25: return CONTEXT_MENU_CONTENT_TYPE_AUTOFILL;
      // Numbers outside 0 to 25, including -1, yield null rather than UNRECOGNIZED, so callers
      // must test for null; forNumber(26), for example, returns null.
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<ContextMenuContentType>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * Shared stateless lookup object handed to the protobuf runtime through internalGetValueMap; it
   * only calls forNumber, so unknown numbers come back as null here too.
   */
  private static final Internal.EnumLiteMap<
      ContextMenuContentType> internalValueMap =
        new Internal.EnumLiteMap<ContextMenuContentType>() {
          public ContextMenuContentType findValueByNumber(int number) {
            return ContextMenuContentType.forNumber(number);
          }
        };

  /**
   * Throws IllegalStateException for UNRECOGNIZED, while getNumber throws IllegalArgumentException
   * for the same constant, so code catching one kind will not catch the other.
   */
  public final Descriptors.EnumValueDescriptor
      getValueDescriptor() {
    if (this == UNRECOGNIZED) {
      throw new IllegalStateException(
          "Can't get the descriptor of an unrecognized enum value.");
    }
    // Uses the constant's declaration position as the index into the descriptor's value list, e.g.
    // ordinal 6 for CONTEXT_MENU_CONTENT_TYPE_MEDIA_IMAGE selects the seventh descriptor value;
    // reordering the constants would return the wrong descriptor.
    return getDescriptor().getValues().get(ordinal());
  }
  public final Descriptors.EnumDescriptor
      getDescriptorForType() {
    // Instance form of the static getDescriptor, so every constant, UNRECOGNIZED included, reports
    // the same enum descriptor without throwing.
    return getDescriptor();
  }
  public static final Descriptors.EnumDescriptor
      getDescriptor() {
    // Fetched from MenuProto on each call rather than cached here; the fixed index 5 assumes this
    // enum is the sixth top-level enum in that file, so adding or moving enums there shifts it.
    return com.teamdev.jxbrowser.menu.internal.rpc.MenuProto.getDescriptor().getEnumTypes().get(5);
  }

  /**
   * Copy of values() made once, since values() clones its array on every call;
   * valueOf(EnumValueDescriptor) indexes it by descriptor position.
   */
  private static final ContextMenuContentType[] VALUES = values();

  public static ContextMenuContentType valueOf(
      Descriptors.EnumValueDescriptor desc) {
    // Compares descriptors by identity, so a value descriptor from any other enum type is rejected
    // even when its index is in range.
    if (desc.getType() != getDescriptor()) {
      throw new IllegalArgumentException(
        "EnumValueDescriptor is not for this type.");
    }
    // An index of -1 marks a value descriptor with no declared position, which maps to
    // UNRECOGNIZED instead of failing on the array access.
    if (desc.getIndex() == -1) {
      return UNRECOGNIZED;
    }
    // Relies on VALUES and the descriptor listing constants in the same order, the same assumption
    // getValueDescriptor makes in the other direction.
    return VALUES[desc.getIndex()];
  }

  /**
   * The protobuf number of this constant, fixed per constant and -1 only for UNRECOGNIZED.
   */
  private final int value;

  ContextMenuContentType(int value) {
    this.value = value;
  }

  // @@protoc_insertion_point(enum_scope:platinum.context_menu.ContextMenuContentType)
}
