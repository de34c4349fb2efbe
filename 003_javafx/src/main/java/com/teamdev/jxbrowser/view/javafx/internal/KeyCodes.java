/*
 * Builds, once when the class loads, a table from JavaFX key codes to the browser's key codes, and
 * looks keys up in it. Letters, function keys, numpad keys and digits are matched by name, and the
 * other supported keys are paired by hand; any key left out maps to the unspecified code.
 */
package com.teamdev.jxbrowser.view.javafx.internal;

import com.teamdev.jxbrowser.ui.KeyCode;

import java.util.HashMap;
import java.util.Map;

/**
 * The browser's key codes of the JavaFX keys.
 */
final class KeyCodes {

    /**
     * Filled only in the static block, then read by of; it is not changed after class loading.
     */
    private static final Map<FxKey, KeyCode> CODES = new HashMap<>();

    static {
        for (javafx.scene.input.KeyCode key : javafx.scene.input.KeyCode.values()) {
            String name = key.name();
            // Matched by name: A becomes KEY_CODE_A, F5 becomes KEY_CODE_F5 and NUMPAD7 becomes
            // KEY_CODE_NUMPAD7; Enum.valueOf throws if the browser's enum has no such name, which
            // fails loading this class.
            if (key.isLetterKey() || key.isFunctionKey() || name.startsWith("NUMPAD")) {
                put(key, KeyCode.valueOf("KEY_CODE_" + name));
            } else if (key.isDigitKey() && name.startsWith("DIGIT")) {
                // The DIGIT prefix is cut off, so DIGIT3 maps to KEY_CODE_3.
                put(key, KeyCode.valueOf("KEY_CODE_" + name.substring("DIGIT".length())));
            }
        }
        // Keys whose names differ between the two enums are paired by hand.
        put(javafx.scene.input.KeyCode.ENTER, KeyCode.KEY_CODE_RETURN);
        put(javafx.scene.input.KeyCode.TAB, KeyCode.KEY_CODE_TAB);
        put(javafx.scene.input.KeyCode.BACK_SPACE, KeyCode.KEY_CODE_BACK);
        put(javafx.scene.input.KeyCode.ESCAPE, KeyCode.KEY_CODE_ESCAPE);
        put(javafx.scene.input.KeyCode.SPACE, KeyCode.KEY_CODE_SPACE);
        put(javafx.scene.input.KeyCode.PAGE_UP, KeyCode.KEY_CODE_PRIOR);
        put(javafx.scene.input.KeyCode.PAGE_DOWN, KeyCode.KEY_CODE_NEXT);
        put(javafx.scene.input.KeyCode.END, KeyCode.KEY_CODE_END);
        put(javafx.scene.input.KeyCode.HOME, KeyCode.KEY_CODE_HOME);
        put(javafx.scene.input.KeyCode.LEFT, KeyCode.KEY_CODE_LEFT);
        put(javafx.scene.input.KeyCode.UP, KeyCode.KEY_CODE_UP);
        put(javafx.scene.input.KeyCode.RIGHT, KeyCode.KEY_CODE_RIGHT);
        put(javafx.scene.input.KeyCode.DOWN, KeyCode.KEY_CODE_DOWN);
        put(javafx.scene.input.KeyCode.INSERT, KeyCode.KEY_CODE_INSERT);
        put(javafx.scene.input.KeyCode.DELETE, KeyCode.KEY_CODE_DELETE);
        put(javafx.scene.input.KeyCode.SHIFT, KeyCode.KEY_CODE_SHIFT);
        put(javafx.scene.input.KeyCode.CONTROL, KeyCode.KEY_CODE_CONTROL);
        put(javafx.scene.input.KeyCode.ALT, KeyCode.KEY_CODE_MENU);
        // META and WINDOWS both map to KEY_CODE_LWIN, so two JavaFX keys share one browser code.
        put(javafx.scene.input.KeyCode.META, KeyCode.KEY_CODE_LWIN);
        put(javafx.scene.input.KeyCode.WINDOWS, KeyCode.KEY_CODE_LWIN);
        put(javafx.scene.input.KeyCode.COMMAND, KeyCode.KEY_CODE_COMMAND);
        put(javafx.scene.input.KeyCode.CONTEXT_MENU, KeyCode.KEY_CODE_APPS);
        put(javafx.scene.input.KeyCode.CAPS, KeyCode.KEY_CODE_CAPITAL);
        put(javafx.scene.input.KeyCode.PAUSE, KeyCode.KEY_CODE_PAUSE);
        put(javafx.scene.input.KeyCode.PRINTSCREEN, KeyCode.KEY_CODE_SNAPSHOT);
        put(javafx.scene.input.KeyCode.NUM_LOCK, KeyCode.KEY_CODE_NUMLOCK);
        put(javafx.scene.input.KeyCode.SCROLL_LOCK, KeyCode.KEY_CODE_SCROLL);
        put(javafx.scene.input.KeyCode.MULTIPLY, KeyCode.KEY_CODE_MULTIPLY);
        put(javafx.scene.input.KeyCode.ADD, KeyCode.KEY_CODE_ADD);
        put(javafx.scene.input.KeyCode.SUBTRACT, KeyCode.KEY_CODE_SUBTRACT);
        put(javafx.scene.input.KeyCode.DECIMAL, KeyCode.KEY_CODE_DECIMAL);
        put(javafx.scene.input.KeyCode.DIVIDE, KeyCode.KEY_CODE_DIVIDE);
        // Punctuation keys map to the numbered OEM codes of the browser's enum.
        put(javafx.scene.input.KeyCode.SEMICOLON, KeyCode.KEY_CODE_OEM_1);
        put(javafx.scene.input.KeyCode.EQUALS, KeyCode.KEY_CODE_OEM_PLUS);
        put(javafx.scene.input.KeyCode.COMMA, KeyCode.KEY_CODE_OEM_COMMA);
        put(javafx.scene.input.KeyCode.MINUS, KeyCode.KEY_CODE_OEM_MINUS);
        put(javafx.scene.input.KeyCode.PERIOD, KeyCode.KEY_CODE_OEM_PERIOD);
        put(javafx.scene.input.KeyCode.SLASH, KeyCode.KEY_CODE_OEM_2);
        put(javafx.scene.input.KeyCode.BACK_QUOTE, KeyCode.KEY_CODE_OEM_3);
        put(javafx.scene.input.KeyCode.OPEN_BRACKET, KeyCode.KEY_CODE_OEM_4);
        put(javafx.scene.input.KeyCode.BACK_SLASH, KeyCode.KEY_CODE_OEM_5);
        put(javafx.scene.input.KeyCode.CLOSE_BRACKET, KeyCode.KEY_CODE_OEM_6);
        put(javafx.scene.input.KeyCode.QUOTE, KeyCode.KEY_CODE_OEM_7);
    }

    private KeyCodes() {
    }

    private static void put(javafx.scene.input.KeyCode key, KeyCode code) {
        // A later put for the same key replaces the earlier one, so a hand-listed pair wins over a
        // name match.
        CODES.put(FxKey.of(key), code);
    }

    /**
     * Returns the browser's code of the given key, or the unspecified code for a key the
     * browser does not know, such as the undefined key of typed characters.
     */
    static KeyCode of(FxKey key) {
        // No null value is ever put, so the result is never null.
        return CODES.getOrDefault(key, KeyCode.KEY_CODE_UNSPECIFIED);
    }
}
