/*
 * Checks the dropdown path from the browser core to the widget callback: the test asks the
 * core-side widget of one browser to show a two-item dropdown, then waits for the answer the
 * callback sends back.
 */
package com.teamdev.jxbrowser.browser.internal;

import browsercore.standin.BrowserCore;
import browsercore.standin.Widgets;
import com.teamdev.jxbrowser.browser.internal.callback.ShowDropdownCallback;
import com.teamdev.jxbrowser.browser.internal.rpc.DropdownItem;
import com.teamdev.jxbrowser.browser.internal.rpc.ShowDropdown;
import com.teamdev.jxbrowser.engine.Engine;
import com.teamdev.jxbrowser.engine.RenderingMode;
import com.teamdev.jxbrowser.ui.Point;
import com.teamdev.jxbrowser.ui.internal.rpc.Rect;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class BrowserWidgetTest {

    @Test
    void dropdownAnswersWithSelectedItemOnce() {
        try (Engine engine = Engine.newInstance(RenderingMode.OFF_SCREEN)) {
            BrowserImpl browser = (BrowserImpl) engine.newBrowser();
            Widgets.Widget core = Widgets.of(
                    ((BrowserCore) browser.connection()).engines().browser(browser.id()));
            browser.widget().set(ShowDropdownCallback.class, (params, action) -> {
                // A default Rect has its origin at 0, 0.
                assertEquals(Point.of(0, 0), params.bounds().origin());
                // An item that is not among the shown ones is refused.
                assertThrows(IllegalArgumentException.class, () -> action.select(
                        DropdownItem.newBuilder().setLabel("other").build()));
                // Selecting the second item answers with index 1; the later cancel leaves that
                // answer unchanged, since the action is already closed.
                action.select(params.items().get(1));
                action.cancel();
                assertTrue(action.isClosed());
            });
            List<DropdownItem> items = List.of(DropdownItem.newBuilder().setLabel("a").build(),
                                               DropdownItem.newBuilder().setLabel("b").build());
            ShowDropdown answer = (ShowDropdown) core.showDropdown(items, Rect.getDefaultInstance())
                                                     .orElseThrow().join();
            assertEquals(1, answer.getResponse().getSelect());
        }
    }
}
