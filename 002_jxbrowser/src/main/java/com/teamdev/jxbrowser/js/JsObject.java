package com.teamdev.jxbrowser.js;

import com.teamdev.jxbrowser.annotation.Immutable;
import com.teamdev.jxbrowser.frame.Frame;

import java.util.List;
import java.util.Optional;

/**
 * Represents a native JavaScript object instance.
 *
 * <p>Two {@code JsObject}s corresponding to the same JavaScript object are considered equal.
 *
 * <p>To obtain {@link JsObject} instance call {@code toJsObject()} on a {@link JsContext}:
 * <pre>{@code
 * JsObject info = browser.mainFrame().get().toJsObject();
 * }</pre>
 *
 * <p>This type is not thread-safe.
 */
public interface JsObject {

    /**
     * Returns frame in which this JavaScript object was obtained.
     */
    Frame frame();

    /**
     * Returns the names of all the properties of this JavaScript object.
     *
     * <p>For example:
     *
     * <pre>{@code
     *
     * // JavaScript.
     * var object = {foo: 'foo', bar: 42};
     *
     * // Java.
     * List<String> propertyNames = object.propertyNames(); // foo, bar
     * }</pre>
     */
    @Immutable
    List<String> propertyNames();

    /**
     * Returns own property names.
     */
    @Immutable
    List<String> ownPropertyNames();

    /**
     * Checks whether a property with the specified {@code name} is present.
     *
     * @param name the name to check
     * @return {@code true} if there is a property with the specified name; {@code false} otherwise
     * @throws IllegalArgumentException if {@code name} is {@code null} or empty
     */
    boolean hasProperty(String name);

    /**
     * Returns property value that is present by specified {@code name}.
     *
     * <p>A property value could be either primitive type
     * ({@link Integer}, {@link Double}, {@link String} or {@link Boolean}) or {@link JsObject}.
     *
     * <p>For example:
     *
     * <pre>{@code
     *
     * // JavaScript.
     * var object = {foo: 'foo', bar: 42};
     *
     * // Java.
     * Optional<String> optionalString = object.property("foo"); // "foo"
     * Optional<Long> optionalLong = object.property("bar");     // 42L
     * }</pre>
     *
     * @param name a property name
     * @return either corresponding property value
     * @throws IllegalArgumentException if {@code name} is {@code null} or empty
     */
    <T> Optional<T> property(String name);

    /**
     * Puts property value with the specified {@code name}.
     *
     * <p>A property value could be either primitive type
     * ({@link Integer}, {@link Double}, {@link String} or {@link Boolean}) or {@link JsObject}.
     *
     * <p>For example:
     *
     * <pre>{@code
     *
     * // Java.
     * JsObject object = ...;
     * boolean result = object.putProperty("foo", "bar");
     *
     * // JavaScript.
     * var foo = object.foo // bar
     * }</pre>
     *
     * @param name a name of a property.
     * @param value a JavaScript value.
     * @return {@code true} if put operation is succeed; {@code false} otherwise
     * @throws IllegalArgumentException if {@code name} is {@code null} or empty
     * @throws NullPointerException if {@code value} is {@code null}
     * @throws IllegalArgumentException if passed {@code value} has unsupported type
     */
    boolean putProperty(String name, Object value);

    /**
     * Removes property value that is present by specified {@code name}.
     *
     * <p>A property value could be either primitive type
     * ({@link Integer}, {@link Double}, {@link String} or {@link Boolean}) or {@link JsObject}.
     *
     * <p>For example:
     *
     * <pre>{@code
     *
     * // JavaScript.
     * var object = {foo: 'foo', bar: 42};
     *
     * // Java.
     * boolean result = object.removeProperty("foo"); // removed property 'foo'
     *
     * var foo = object.foo // undefined
     * }</pre>
     *
     * <pre>{@code
     *
     * // JavaScript.
     * var nonDeletableObject = Object.defineProperty({},
     *                                               "nonDeletableProperty",
     *                                               { configurable: false });
     *
     * // Java.
     * boolean result = nonDeletableObject
     *     .removeProperty("nonDeletableProperty"); // result == true
     * JsObject nonDeletablePropertyObject = nonDeletableObject
     *     .property("nonDeletableProperty").get();
     * boolean result2 = nonDeletablePropertyObject
     *     .putProperty("foo", "bar"); // result == false
     * }</pre>
     *
     * <p>Read more details about delete operator in Java Script in
     * <a href="https://developer.mozilla.org/en-US/docs/Web/JavaScript/Reference/Operators/delete#Specifications"
     * target="_blank">Mozilla documentation</a>.
     *
     * @return {@code true} if result of property remove operation is specified by ECMAScript remove
     *     operation return value; {@code false} otherwise
     * @throws IllegalArgumentException if {@code name} is {@code null} or empty
     * @see <a href="https://www.ecma-international.org/ecma-262/5.1/#sec-11.4.1"
     *     target="_blank">ECMAScript documentation</a>
     */
    boolean removeProperty(String name);

    /**
     * Invokes a method that is present by specified {@code name}.
     *
     * <p>A function argument could be either primitive type
     * ({@link Integer}, {@link Double}, {@link String} or {@link Boolean}) or {@link JsObject}.
     *
     * <p>For example:
     *
     * <pre>{@code
     *
     * // JavaScript.
     * var foo = {
     *     bar: function(arg) {
     *         return arg + 1;
     *     }
     *  };
     *
     * // Java.
     * int result = (int) object.call("bar", 0); // 1
     * }</pre>
     *
     * @param functionName a name method.
     * @param args a variable number of function parameters.
     * @return either primitive value or {@code null} if passed function present primitive result
     *     or another {@link JsObject} otherwise.
     * @throws IllegalArgumentException if {@code name} is {@code null} or empty
     * @throws IllegalArgumentException if any of passed {@code args} has unsupported type
     */
    <T> T call(String functionName, Object... args);
}
