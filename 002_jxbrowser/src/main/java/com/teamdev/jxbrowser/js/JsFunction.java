package com.teamdev.jxbrowser.js;

import javax.annotation.Nullable;

/**
 * A JavaScript function.
 */
public interface JsFunction extends JsObject {

    /**
     * Invokes this function with the given arguments.
     *
     * @param receiver the object that is {@code this} in the function, or {@code null} for the
     *                 global object
     * @param args     the arguments: {@code String}, {@code Boolean}, numbers, {@link JsObject}
     *                 and {@link JsFunction}
     * @return the result of the function, converted like {@link JsObject#call}'s
     * @throws JsException              if the function throws
     * @throws NullPointerException     if an argument is {@code null}
     * @throws IllegalArgumentException if an argument has an unsupported type
     */
    <T> T invoke(@Nullable JsObject receiver, Object... args);
}
