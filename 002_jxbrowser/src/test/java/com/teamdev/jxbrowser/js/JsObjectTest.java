/*
 * Exercises JsObject against a real page in an off-screen engine. It covers reading, writing and
 * removing properties, converting script values to Java types, calling methods, and refusing bad
 * names or a closed object. Each test gets a fresh engine and the page's window object from start,
 * and stop closes the engine so no browser outlives its test.
 */
package com.teamdev.jxbrowser.js;

import com.teamdev.jxbrowser.browser.Browser;
import com.teamdev.jxbrowser.engine.Engine;
import com.teamdev.jxbrowser.engine.RenderingMode;
import com.teamdev.jxbrowser.frame.Frame;
import com.teamdev.jxbrowser.js.internal.JsObjectImpl;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.Optional;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class JsObjectTest {

    private Engine engine;
    private Frame frame;
    private JsObject window;

    @BeforeEach
    void start() {
        engine = Engine.newInstance(RenderingMode.OFF_SCREEN);
        Browser browser = engine.newBrowser();
        frame = browser.mainFrame().orElseThrow();
        // The window object is fetched once per test, so a test that freezes or closes it affects
        // only its own engine.
        window = frame.executeJavaScript("window");
    }

    @AfterEach
    void stop() {
        engine.close();
    }

    @Test
    void windowPropertiesAreReadAndWritten() {
        // Declared with var, so it becomes a property of window that the Java side can see.
        frame.executeJavaScript("var answer = 42");
        assertTrue(window.propertyNames().containsAll(List.of("window", "answer")));
        // Own names include built-ins such as Object, while propertyNames also walks the prototype
        // chain.
        assertTrue(window.ownPropertyNames().contains("Object"));
        assertTrue(window.hasProperty("answer"));
        // A whole script number comes back as Integer, so it compares equal to Optional.of(42).
        assertEquals(Optional.of(42), window.property("answer"));
        assertEquals(frame, window.frame());

        assertTrue(window.putProperty("greeting", "hi"));
        assertEquals("hi!", frame.executeJavaScript("greeting + '!'"));
        assertTrue(window.removeProperty("greeting"));
        assertFalse(window.hasProperty("greeting"));
        assertEquals(Optional.empty(), window.property("greeting"));
    }

    @Test
    void scriptObjectGivesItsValues() {
        // Object.create puts up on the prototype. It therefore appears only in propertyNames,
        // after the own names, which keep their insertion order.
        JsObject object = frame.executeJavaScript("var o = Object.create({up: 0});"
                + " o.foo = 'foo'; o.bar = 1.5; o.yes = true; o.inner = {n: 2}; o");
        assertEquals(List.of("foo", "bar", "yes", "inner"), object.ownPropertyNames());
        assertEquals(List.of("foo", "bar", "yes", "inner", "up"), object.propertyNames());
        assertEquals(Optional.of("foo"), object.property("foo"));
        // A fractional number comes back as Double, unlike the Integer above.
        assertEquals(Optional.of(1.5), object.property("bar"));
        assertEquals(Optional.of(true), object.property("yes"));
        JsObject inner = object.<JsObject>property("inner").orElseThrow();
        assertEquals(Optional.of(2), inner.property("n"));
        // Reading the same script object twice gives equal JsObject wrappers.
        assertEquals(inner, object.property("inner").orElseThrow());
        assertNotEquals(object, inner);

        // Passing a JsObject back in stores the script object itself, so identity holds on the
        // script side.
        assertTrue(inner.putProperty("outer", object));
        assertEquals(true, frame.executeJavaScript("o.inner.outer === o"));
        // Null is refused before anything reaches the page, so x is never defined.
        assertThrows(NullPointerException.class, () -> window.putProperty("x", null));
        assertEquals(false, frame.executeJavaScript("'x' in window"));
        // Executing the freeze returns window itself, equal to the wrapper held since start. After
        // the freeze, writes report false instead of throwing.
        assertEquals(window, frame.executeJavaScript("Object.freeze(window)"));
        assertFalse(window.putProperty("frozen", 1));
        // A Java list has no script conversion, so it is refused with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> window.putProperty("a", List.of()));
    }

    @Test
    void callReturnsResultOrThrowsScriptError() {
        JsObject foo = frame.executeJavaScript(
                "({bar: function(arg) { return arg + 1; },"
                        + " fail: function() { throw new Error('boom'); }})");
        // 0 + 1 comes back as an Integer, so the cast to int works. With 'a', the same function
        // concatenates to a1.
        int result = (int) foo.call("bar", 0);
        assertEquals(1, result);
        assertEquals("a1", foo.call("bar", "a"));
        JsException error = assertThrows(JsException.class, () -> foo.call("fail"));
        // The message is the script error's string form: the type name, then the text.
        assertEquals("Error: boom", error.getMessage());
        assertThrows(JsException.class, () -> frame.executeJavaScript("throw new Error('x')"));
        // Arguments without a script conversion are refused in the same way as property values.
        assertThrows(IllegalArgumentException.class, () -> foo.call("bar", new Object()));
    }

    @Test
    void nullOrBlankNameAndClosedObjectAreRefused() {
        // Null, blank and empty names are all refused while the object is still open.
        assertThrows(IllegalArgumentException.class, () -> window.property(null));
        assertThrows(IllegalArgumentException.class, () -> window.call(null));
        assertThrows(IllegalArgumentException.class, () -> window.property(" "));
        assertThrows(IllegalArgumentException.class, () -> window.hasProperty(""));
        ((JsObjectImpl) window).close();
        // Once the wrapper is closed through its implementation class, every operation throws
        // IllegalStateException, whatever its arguments.
        assertThrows(IllegalStateException.class, window::propertyNames);
        assertThrows(IllegalStateException.class, window::ownPropertyNames);
        assertThrows(IllegalStateException.class, () -> window.hasProperty("a"));
        assertThrows(IllegalStateException.class, () -> window.property("a"));
        assertThrows(IllegalStateException.class, () -> window.putProperty("a", 1));
        assertThrows(IllegalStateException.class, () -> window.removeProperty("a"));
        assertThrows(IllegalStateException.class, () -> window.call("a"));
    }

    @Test
    void undefinedAndNullComeBackAsNull() {
        // Both script undefined and script null come back to Java as null.
        assertNull(frame.executeJavaScript("undefined"));
        assertNull(frame.executeJavaScript("null"));
    }
}
