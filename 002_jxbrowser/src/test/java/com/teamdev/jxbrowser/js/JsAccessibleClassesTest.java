package com.teamdev.jxbrowser.js;

import org.junit.jupiter.api.Test;

import java.lang.annotation.Retention;
import java.util.concurrent.TimeUnit;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class JsAccessibleClassesTest {

    @Test
    void publicClassesAreAddedAndRemoved() {
        JsAccessibleClasses.add(String.class, StringBuilder.class);
        assertTrue(JsAccessibleClasses.contains(String.class));
        assertTrue(JsAccessibleClasses.contains(StringBuilder.class));
        JsAccessibleClasses.remove(String.class, StringBuilder.class);
        assertFalse(JsAccessibleClasses.contains(String.class));
        assertFalse(JsAccessibleClasses.contains(StringBuilder.class));
    }

    @Test
    void nonClassesAndNonPublicClassesAreRefused() {
        assertEquals("java.lang.Runnable is an interface. Access can be opened only for classes"
                             + " (not interfaces, enums or annotations).",
                     assertThrows(NotClassException.class,
                                  () -> JsAccessibleClasses.add(Runnable.class)).getMessage());
        assertTrue(assertThrows(NotClassException.class,
                                () -> JsAccessibleClasses.add(Retention.class))
                           .getMessage().startsWith("java.lang.annotation.Retention is an annotation."));
        assertTrue(assertThrows(NotClassException.class,
                                () -> JsAccessibleClasses.add(TimeUnit.class))
                           .getMessage().startsWith("java.util.concurrent.TimeUnit is an enum."));
        assertEquals(Hidden.class.getCanonicalName() + " is not public. Access can be opened only"
                             + " for methods of public classes.",
                     assertThrows(ClassNotPublicException.class,
                                  () -> JsAccessibleClasses.add(Integer.class, Hidden.class))
                             .getMessage());
        assertTrue(JsAccessibleClasses.contains(Integer.class));
        assertFalse(JsAccessibleClasses.contains(Hidden.class));
        JsAccessibleClasses.remove(Integer.class);
    }

    private static final class Hidden {
    }
}
