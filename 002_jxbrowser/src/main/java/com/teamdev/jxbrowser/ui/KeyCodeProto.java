/*
 * Builds a protocol buffers file descriptor once, while the class initializes, and exposes it
 * through getDescriptor(). The static block parses serialized descriptor bytes and links them
 * against the CSharpOptionsProto descriptor. It then re-reads custom options through a registry
 * holding that class's file-options extension. There are no instances, and the only state is the
 * descriptor, so the JVM's class-initialization guarantees make it visible to every thread once
 * set.
 */
package com.teamdev.jxbrowser.ui;

import com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite;
import com.teamdev.protobuf.option.CSharpOptionsProto;

/**
 * Static holder only: the class is final so it cannot be subclassed, and every member is static.
 */
public final class KeyCodeProto {

    /**
     * Private and empty; it only prevents instantiation from outside the class.
     */
    private KeyCodeProto() {
    }

    /**
     * The body is empty, so the registry passed in is left unchanged. Callers can invoke this
     * uniformly alongside other descriptor holders, and a null argument is never dereferenced
     * here.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * ExtensionRegistry is a subclass of ExtensionRegistryLite, so the cast routes the call to the
     * Lite overload. Without it, overload resolution would pick this same method again and recurse
     * until the stack overflows.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    /**
     * Calling a static method forces class initialization first, so callers see the built
     * descriptor. If building threw, initialization fails and this call raises an error rather
     * than returning null.
     */
    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    /**
     * This field is not final, but only the static block below assigns it, so it stays constant
     * after initialization.
     */
    private static Descriptors.FileDescriptor descriptor;
    static {
        // Serialized descriptor bytes held as a Java string, one char per byte, which is why bytes
        // outside printable ASCII appear as octal escapes. The literals are joined with + into a
        // single array element. The content must stay byte-exact, because any edit changes what
        // the parser reads and can make building fail.
        java.lang.String[] descriptorData = {
            "\n%teamdev/browsercore/ui/key_code.proto\022" +
            "\026teamdev.browsercore.ui\032\"teamdev/proto/c" +
            "sharp_options.proto*\350\034\n\007KeyCode\022\030\n\024KEY_C" +
            "ODE_UNSPECIFIED\020\000\022\024\n\020KEY_CODE_LBUTTON\020\001\022" +
            "\024\n\020KEY_CODE_RBUTTON\020\002\022\023\n\017KEY_CODE_CANCEL" +
            "\020\003\022\024\n\020KEY_CODE_MBUTTON\020\004\022\025\n\021KEY_CODE_XBU" +
            "TTON1\020\005\022\025\n\021KEY_CODE_XBUTTON2\020\006\022\021\n\rKEY_CO" +
            "DE_BACK\020\010\022\020\n\014KEY_CODE_TAB\020\t\022\022\n\016KEY_CODE_" +
            "CLEAR\020\014\022\023\n\017KEY_CODE_RETURN\020\r\022\022\n\016KEY_CODE" +
            "_SHIFT\020\020\022\024\n\020KEY_CODE_CONTROL\020\021\022\021\n\rKEY_CO" +
            "DE_MENU\020\022\022\022\n\016KEY_CODE_PAUSE\020\023\022\024\n\020KEY_CODE" +
            "_CAPITAL\020\024\022\021\n\rKEY_CODE_KANA\020\025\022\024\n\020KEY_COD" +
            "E_HANGUEL\020\025\022\023\n\017KEY_CODE_HANGUL\020\025\022\022\n\016KEY_C" +
            "ODE_JUNJA\020\027\022\022\n\016KEY_CODE_FINAL\020\030\022\022\n\016KEY_CO" +
            "DE_HANJA\020\031\022\022\n\016KEY_CODE_KANJI\020\031\022\023\n\017KEY_CO" +
            "DE_ESCAPE\020\033\022\024\n\020KEY_CODE_CONVERT\020\034\022\027\n\023KEY" +
            "_CODE_NONCONVERT\020\035\022\023\n\017KEY_CODE_ACCEPT\020\036\022\027" +
            "\n\023KEY_CODE_MODECHANGE\020\037\022\022\n\016KEY_CODE_SPACE" +
            "\020 \022\022\n\016KEY_CODE_PRIOR\020!\022\021\n\rKEY_CODE_NEXT\020\"" +
            "\022\020\n\014KEY_CODE_END\020#\022\021\n\rKEY_CODE_HOME\020$\022\021\n" +
            "\rKEY_CODE_LEFT\020%\022\017\n\013KEY_CODE_UP\020&\022\022\n\016KEY_" +
            "CODE_RIGHT\020\'\022\021\n\rKEY_CODE_DOWN\020(\022\023\n\017KEY_CO" +
            "DE_SELECT\020)\022\022\n\016KEY_CODE_PRINT\020*\022\024\n\020KEY_CO" +
            "DE_EXECUTE\020+\022\025\n\021KEY_CODE_SNAPSHOT\020,\022\023\n\017KE" +
            "Y_CODE_INSERT\020-\022\023\n\017KEY_CODE_DELETE\020.\022\021\n\rK" +
            "EY_CODE_HELP\020/\022\016\n\nKEY_CODE_0\0200\022\016\n\nKEY_COD" +
            "E_1\0201\022\016\n\nKEY_CODE_2\0202\022\016\n\nKEY_CODE_3\0203\022\016\n" +
            "\nKEY_CODE_4\0204\022\016\n\nKEY_CODE_5\0205\022\016\n\nKEY_CODE" +
            "_6\0206\022\016\n\nKEY_CODE_7\0207\022\016\n\nKEY_CODE_8\0208\022\016\n" +
            "\nKEY_CODE_9\0209\022\016\n\nKEY_CODE_A\020A\022\016\n\nKEY_CODE" +
            "_B\020B\022\016\n\nKEY_CODE_C\020C\022\016\n\nKEY_CODE_D\020D\022\016\n\nK" +
            "EY_CODE_E\020E\022\016\n\nKEY_CODE_F\020F\022\016\n\nKEY_CODE_G\020" +
            "G\022\016\n\nKEY_CODE_H\020H\022\016\n\nKEY_CODE_I\020I\022\016\n\nKEY_C" +
            "ODE_J\020J\022\016\n\nKEY_CODE_K\020K\022\016\n\nKEY_CODE_L\020L\022\016\n" +
            "\nKEY_CODE_M\020M\022\016\n\nKEY_CODE_N\020N\022\016\n\nKEY_CODE_O" +
            "\020O\022\016\n\nKEY_CODE_P\020P\022\016\n\nKEY_CODE_Q\020Q\022\016\n\nKEY" +
            "_CODE_R\020R\022\016\n\nKEY_CODE_S\020S\022\016\n\nKEY_CODE_T\020T\022" +
            "\016\n\nKEY_CODE_U\020U\022\016\n\nKEY_CODE_V\020V\022\016\n\nKEY_COD" +
            "E_W\020W\022\016\n\nKEY_CODE_X\020X\022\016\n\nKEY_CODE_Y\020Y\022\016\n\nK" +
            "EY_CODE_Z\020Z\022\021\n\rKEY_CODE_LWIN\020[\022\021\n\rKEY_COD" +
            "E_RWIN\020\\\022\021\n\rKEY_CODE_LCMD\020[\022\021\n\rKEY_CODE_RC" +
            "MD\020]\022\021\n\rKEY_CODE_APPS\020]\022\022\n\016KEY_CODE_SLEEP" +
            "\020_\022\024\n\020KEY_CODE_NUMPAD0\020`\022\024\n\020KEY_CODE_NUMPA" +
            "D1\020a\022\024\n\020KEY_CODE_NUMPAD2\020b\022\024\n\020KEY_CODE_NU" +
            "MPAD3\020c\022\024\n\020KEY_CODE_NUMPAD4\020d\022\024\n\020KEY_CODE" +
            "_NUMPAD5\020e\022\024\n\020KEY_CODE_NUMPAD6\020f\022\024\n\020KEY_CO" +
            "DE_NUMPAD7\020g\022\024\n\020KEY_CODE_NUMPAD8\020h\022\024\n\020KEY_" +
            "CODE_NUMPAD9\020i\022\025\n\021KEY_CODE_MULTIPLY\020j\022\020\n\014K" +
            "EY_CODE_ADD\020k\022\026\n\022KEY_CODE_SEPARATOR\020l\022\025\n\021" +
            "KEY_CODE_SUBTRACT\020m\022\024\n\020KEY_CODE_DECIMAL\020n\022" +
            "\023\n\017KEY_CODE_DIVIDE\020o\022\017\n\013KEY_CODE_F1\020p\022\017\n\013" +
            "KEY_CODE_F2\020q\022\017\n\013KEY_CODE_F3\020r\022\017\n\013KEY_COD" +
            "E_F4\020s\022\017\n\013KEY_CODE_F5\020t\022\017\n\013KEY_CODE_F6\020u\022" +
            "\017\n\013KEY_CODE_F7\020v\022\017\n\013KEY_CODE_F8\020w\022\017\n\013KEY_" +
            "CODE_F9\020x\022\020\n\014KEY_CODE_F10\020y\022\020\n\014KEY_CODE_" +
            "F11\020z\022\020\n\014KEY_CODE_F12\020{\022\020\n\014KEY_CODE_F13\020" +
            "|\022\020\n\014KEY_CODE_F14\020}\022\020\n\014KEY_CODE_F15\020~\022\020\n" +
            "\014KEY_CODE_F16\020\177\022\021\n\014KEY_CODE_F17\020\200\001\022\021\n\014KEY" +
            "_CODE_F18\020\201\001\022\021\n\014KEY_CODE_F19\020\202\001\022\021\n\014KEY_CO" +
            "DE_F20\020\203\001\022\021\n\014KEY_CODE_F21\020\204\001\022\021\n\014KEY_CODE" +
            "_F22\020\205\001\022\021\n\014KEY_CODE_F23\020\206\001\022\021\n\014KEY_CODE_F" +
            "24\020\207\001\022\025\n\020KEY_CODE_NUMLOCK\020\220\001\022\024\n\017KEY_COD" +
            "E_SCROLL\020\221\001\022\024\n\017KEY_CODE_LSHIFT\020\240\001\022\024\n\017KEY_C" +
            "ODE_RSHIFT\020\241\001\022\026\n\021KEY_CODE_LCONTROL\020\242\001\022\026\n\021" +
            "KEY_CODE_RCONTROL\020\243\001\022\023\n\016KEY_CODE_LMENU\020\244\001" +
            "\022\023\n\016KEY_CODE_RMENU\020\245\001\022\025\n\020KEY_CODE_COMMAND\020\235" +
            "\001\022\032\n\025KEY_CODE_BROWSER_BACK\020\246\001\022\035\n\030KEY_CODE_" +
            "BROWSER_FORWARD\020\247\001\022\035\n\030KEY_CODE_BROWSER_RE" +
            "FRESH\020\250\001\022\032\n\025KEY_CODE_BROWSER_STOP\020\251\001\022\034\n\027" +
            "KEY_CODE_BROWSER_SEARCH\020\252\001\022\037\n\032KEY_CODE_BR" +
            "OWSER_FAVORITES\020\253\001\022\032\n\025KEY_CODE_BROWSER_H" +
            "OME\020\254\001\022\031\n\024KEY_CODE_VOLUME_MUTE\020\255\001\022\031\n\024KEY_" +
            "CODE_VOLUME_DOWN\020\256\001\022\027\n\022KEY_CODE_VOLUME_U" +
            "P\020\257\001\022\036\n\031KEY_CODE_MEDIA_NEXT_TRACK\020\260\001\022\036\n\031" +
            "KEY_CODE_MEDIA_PREV_TRACK\020\261\001\022\030\n\023KEY_CODE" +
            "_MEDIA_STOP\020\262\001\022\036\n\031KEY_CODE_MEDIA_PLAY_PAU" +
            "SE\020\263\001\022\031\n\024KEY_CODE_LAUNCH_MAIL\020\264\001\022!\n\034KEY_C" +
            "ODE_LAUNCH_MEDIA_SELECT\020\265\001\022\031\n\024KEY_CODE_LA" +
            "UNCH_APP1\020\266\001\022\031\n\024KEY_CODE_LAUNCH_APP2\020\267\001\022\026" +
            "\n\021KEY_CODE_OEM_PLUS\020\273\001\022\027\n\022KEY_CODE_OEM_COM" +
            "MA\020\274\001\022\027\n\022KEY_CODE_OEM_MINUS\020\275\001\022\030\n\023KEY_COD" +
            "E_OEM_PERIOD\020\276\001\022\023\n\016KEY_CODE_OEM_1\020\272\001\022\023\n\016K" +
            "EY_CODE_OEM_2\020\277\001\022\023\n\016KEY_CODE_OEM_3\020\300\001\022\023\n\016K" +
            "EY_CODE_OEM_4\020\333\001\022\023\n\016KEY_CODE_OEM_5\020\334\001\022\023\n\016K" +
            "EY_CODE_OEM_6\020\335\001\022\023\n\016KEY_CODE_OEM_7\020\336\001\022\023\n\016K" +
            "EY_CODE_OEM_8\020\337\001\022\025\n\020KEY_CODE_OEM_102\020\342\001\022\030" +
            "\n\023KEY_CODE_PROCESSKEY\020\345\001\022\024\n\017KEY_CODE_PACKE" +
            "T\020\347\001\022\022\n\rKEY_CODE_ATTN\020\366\001\022\023\n\016KEY_CODE_CRSE" +
            "L\020\367\001\022\023\n\016KEY_CODE_EXSEL\020\370\001\022\023\n\016KEY_CODE_ERE" +
            "OF\020\371\001\022\022\n\rKEY_CODE_PLAY\020\372\001\022\022\n\rKEY_CODE_ZOOM" +
            "\020\373\001\022\024\n\017KEY_CODE_NONAME\020\374\001\022\021\n\fKEY_CODE_PA1" +
            "\020\375\001\022\027\n\022KEY_CODE_OEM_CLEAR\020\376\001\022\036\n\031KEY_CODE_" +
            "DBE_ALPHANUMERIC\020\360\001\032\002\020\001B\\\n\030com.teamdev.j" +
            "xbrowser.uiB\014KeyCodeProtoP\001\252\002\035DotNetBrow" +
            "ser.Ui.Internal.Rpc\312\317$\016\n\014KeyCodeProtob\006p" +
            "roto3"
        };
        // Parses the data and links its imports against the listed dependency descriptors. Reading
        // CSharpOptionsProto.getDescriptor() here also makes that class initialize before this one
        // finishes, so its descriptor exists when linking happens. Malformed data makes this
        // throw, which aborts initialization of this class.
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
            new Descriptors.FileDescriptor[] {
              CSharpOptionsProto.getDescriptor(),
            });
        // The registry is local to this block, used only to reinterpret options, and neither kept
        // nor shared.
        ExtensionRegistry registry = ExtensionRegistry.newInstance();
        // Registering the file-options extension lets the update below parse options that use it
        // as known fields instead of unknown ones.
        registry.add(CSharpOptionsProto.csharpFileOptions);
        // Re-parses the options attached to the descriptor using the registry above. It must run
        // after the descriptor is built and after each needed extension is added; otherwise those
        // options stay unrecognized.
        Descriptors.FileDescriptor.internalUpdateFileDescriptor(descriptor, registry);
        // The result is discarded; the call only touches the dependency class, which the
        // dependency array above has already initialized.
        CSharpOptionsProto.getDescriptor();
    }

}
