/*
 * Maps each browser permission kind to a fixed integer used in protobuf messages, and maps numbers
 * and descriptors back to constants. forNumber returns the constant for 0 to 14 and null for any
 * other number. UNRECOGNIZED (-1) stands for a number that has no constant, and getNumber and
 * getValueDescriptor refuse it. Descriptor lookups read the first enum type of
 * PermissionTypeProto's file descriptor, so the first such call loads that class. internalValueMap
 * lets protobuf runtime code resolve numbers through the same forNumber logic.
 */
package com.teamdev.jxbrowser.permission;

import com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors;
import com.teamdev.jxbrowser.deps.com.google.protobuf.Internal;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ProtocolMessageEnum;

public enum PermissionType
    implements ProtocolMessageEnum {
  /**
   * <code>PERMISSION_TYPE_UNSPECIFIED = 0;</code>
   */
  PERMISSION_TYPE_UNSPECIFIED(0),
  /**
   * <code>MIDI_SYSEX = 1;</code>
   */
  MIDI_SYSEX(1),
  /**
   * <code>NOTIFICATIONS = 2;</code>
   */
  NOTIFICATIONS(2),
  /**
   * <code>GEOLOCATION = 3;</code>
   */
  GEOLOCATION(3),
  /**
   * <code>PROTECTED_MEDIA_IDENTIFIER = 4;</code>
   */
  PROTECTED_MEDIA_IDENTIFIER(4),
  /**
   * <code>MIDI = 5;</code>
   */
  MIDI(5),
  /**
   * <code>DURABLE_STORAGE = 6;</code>
   */
  DURABLE_STORAGE(6),
  /**
   * <code>AUDIO_CAPTURE = 7;</code>
   */
  AUDIO_CAPTURE(7),
  /**
   * <code>VIDEO_CAPTURE = 8;</code>
   */
  VIDEO_CAPTURE(8),
  /**
   * <code>BACKGROUND_SYNC = 9;</code>
   */
  BACKGROUND_SYNC(9),
  /**
   * <code>SENSORS = 10;</code>
   */
  SENSORS(10),
  /**
   * <code>ACCESSIBILITY_EVENTS = 11;</code>
   */
  ACCESSIBILITY_EVENTS(11),
  /**
   * <code>CLIPBOARD_READ_WRITE = 12;</code>
   */
  CLIPBOARD_READ_WRITE(12),
  /**
   * <code>CLIPBOARD_SANITIZED_WRITE = 13;</code>
   */
  CLIPBOARD_SANITIZED_WRITE(13),
  /**
   * <code>LOCAL_FONTS = 14;</code>
   */
  LOCAL_FONTS(14),
  /**
   * The -1 cannot clash with a real number, and forNumber never returns this constant; only
   * valueOf(descriptor) yields it, for a descriptor whose index is -1.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>PERMISSION_TYPE_UNSPECIFIED = 0;</code>
   */
  public static final int PERMISSION_TYPE_UNSPECIFIED_VALUE = 0;
  /**
   * <code>MIDI_SYSEX = 1;</code>
   */
  public static final int MIDI_SYSEX_VALUE = 1;
  /**
   * <code>NOTIFICATIONS = 2;</code>
   */
  public static final int NOTIFICATIONS_VALUE = 2;
  /**
   * <code>GEOLOCATION = 3;</code>
   */
  public static final int GEOLOCATION_VALUE = 3;
  /**
   * <code>PROTECTED_MEDIA_IDENTIFIER = 4;</code>
   */
  public static final int PROTECTED_MEDIA_IDENTIFIER_VALUE = 4;
  /**
   * <code>MIDI = 5;</code>
   */
  public static final int MIDI_VALUE = 5;
  /**
   * <code>DURABLE_STORAGE = 6;</code>
   */
  public static final int DURABLE_STORAGE_VALUE = 6;
  /**
   * <code>AUDIO_CAPTURE = 7;</code>
   */
  public static final int AUDIO_CAPTURE_VALUE = 7;
  /**
   * <code>VIDEO_CAPTURE = 8;</code>
   */
  public static final int VIDEO_CAPTURE_VALUE = 8;
  /**
   * <code>BACKGROUND_SYNC = 9;</code>
   */
  public static final int BACKGROUND_SYNC_VALUE = 9;
  /**
   * <code>SENSORS = 10;</code>
   */
  public static final int SENSORS_VALUE = 10;
  /**
   * <code>ACCESSIBILITY_EVENTS = 11;</code>
   */
  public static final int ACCESSIBILITY_EVENTS_VALUE = 11;
  /**
   * <code>CLIPBOARD_READ_WRITE = 12;</code>
   */
  public static final int CLIPBOARD_READ_WRITE_VALUE = 12;
  /**
   * <code>CLIPBOARD_SANITIZED_WRITE = 13;</code>
   */
  public static final int CLIPBOARD_SANITIZED_WRITE_VALUE = 13;
  /**
   * <code>LOCAL_FONTS = 14;</code>
   */
  public static final int LOCAL_FONTS_VALUE = 14;

  /**
   * Throws for UNRECOGNIZED, so a value that had no known number cannot be written back out as -1.
   */
  public final int getNumber() {
    if (this == UNRECOGNIZED) {
      throw new java.lang.IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @Deprecated
  public static PermissionType valueOf(int value) {
    return forNumber(value);
  }

  /**
   * Worked cases: forNumber(7) gives AUDIO_CAPTURE, while forNumber(15) and forNumber(-1) both
   * give null, so callers must check for null instead of expecting UNRECOGNIZED.
   */
  public static PermissionType forNumber(int value) {
    switch (value) {
      case 0: return PERMISSION_TYPE_UNSPECIFIED;
      case 1: return MIDI_SYSEX;
      case 2: return NOTIFICATIONS;
      case 3: return GEOLOCATION;
      case 4: return PROTECTED_MEDIA_IDENTIFIER;
      case 5: return MIDI;
      case 6: return DURABLE_STORAGE;
      case 7: return AUDIO_CAPTURE;
      case 8: return VIDEO_CAPTURE;
      case 9: return BACKGROUND_SYNC;
      case 10: return SENSORS;
      case 11: return ACCESSIBILITY_EVENTS;
      case 12: return CLIPBOARD_READ_WRITE;
      case 13: return CLIPBOARD_SANITIZED_WRITE;
      case 14: return LOCAL_FONTS;
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<PermissionType>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * One shared instance. Because it delegates to forNumber, the runtime sees the same null result
   * for unknown numbers as direct callers do.
   */
  private static final Internal.EnumLiteMap<
      PermissionType> internalValueMap =
        new Internal.EnumLiteMap<PermissionType>() {
          public PermissionType findValueByNumber(int number) {
            return PermissionType.forNumber(number);
          }
        };

  public final Descriptors.EnumValueDescriptor
      getValueDescriptor() {
    if (this == UNRECOGNIZED) {
      throw new java.lang.IllegalStateException(
          "Can't get the descriptor of an unrecognized enum value.");
    }
    // Uses the ordinal as an index into the descriptor's values. This relies on the constants
    // being declared in the same order as the schema values; for example, LOCAL_FONTS has ordinal
    // 14 and maps to the fifteenth value.
    return getDescriptor().getValues().get(ordinal());
  }
  public final Descriptors.EnumDescriptor
      getDescriptorForType() {
    return getDescriptor();
  }
  public static final Descriptors.EnumDescriptor
      getDescriptor() {
    // Index 0 is used because PermissionType is the first enum type in that file descriptor.
    return com.teamdev.jxbrowser.permission.PermissionTypeProto.getDescriptor().getEnumTypes().get(0);
  }

  /**
   * Cached once, because values() builds a new array on every call and valueOf(descriptor) may be
   * called often.
   */
  private static final PermissionType[] VALUES = values();

  public static PermissionType valueOf(
      Descriptors.EnumValueDescriptor desc) {
    // Compares by identity, so a value descriptor from any other enum type is rejected, even one
    // with matching names.
    if (desc.getType() != getDescriptor()) {
      throw new java.lang.IllegalArgumentException(
        "EnumValueDescriptor is not for this type.");
    }
    if (desc.getIndex() == -1) {
      return UNRECOGNIZED;
    }
    // The descriptor index equals the ordinal, so index 2 gives NOTIFICATIONS.
    return VALUES[desc.getIndex()];
  }

  /**
   * For UNRECOGNIZED this field holds -1, but getNumber throws before returning it.
   */
  private final int value;

  private PermissionType(int value) {
    this.value = value;
  }

  // @@protoc_insertion_point(enum_scope:platinum.PermissionType)
}
