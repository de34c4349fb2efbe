package com.teamdev.jxbrowser.js;

import com.teamdev.jxbrowser.engine.Engine;
import com.teamdev.jxbrowser.engine.RenderingMode;
import com.teamdev.jxbrowser.frame.Frame;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

class JsFunctionTest {

    @Test
    void invokeBindsReceiverAsThis() {
        try (Engine engine = Engine.newInstance(RenderingMode.OFF_SCREEN)) {
            Frame frame = engine.newBrowser().mainFrame().orElseThrow();
            JsFunction describe = frame.executeJavaScript(
                    "var name = 'window'; (function(suffix) { return this.name + suffix; })");
            JsObject receiver = frame.executeJavaScript("({name: 'object'})");
            assertEquals("object!", describe.invoke(receiver, "!"));
            assertEquals("window?", describe.invoke(null, "?"));
            assertSame(describe.getClass(), receiver.<JsFunction>property("toString")
                    .orElseThrow().getClass());

            JsFunction fail = frame.executeJavaScript("(function() { throw 'bad'; })");
            assertEquals("bad", assertThrows(JsException.class, () -> fail.invoke(null))
                    .getMessage());
        }
    }
}
