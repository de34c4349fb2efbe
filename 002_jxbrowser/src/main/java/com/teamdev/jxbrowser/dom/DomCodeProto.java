/*
 * Builds and holds a protobuf file descriptor, decoded once from the serialized data in the static
 * initializer. The descriptor depends on the C# options descriptor, which is built first and
 * passed in as a dependency. The file's options are then parsed again with that options extension
 * registered. After class initialization, getDescriptor returns the same instance on each call.
 * The two registerAllExtensions overloads add nothing to a registry, since the lite body is empty.
 */
package com.teamdev.jxbrowser.dom;

import com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite;
import com.teamdev.protobuf.option.CSharpOptionsProto;

/**
 * Final with a private constructor, so it serves only as a static holder and is never instantiated
 * or subclassed.
 */
public final class DomCodeProto {

  private DomCodeProto() {}

  /**
   * The body is empty, so a registry passed here is left as it was; callers can still invoke it
   * without first checking whether this file declares extensions.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    // The cast selects the lite overload at compile time; without it the call would bind to this
    // same method and recurse until a StackOverflowError. ExtensionRegistry extends the lite type,
    // so the cast cannot fail.
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }

  /**
   * Returns the field assigned in the static block. Java runs that block before any static method
   * of this class executes, so a caller never sees null here: if the block threw, class
   * initialization fails and this method cannot run at all.
   */
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * Not final, but assigned only once, in the static block below; nothing else in this class
   * writes it.
   */
  private static Descriptors.FileDescriptor
      descriptor;
  static {
    // The concatenated literals form one string of serialized descriptor bytes, one byte per
    // character, split into chunks only to keep source lines short. Escape sequences stand for raw
    // byte values. Changing, adding or removing a single character shifts the encoded data and
    // makes the build call below throw while the class loads. After such a failure, every later
    // use of the class fails too.
    String[] descriptorData = {
      "\n*teamdev/browsercore/dom/dom_key_code." +
      "proto\022\027teamdev.browsercore.dom\032\"teamdev/" +
      "proto/csharp_options.proto*\356\034\n\nDomKeyCod" +
      "e\022\034\n\030DOM_KEY_CODE_UNSPECIFIED\020\000\022\010\n\004NONE\020" +
      "\001\022\t\n\005HYPER\020\002\022\t\n\005SUPER\020\003\022\006\n\002FN\020\004\022\013\n\007FN_LO" +
      "CK\020\005\022\013\n\007SUSPEND\020\006\022\n\n\006RESUME\020\007\022\t\n\005TURBO\020\010" +
      "\022\031\n\025PRIVACY_SCREEN_TOGGLE\020\t\022\t\n\005SLEEP\020\n\022\013" +
      "\n\007WAKE_UP\020\013\022\032\n\026DISPLAY_TOGGLE_INT_EXT\020\014\022" +
      "\020\n\014USB_RESERVED\020\r\022\027\n\023USB_ERROR_ROLL_OVER" +
      "\020\016\022\021\n\rUSB_POST_FAIL\020\017\022\027\n\023USB_ERROR_UNDEF" +
      "INED\020\020\022\010\n\004US_A\020\021\022\010\n\004US_B\020\022\022\010\n\004US_C\020\023\022\010\n\004U" +
      "S_D\020\024\022\010\n\004US_E\020\025\022\010\n\004US_F\020\026\022\010\n\004US_G\020\027\022\010\n\004U" +
      "S_H\020\030\022\010\n\004US_I\020\031\022\010\n\004US_J\020\032\022\010\n\004US_K\020\033\022\010\n\004" +
      "US_L\020\034\022\010\n\004US_M\020\035\022\010\n\004US_N\020\036\022\010\n\004US_O\020\037\022\010\n" +
      "\004US_P\020 \022\010\n\004US_Q\020!\022\010\n\004US_R\020\"\022\010\n\004US_S\020#\022\010" +
      "\n\004US_T\020$\022\010\n\004US_U\020%\022\010\n\004US_V\020&\022\010\n\004US_W\020\'\022" +
      "\010\n\004US_X\020(\022\010\n\004US_Y\020)\022\010\n\004US_Z\020*\022\n\n\006DIGIT1" +
      "\020+\022\n\n\006DIGIT2\020,\022\n\n\006DIGIT3\020-\022\n\n\006DIGIT4\020.\022\n" +
      "\n\006DIGIT5\020/\022\n\n\006DIGIT6\0200\022\n\n\006DIGIT7\0201\022\n\n\006DIG" +
      "IT8\0202\022\n\n\006DIGIT9\0203\022\n\n\006DIGIT0\0204\022\t\n\005ENTER\0205" +
      "\022\n\n\006ESCAPE\0206\022\r\n\tBACKSPACE\0207\022\007\n\003TAB\0208\022\t\n" +
      "\005SPACE\0209\022\t\n\005MINUS\020:\022\t\n\005EQUAL\020;\022\020\n\014BRACK" +
      "ET_LEFT\020<\022\021\n\rBRACKET_RIGHT\020=\022\r\n\tBACKSLAS" +
      "H\020>\022\r\n\tSEMICOLON\020?\022\t\n\005QUOTE\020@\022\r\n\tBACKQUO" +
      "TE\020A\022\t\n\005COMMA\020B\022\n\n\006PERIOD\020C\022\t\n\005SLASH\020D\022\r" +
      "\n\tCAPS_LOCK\020E\022\006\n\002F1\020F\022\006\n\002F2\020G\022\006\n\002F3\020H\022\006" +
      "\n\002F4\020I\022\006\n\002F5\020J\022\006\n\002F6\020K\022\006\n\002F7\020L\022\006\n\002F8\020M" +
      "\022\006\n\002F9\020N\022\007\n\003F10\020O\022\007\n\003F11\020P\022\007\n\003F12\020Q\022\020\n\f" +
      "PRINT_SCREEN\020R\022\017\n\013SCROLL_LOCK\020S\022\t\n\005PAUSE\020" +
      "T\022\n\n\006INSERT\020U\022\010\n\004HOME\020V\022\013\n\007PAGE_UP\020W\022\007\n\003" +
      "DEL\020X\022\007\n\003END\020Y\022\r\n\tPAGE_DOWN\020Z\022\017\n\013ARROW_RI" +
      "GHT\020[\022\016\n\nARROW_LEFT\020\\\022\016\n\nARROW_DOWN\020]\022\f\n" +
      "\010ARROW_UP\020^\022\014\n\010NUM_LOCK\020_\022\021\n\rNUMPAD_DIVI" +
      "DE\020`\022\023\n\017NUMPAD_MULTIPLY\020a\022\023\n\017NUMPAD_SUBT" +
      "RACT\020b\022\016\n\nNUMPAD_ADD\020c\022\020\n\014NUMPAD_ENTER\020d" +
      "\022\013\n\007NUMPAD1\020e\022\013\n\007NUMPAD2\020f\022\013\n\007NUMPAD3\020g\022\013" +
      "\n\007NUMPAD4\020h\022\013\n\007NUMPAD5\020i\022\013\n\007NUMPAD6\020j\022\013\n\007" +
      "NUMPAD7\020k\022\013\n\007NUMPAD8\020l\022\013\n\007NUMPAD9\020m\022\013\n\007NU" +
      "MPAD0\020n\022\022\n\016NUMPAD_DECIMAL\020o\022\022\n\016INTL_BACKS" +
      "LASH\020p\022\020\n\014CONTEXT_MENU\020q\022\t\n\005POWER\020r\022\020\n\014NU" +
      "MPAD_EQUAL\020s\022\007\n\003F13\020t\022\007\n\003F14\020u\022\007\n\003F15\020v\022\007" +
      "\n\003F16\020w\022\007\n\003F17\020x\022\007\n\003F18\020y\022\007\n\003F19\020z\022\007\n\003" +
      "F20\020{\022\007\n\003F21\020|\022\007\n\003F22\020}\022\007\n\003F23\020~\022\007\n\003F" +
      "24\020\177\022\t\n\004OPEN\020\200\001\022\t\n\004HELP\020\201\001\022\013\n\006SELECT\020\202" +
      "\001\022\n\n\005AGAIN\020\203\001\022\t\n\004UNDO\020\204\001\022\010\n\003CUT\020\205\001\022\t\n" +
      "\004COPY\020\206\001\022\n\n\005PASTE\020\207\001\022\t\n\004FIND\020\210\001\022\020\n\013VO" +
      "LUME_MUTE\020\211\001\022\016\n\tVOLUME_UP\020\212\001\022\020\n\013VOLUME_" +
      "DOWN\020\213\001\022\021\n\014NUMPAD_COMMA\020\214\001\022\014\n\007INTL_RO\020\215" +
      "\001\022\016\n\tKANA_MODE\020\216\001\022\r\n\010INTL_YEN\020\217\001\022\014\n\007CONV" +
      "ERT\020\220\001\022\020\n\013NON_CONVERT\020\221\001\022\n\n\005LANG1\020\222\001\022\n\n" +
      "\005LANG2\020\223\001\022\n\n\005LANG3\020\224\001\022\n\n\005LANG4\020\225\001\022\n\n\005LA" +
      "NG5\020\226\001\022\n\n\005ABORT\020\227\001\022\n\n\005PROPS\020\230\001\022\026\n\021NUMPA" +
      "D_PAREN_LEFT\020\231\001\022\027\n\022NUMPAD_PAREN_RIGHT\020" +
      "\232\001\022\025\n\020NUMPAD_BACKSPACE\020\233\001\022\030\n\023NUMPAD_MEM" +
      "ORY_STORE\020\234\001\022\031\n\024NUMPAD_MEMORY_RECALL\020\235\001" +
      "\022\030\n\023NUMPAD_MEMORY_CLEAR\020\236\001\022\026\n\021NUMPAD_ME" +
      "MORY_ADD\020\237\001\022\033\n\026NUMPAD_MEMORY_SUBTRACT\020\240" +
      "\001\022\027\n\022NUMPAD_SIGN_CHANGE\020\241\001\022\021\n\014NUMPAD_CLE" +
      "AR\020\242\001\022\027\n\022NUMPAD_CLEAR_ENTRY\020\243\001\022\021\n\014CONTR" +
      "OL_LEFT\020\244\001\022\017\n\nSHIFT_LEFT\020\245\001\022\r\n\010ALT_LEFT\020" +
      "\246\001\022\016\n\tMETA_LEFT\020\247\001\022\022\n\rCONTROL_RIGHT\020\250\001\022" +
      "\020\n\013SHIFT_RIGHT\020\251\001\022\016\n\tALT_RIGHT\020\252\001\022\017\n\nMET" +
      "A_RIGHT\020\253\001\022\t\n\004INFO\020\254\001\022\032\n\025CLOSED_CAPTION" +
      "_TOGGLE\020\255\001\022\022\n\rBRIGHTNESS_UP\020\256\001\022\024\n\017BRIGH" +
      "TNESS_DOWN\020\257\001\022\026\n\021BRIGHTNESS_TOGGLE\020\260\001\022\030" +
      "\n\023BRIGHTNESS_MINIMIUM\020\261\001\022\027\n\022BRIGHTNESS_M" +
      "AXIMUM\020\262\001\022\024\n\017BRIGHTNESS_AUTO\020\263\001\022\021\n\014KBD_I" +
      "LLUM_UP\020\264\001\022\023\n\016KBD_ILLUM_DOWN\020\265\001\022\017\n\nMEDIA" +
      "_LAST\020\266\001\022\021\n\014LAUNCH_PHONE\020\267\001\022\022\n\rPROGRAM_" +
      "GUIDE\020\270\001\022\t\n\004EXIT\020\271\001\022\017\n\nCHANNEL_UP\020\272\001\022\021\n\fC" +
      "HANNEL_DOWN\020\273\001\022\017\n\nMEDIA_PLAY\020\274\001\022\020\n\013MEDIA" +
      "_PAUSE\020\275\001\022\021\n\014MEDIA_RECORD\020\276\001\022\027\n\022MEDIA_F" +
      "AST_FORWARD\020\277\001\022\021\n\014MEDIA_REWIND\020\300\001\022\025\n\020ME" +
      "DIA_TRACK_NEXT\020\301\001\022\031\n\024MEDIA_TRACK_PREVIOU" +
      "S\020\302\001\022\017\n\nMEDIA_STOP\020\303\001\022\n\n\005EJECT\020\304\001\022\025\n\020ME" +
      "DIA_PLAY_PAUSE\020\305\001\022\030\n\023SPEECH_INPUT_TOGGLE\020" +
      "\306\001\022\017\n\nBASS_BOOST\020\307\001\022\021\n\014MEDIA_SELECT\020\310\001\022\032" +
      "\n\025LAUNCH_WORD_PROCESSOR\020\311\001\022\027\n\022LAUNCH_SPRE" +
      "ADSHEET\020\312\001\022\020\n\013LAUNCH_MAIL\020\313\001\022\024\n\017LAUNCH_C" +
      "ONTACTS\020\314\001\022\024\n\017LAUNCH_CALENDAR\020\315\001\022\020\n\013LAUN" +
      "CH_APP2\020\316\001\022\020\n\013LAUNCH_APP1\020\317\001\022\034\n\027LAUNCH_I" +
      "NTERNET_BROWSER\020\320\001\022\014\n\007LOG_OFF\020\321\001\022\020\n\013LOCK" +
      "_SCREEN\020\322\001\022\031\n\024LAUNCH_CONTROL_PANEL\020\323\001\022\020\n" +
      "\013SELECT_TASK\020\324\001\022\025\n\020LAUNCH_DOCUMENTS\020\325\001\022\020" +
      "\n\013SPELL_CHECK\020\326\001\022\033\n\026LAUNCH_KEYBOARD_LAYOU" +
      "T\020\327\001\022\030\n\023LAUNCH_SCREEN_SAVER\020\330\001\022\025\n\020LAUNCH" +
      "_ASSISTANT\020\331\001\022\031\n\024LAUNCH_AUDIO_BROWSER\020\332\001" +
      "\022\010\n\003NEW\020\333\001\022\n\n\005CLOSE\020\334\001\022\t\n\004SAVE\020\335\001\022\n\n\005PRI" +
      "NT\020\336\001\022\023\n\016BROWSER_SEARCH\020\337\001\022\021\n\014BROWSER_HO" +
      "ME\020\340\001\022\021\n\014BROWSER_BACK\020\341\001\022\024\n\017BROWSER_FORW" +
      "ARD\020\342\001\022\021\n\014BROWSER_STOP\020\343\001\022\024\n\017BROWSER_RE" +
      "FRESH\020\344\001\022\026\n\021BROWSER_FAVORITES\020\345\001\022\014\n\007ZOO" +
      "M_IN\020\346\001\022\r\n\010ZOOM_OUT\020\347\001\022\020\n\013ZOOM_TOGGLE\020\350\001" +
      "\022\t\n\004REDO\020\351\001\022\017\n\nMAIL_REPLY\020\352\001\022\021\n\014MAIL_FOR" +
      "WARD\020\353\001\022\016\n\tMAIL_SEND\020\354\001\022\033\n\026KEYBOARD_LAYO" +
      "UT_SELECT\020\355\001\022\025\n\020SHOW_ALL_WINDOWS\020\356\001B]\n\031c" +
      "om.teamdev.jxbrowser.domB\014DomCodeProtoP\001" +
      "\252\002\035DotNetBrowser.Ui.Internal.Rpc\312\317$\016\n\fDom" +
      "CodeProtob\006proto3"
    };
    // Parses the data into a descriptor and resolves its references against the dependency array.
    // The array supplies the C# options descriptor that this file refers to, and calling its
    // getDescriptor here also initializes that class first.
    descriptor = Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          CSharpOptionsProto.getDescriptor(),
        });
    // A fresh registry is used so that only the C# file options extension is known during the
    // update below.
    ExtensionRegistry extensionRegistry =
        ExtensionRegistry.newInstance();
    // Registering csharpFileOptions lets the update recognize that extension inside this file's
    // options instead of keeping it as unrecognized data. The fully qualified name refers to the
    // same class as the import.
    extensionRegistry.add(com.teamdev.protobuf.option.CSharpOptionsProto.csharpFileOptions);
    // Re-parses the descriptor's options against the registry, replacing the options built without
    // it. It must follow the build call because it works on the descriptor that call produced.
    Descriptors.FileDescriptor
        .internalUpdateFileDescriptor(descriptor, extensionRegistry);
    // The return value is discarded; the call only ensures the C# options class is initialized,
    // which by this point has already happened through the dependency array above.
    CSharpOptionsProto.getDescriptor();
  }
}
