/*
 * Maps each kind of standard menu item to the integer number that the protobuf messages of
 * MenuProto carry for it, and maps numbers back again. forNumber turns a number into a constant or
 * returns null, getNumber turns a constant back into its number, and internalValueMap hands
 * forNumber to protobuf through the EnumLiteMap interface. The descriptor methods link each
 * constant to the EnumValueDescriptor at its own ordinal position in the MenuProto descriptor, so
 * the order of the constants must follow the order of the descriptor's values. UNRECOGNIZED has no
 * number and no descriptor, so getNumber and getValueDescriptor throw on it.
 */
package com.teamdev.jxbrowser.menu.internal.rpc;

import com.teamdev.jxbrowser.deps.com.google.protobuf.ProtocolMessageEnum;

/**
 * Protobuf enum {@code StandardMenuItemType}
 */
public enum StandardMenuItemType
    implements ProtocolMessageEnum {
  /**
   * <code>STANDARD_MENU_ITEM_TYPE_UNSPECIFIED = 0;</code>
   */
  STANDARD_MENU_ITEM_TYPE_UNSPECIFIED(0),
  /**
   * <code>STANDARD_MENU_ITEM_TYPE_MAC_HIDE_APP = 2;</code>
   */
  STANDARD_MENU_ITEM_TYPE_MAC_HIDE_APP(2),
  /**
   * <code>STANDARD_MENU_ITEM_TYPE_MAC_HIDE_OTHERS = 3;</code>
   */
  STANDARD_MENU_ITEM_TYPE_MAC_HIDE_OTHERS(3),
  /**
   * <code>STANDARD_MENU_ITEM_TYPE_MAC_SHOW_ALL = 4;</code>
   */
  STANDARD_MENU_ITEM_TYPE_MAC_SHOW_ALL(4),
  /**
   * <code>STANDARD_MENU_ITEM_TYPE_MAC_QUIT = 5;</code>
   */
  STANDARD_MENU_ITEM_TYPE_MAC_QUIT(5),
  /**
   * <code>STANDARD_MENU_ITEM_TYPE_SAVE_PAGE_AS = 6;</code>
   */
  STANDARD_MENU_ITEM_TYPE_SAVE_PAGE_AS(6),
  /**
   * <code>STANDARD_MENU_ITEM_TYPE_PRINT = 7;</code>
   */
  STANDARD_MENU_ITEM_TYPE_PRINT(7),
  /**
   * <code>STANDARD_MENU_ITEM_TYPE_PRINT_USING_SYSTEM_DIALOG = 8;</code>
   */
  STANDARD_MENU_ITEM_TYPE_PRINT_USING_SYSTEM_DIALOG(8),
  /**
   * <code>STANDARD_MENU_ITEM_TYPE_CLOSE_WINDOW = 9;</code>
   */
  STANDARD_MENU_ITEM_TYPE_CLOSE_WINDOW(9),
  /**
   * <code>STANDARD_MENU_ITEM_TYPE_EXIT = 10;</code>
   */
  STANDARD_MENU_ITEM_TYPE_EXIT(10),
  /**
   * <code>STANDARD_MENU_ITEM_TYPE_UNDO = 11;</code>
   */
  STANDARD_MENU_ITEM_TYPE_UNDO(11),
  /**
   * <code>STANDARD_MENU_ITEM_TYPE_REDO = 12;</code>
   */
  STANDARD_MENU_ITEM_TYPE_REDO(12),
  /**
   * <code>STANDARD_MENU_ITEM_TYPE_CUT = 13;</code>
   */
  STANDARD_MENU_ITEM_TYPE_CUT(13),
  /**
   * <code>STANDARD_MENU_ITEM_TYPE_COPY = 14;</code>
   */
  STANDARD_MENU_ITEM_TYPE_COPY(14),
  /**
   * <code>STANDARD_MENU_ITEM_TYPE_PASTE = 15;</code>
   */
  STANDARD_MENU_ITEM_TYPE_PASTE(15),
  /**
   * <code>STANDARD_MENU_ITEM_TYPE_PASTE_AND_MATCH_STYLE = 16;</code>
   */
  STANDARD_MENU_ITEM_TYPE_PASTE_AND_MATCH_STYLE(16),
  /**
   * <code>STANDARD_MENU_ITEM_TYPE_DELETE = 17;</code>
   */
  STANDARD_MENU_ITEM_TYPE_DELETE(17),
  /**
   * <code>STANDARD_MENU_ITEM_TYPE_SELECT_ALL = 18;</code>
   */
  STANDARD_MENU_ITEM_TYPE_SELECT_ALL(18),
  /**
   * <code>STANDARD_MENU_ITEM_TYPE_FIND = 19;</code>
   */
  STANDARD_MENU_ITEM_TYPE_FIND(19),
  /**
   * <code>STANDARD_MENU_ITEM_TYPE_FIND_NEXT = 20;</code>
   */
  STANDARD_MENU_ITEM_TYPE_FIND_NEXT(20),
  /**
   * <code>STANDARD_MENU_ITEM_TYPE_FIND_PREVIOUS = 21;</code>
   */
  STANDARD_MENU_ITEM_TYPE_FIND_PREVIOUS(21),
  /**
   * <code>STANDARD_MENU_ITEM_TYPE_GO_BACK = 22;</code>
   */
  STANDARD_MENU_ITEM_TYPE_GO_BACK(22),
  /**
   * <code>STANDARD_MENU_ITEM_TYPE_GO_FORWARD = 23;</code>
   */
  STANDARD_MENU_ITEM_TYPE_GO_FORWARD(23),
  /**
   * <code>STANDARD_MENU_ITEM_TYPE_STOP = 24;</code>
   */
  STANDARD_MENU_ITEM_TYPE_STOP(24),
  /**
   * <code>STANDARD_MENU_ITEM_TYPE_RELOAD = 25;</code>
   */
  STANDARD_MENU_ITEM_TYPE_RELOAD(25),
  /**
   * <code>STANDARD_MENU_ITEM_TYPE_RELOAD_BYPASSING_CACHE = 26;</code>
   */
  STANDARD_MENU_ITEM_TYPE_RELOAD_BYPASSING_CACHE(26),
  /**
   * <code>STANDARD_MENU_ITEM_TYPE_ZOOM_NORMAL = 27;</code>
   */
  STANDARD_MENU_ITEM_TYPE_ZOOM_NORMAL(27),
  /**
   * <code>STANDARD_MENU_ITEM_TYPE_ZOOM_IN = 28;</code>
   */
  STANDARD_MENU_ITEM_TYPE_ZOOM_IN(28),
  /**
   * <code>STANDARD_MENU_ITEM_TYPE_ZOOM_OUT = 29;</code>
   */
  STANDARD_MENU_ITEM_TYPE_ZOOM_OUT(29),
  /**
   * <code>STANDARD_MENU_ITEM_TYPE_FULLSCREEN = 30;</code>
   */
  STANDARD_MENU_ITEM_TYPE_FULLSCREEN(30),
  /**
   * <code>STANDARD_MENU_ITEM_TYPE_DEV_TOOLS = 31;</code>
   */
  STANDARD_MENU_ITEM_TYPE_DEV_TOOLS(31),
  /**
   * <code>STANDARD_MENU_ITEM_TYPE_VIEW_SOURCE = 32;</code>
   */
  STANDARD_MENU_ITEM_TYPE_VIEW_SOURCE(32),
  /**
   * <code>STANDARD_MENU_ITEM_TYPE_MINIMIZE_WINDOW = 34;</code>
   */
  STANDARD_MENU_ITEM_TYPE_MINIMIZE_WINDOW(34),
  /**
   * <code>STANDARD_MENU_ITEM_TYPE_MAXIMIZE_WINDOW = 35;</code>
   */
  STANDARD_MENU_ITEM_TYPE_MAXIMIZE_WINDOW(35),
  /**
   * Stands for a number that no other constant carries. Its -1 is only held in value and is never
   * returned by getNumber. Declared last, it has ordinal 34, after the 34 numbered constants at
   * ordinals 0 to 33.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>STANDARD_MENU_ITEM_TYPE_UNSPECIFIED = 0;</code>
   */
  public static final int STANDARD_MENU_ITEM_TYPE_UNSPECIFIED_VALUE = 0;
  /**
   * <code>STANDARD_MENU_ITEM_TYPE_MAC_HIDE_APP = 2;</code>
   */
  public static final int STANDARD_MENU_ITEM_TYPE_MAC_HIDE_APP_VALUE = 2;
  /**
   * <code>STANDARD_MENU_ITEM_TYPE_MAC_HIDE_OTHERS = 3;</code>
   */
  public static final int STANDARD_MENU_ITEM_TYPE_MAC_HIDE_OTHERS_VALUE = 3;
  /**
   * <code>STANDARD_MENU_ITEM_TYPE_MAC_SHOW_ALL = 4;</code>
   */
  public static final int STANDARD_MENU_ITEM_TYPE_MAC_SHOW_ALL_VALUE = 4;
  /**
   * <code>STANDARD_MENU_ITEM_TYPE_MAC_QUIT = 5;</code>
   */
  public static final int STANDARD_MENU_ITEM_TYPE_MAC_QUIT_VALUE = 5;
  /**
   * <code>STANDARD_MENU_ITEM_TYPE_SAVE_PAGE_AS = 6;</code>
   */
  public static final int STANDARD_MENU_ITEM_TYPE_SAVE_PAGE_AS_VALUE = 6;
  /**
   * <code>STANDARD_MENU_ITEM_TYPE_PRINT = 7;</code>
   */
  public static final int STANDARD_MENU_ITEM_TYPE_PRINT_VALUE = 7;
  /**
   * <code>STANDARD_MENU_ITEM_TYPE_PRINT_USING_SYSTEM_DIALOG = 8;</code>
   */
  public static final int STANDARD_MENU_ITEM_TYPE_PRINT_USING_SYSTEM_DIALOG_VALUE = 8;
  /**
   * <code>STANDARD_MENU_ITEM_TYPE_CLOSE_WINDOW = 9;</code>
   */
  public static final int STANDARD_MENU_ITEM_TYPE_CLOSE_WINDOW_VALUE = 9;
  /**
   * <code>STANDARD_MENU_ITEM_TYPE_EXIT = 10;</code>
   */
  public static final int STANDARD_MENU_ITEM_TYPE_EXIT_VALUE = 10;
  /**
   * <code>STANDARD_MENU_ITEM_TYPE_UNDO = 11;</code>
   */
  public static final int STANDARD_MENU_ITEM_TYPE_UNDO_VALUE = 11;
  /**
   * <code>STANDARD_MENU_ITEM_TYPE_REDO = 12;</code>
   */
  public static final int STANDARD_MENU_ITEM_TYPE_REDO_VALUE = 12;
  /**
   * <code>STANDARD_MENU_ITEM_TYPE_CUT = 13;</code>
   */
  public static final int STANDARD_MENU_ITEM_TYPE_CUT_VALUE = 13;
  /**
   * <code>STANDARD_MENU_ITEM_TYPE_COPY = 14;</code>
   */
  public static final int STANDARD_MENU_ITEM_TYPE_COPY_VALUE = 14;
  /**
   * <code>STANDARD_MENU_ITEM_TYPE_PASTE = 15;</code>
   */
  public static final int STANDARD_MENU_ITEM_TYPE_PASTE_VALUE = 15;
  /**
   * <code>STANDARD_MENU_ITEM_TYPE_PASTE_AND_MATCH_STYLE = 16;</code>
   */
  public static final int STANDARD_MENU_ITEM_TYPE_PASTE_AND_MATCH_STYLE_VALUE = 16;
  /**
   * <code>STANDARD_MENU_ITEM_TYPE_DELETE = 17;</code>
   */
  public static final int STANDARD_MENU_ITEM_TYPE_DELETE_VALUE = 17;
  /**
   * <code>STANDARD_MENU_ITEM_TYPE_SELECT_ALL = 18;</code>
   */
  public static final int STANDARD_MENU_ITEM_TYPE_SELECT_ALL_VALUE = 18;
  /**
   * <code>STANDARD_MENU_ITEM_TYPE_FIND = 19;</code>
   */
  public static final int STANDARD_MENU_ITEM_TYPE_FIND_VALUE = 19;
  /**
   * <code>STANDARD_MENU_ITEM_TYPE_FIND_NEXT = 20;</code>
   */
  public static final int STANDARD_MENU_ITEM_TYPE_FIND_NEXT_VALUE = 20;
  /**
   * <code>STANDARD_MENU_ITEM_TYPE_FIND_PREVIOUS = 21;</code>
   */
  public static final int STANDARD_MENU_ITEM_TYPE_FIND_PREVIOUS_VALUE = 21;
  /**
   * <code>STANDARD_MENU_ITEM_TYPE_GO_BACK = 22;</code>
   */
  public static final int STANDARD_MENU_ITEM_TYPE_GO_BACK_VALUE = 22;
  /**
   * <code>STANDARD_MENU_ITEM_TYPE_GO_FORWARD = 23;</code>
   */
  public static final int STANDARD_MENU_ITEM_TYPE_GO_FORWARD_VALUE = 23;
  /**
   * <code>STANDARD_MENU_ITEM_TYPE_STOP = 24;</code>
   */
  public static final int STANDARD_MENU_ITEM_TYPE_STOP_VALUE = 24;
  /**
   * <code>STANDARD_MENU_ITEM_TYPE_RELOAD = 25;</code>
   */
  public static final int STANDARD_MENU_ITEM_TYPE_RELOAD_VALUE = 25;
  /**
   * <code>STANDARD_MENU_ITEM_TYPE_RELOAD_BYPASSING_CACHE = 26;</code>
   */
  public static final int STANDARD_MENU_ITEM_TYPE_RELOAD_BYPASSING_CACHE_VALUE = 26;
  /**
   * <code>STANDARD_MENU_ITEM_TYPE_ZOOM_NORMAL = 27;</code>
   */
  public static final int STANDARD_MENU_ITEM_TYPE_ZOOM_NORMAL_VALUE = 27;
  /**
   * <code>STANDARD_MENU_ITEM_TYPE_ZOOM_IN = 28;</code>
   */
  public static final int STANDARD_MENU_ITEM_TYPE_ZOOM_IN_VALUE = 28;
  /**
   * <code>STANDARD_MENU_ITEM_TYPE_ZOOM_OUT = 29;</code>
   */
  public static final int STANDARD_MENU_ITEM_TYPE_ZOOM_OUT_VALUE = 29;
  /**
   * <code>STANDARD_MENU_ITEM_TYPE_FULLSCREEN = 30;</code>
   */
  public static final int STANDARD_MENU_ITEM_TYPE_FULLSCREEN_VALUE = 30;
  /**
   * <code>STANDARD_MENU_ITEM_TYPE_DEV_TOOLS = 31;</code>
   */
  public static final int STANDARD_MENU_ITEM_TYPE_DEV_TOOLS_VALUE = 31;
  /**
   * <code>STANDARD_MENU_ITEM_TYPE_VIEW_SOURCE = 32;</code>
   */
  public static final int STANDARD_MENU_ITEM_TYPE_VIEW_SOURCE_VALUE = 32;
  /**
   * <code>STANDARD_MENU_ITEM_TYPE_MINIMIZE_WINDOW = 34;</code>
   */
  public static final int STANDARD_MENU_ITEM_TYPE_MINIMIZE_WINDOW_VALUE = 34;
  /**
   * <code>STANDARD_MENU_ITEM_TYPE_MAXIMIZE_WINDOW = 35;</code>
   */
  public static final int STANDARD_MENU_ITEM_TYPE_MAXIMIZE_WINDOW_VALUE = 35;


  /**
   * Returns the number given to the constructor, so STANDARD_MENU_ITEM_TYPE_PRINT gives 7. For
   * every n that forNumber accepts, getNumber(forNumber(n)) equals n.
   */
  public final int getNumber() {
    // UNRECOGNIZED is checked before value is read, so its -1 is never handed out as a real
    // number.
    if (this == UNRECOGNIZED) {
      throw new java.lang.IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @java.lang.Deprecated
  public static StandardMenuItemType valueOf(int value) {
    // Delegates to forNumber, so an unknown number also gives null here and not UNRECOGNIZED.
    return forNumber(value);
  }

  /**
   * A switch is used rather than an array index because the numbers have gaps. 1 and 33 fall
   * through to default, as do negative numbers and anything above 35, and all of them give null.
   * Callers must therefore check for null; UNRECOGNIZED is never returned from here.
   */
  public static StandardMenuItemType forNumber(int value) {
    switch (value) {
      case 0: return STANDARD_MENU_ITEM_TYPE_UNSPECIFIED;
      case 2: return STANDARD_MENU_ITEM_TYPE_MAC_HIDE_APP;
      case 3: return STANDARD_MENU_ITEM_TYPE_MAC_HIDE_OTHERS;
      case 4: return STANDARD_MENU_ITEM_TYPE_MAC_SHOW_ALL;
      case 5: return STANDARD_MENU_ITEM_TYPE_MAC_QUIT;
      case 6: return STANDARD_MENU_ITEM_TYPE_SAVE_PAGE_AS;
      case 7: return STANDARD_MENU_ITEM_TYPE_PRINT;
      case 8: return STANDARD_MENU_ITEM_TYPE_PRINT_USING_SYSTEM_DIALOG;
      case 9: return STANDARD_MENU_ITEM_TYPE_CLOSE_WINDOW;
      case 10: return STANDARD_MENU_ITEM_TYPE_EXIT;
      case 11: return STANDARD_MENU_ITEM_TYPE_UNDO;
      case 12: return STANDARD_MENU_ITEM_TYPE_REDO;
      case 13: return STANDARD_MENU_ITEM_TYPE_CUT;
      case 14: return STANDARD_MENU_ITEM_TYPE_COPY;
      case 15: return STANDARD_MENU_ITEM_TYPE_PASTE;
      case 16: return STANDARD_MENU_ITEM_TYPE_PASTE_AND_MATCH_STYLE;
      case 17: return STANDARD_MENU_ITEM_TYPE_DELETE;
      case 18: return STANDARD_MENU_ITEM_TYPE_SELECT_ALL;
      case 19: return STANDARD_MENU_ITEM_TYPE_FIND;
      case 20: return STANDARD_MENU_ITEM_TYPE_FIND_NEXT;
      case 21: return STANDARD_MENU_ITEM_TYPE_FIND_PREVIOUS;
      case 22: return STANDARD_MENU_ITEM_TYPE_GO_BACK;
      case 23: return STANDARD_MENU_ITEM_TYPE_GO_FORWARD;
      case 24: return STANDARD_MENU_ITEM_TYPE_STOP;
      case 25: return STANDARD_MENU_ITEM_TYPE_RELOAD;
      case 26: return STANDARD_MENU_ITEM_TYPE_RELOAD_BYPASSING_CACHE;
      case 27: return STANDARD_MENU_ITEM_TYPE_ZOOM_NORMAL;
      case 28: return STANDARD_MENU_ITEM_TYPE_ZOOM_IN;
      case 29: return STANDARD_MENU_ITEM_TYPE_ZOOM_OUT;
      case 30: return STANDARD_MENU_ITEM_TYPE_FULLSCREEN;
      case 31: return STANDARD_MENU_ITEM_TYPE_DEV_TOOLS;
      case 32: return STANDARD_MENU_ITEM_TYPE_VIEW_SOURCE;
      case 34: return STANDARD_MENU_ITEM_TYPE_MINIMIZE_WINDOW;
      case 35: return STANDARD_MENU_ITEM_TYPE_MAXIMIZE_WINDOW;
      // Null marks a number with no matching constant; the caller decides how to treat it.
      default: return null;
    }
  }

  /**
   * Returns the same shared map instance on every call.
   */
  public static com.teamdev.jxbrowser.deps.com.google.protobuf.Internal.EnumLiteMap<StandardMenuItemType>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * A stateless adapter that is built once when the class is initialised and only forwards to
   * forNumber.
   */
  private static final com.teamdev.jxbrowser.deps.com.google.protobuf.Internal.EnumLiteMap<
      StandardMenuItemType> internalValueMap =
        new com.teamdev.jxbrowser.deps.com.google.protobuf.Internal.EnumLiteMap<StandardMenuItemType>() {
          public StandardMenuItemType findValueByNumber(int number) {
            // Keeps the forNumber contract, so an unknown number reaches the caller as null.
            return StandardMenuItemType.forNumber(number);
          }
        };

  /**
   * Looks up the descriptor by ordinal, not by number. For example,
   * STANDARD_MENU_ITEM_TYPE_MAC_HIDE_APP has number 2 but ordinal 1, so it reads entry 1 of the
   * descriptor's values. Reordering the constants would link them to the wrong descriptors.
   */
  public final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.EnumValueDescriptor
      getValueDescriptor() {
    // UNRECOGNIZED has no entry in the descriptor's values, so it is rejected before ordinal() is
    // used as an index.
    if (this == UNRECOGNIZED) {
      throw new java.lang.IllegalStateException(
          "Can't get the descriptor of an unrecognized enum value.");
    }
    return getDescriptor().getValues().get(ordinal());
  }
  /**
   * The instance form of getDescriptor; it returns the same descriptor for every constant.
   */
  public final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.EnumDescriptor
      getDescriptorForType() {
    return getDescriptor();
  }
  /**
   * Resolves through the MenuProto file descriptor on each call; the result is not cached here.
   */
  public static final com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.EnumDescriptor
      getDescriptor() {
    // Takes the enum type at position 3 of MenuProto's declared enum types, that is, the fourth
    // one. This fixed position must stay in step with where this enum sits in that file's list of
    // enum types.
    return com.teamdev.jxbrowser.menu.internal.rpc.MenuProto.getDescriptor().getEnumTypes().get(3);
  }

  /**
   * Caches the constants once, because values() returns a new array copy on each call. The array
   * is indexed by descriptor index in valueOf.
   */
  private static final StandardMenuItemType[] VALUES = values();

  /**
   * The reverse of getValueDescriptor: it turns a descriptor's index back into the constant with
   * that ordinal.
   */
  public static StandardMenuItemType valueOf(
      com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
    // Compares descriptors by identity, so a value descriptor from another enum type is rejected
    // even when its index would fit VALUES.
    if (desc.getType() != getDescriptor()) {
      throw new java.lang.IllegalArgumentException(
        "EnumValueDescriptor is not for this type.");
    }
    // A descriptor whose index is -1 has no position in the values list, so it maps to
    // UNRECOGNIZED rather than to an array slot.
    if (desc.getIndex() == -1) {
      return UNRECOGNIZED;
    }
    // The index is taken as an ordinal. For example, index 5 gives VALUES[5], which is
    // STANDARD_MENU_ITEM_TYPE_SAVE_PAGE_AS with number 6.
    return VALUES[desc.getIndex()];
  }

  /**
   * The number of this constant as given in the declaration. It is fixed when the constant is
   * created; for UNRECOGNIZED it is -1.
   */
  private final int value;

  /**
   * Called only by the constant declarations above. The numbers passed here must match the cases
   * in forNumber and the _VALUE fields, which repeat them.
   */
  private StandardMenuItemType(int value) {
    this.value = value;
  }

}
