/*
 * Checks that Navigation.defaultTimeout is 45 seconds by default and takes its seconds from a
 * system property when it is set, so "120" gives two minutes.
 */
package com.teamdev.jxbrowser.navigation;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import java.time.Duration;

import static org.junit.jupiter.api.Assertions.assertEquals;

class NavigationTimeoutTest {

    private static final String PROPERTY = "jxbrowser.navigation.timeout.seconds";

    @AfterEach
    void clearProperty() {
        // System properties are JVM-wide, so clearing this one after each test keeps it from
        // leaking into other tests.
        System.clearProperty(PROPERTY);
    }

    @Test
    void defaultTimeoutIs45SecondsUnlessThePropertyIsSet() {
        assertEquals(Duration.ofSeconds(45), Navigation.defaultTimeout());
        System.setProperty(PROPERTY, "120");
        assertEquals(Duration.ofMinutes(2), Navigation.defaultTimeout());
    }
}
