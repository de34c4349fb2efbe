/*
 * Tests the JavaFX view's default callbacks for context menus, dropdowns, popup windows, printing
 * and colors. Each test raises a core request or runs a script and waits with FxBrowser.await for
 * the window it expects. It checks how the request's data became JavaFX controls, operates them on
 * the FX thread and checks the answer in the response future. The second half of the menu and
 * dropdown tests hides the popup without a choice and expects a close or cancel answer.
 */
package com.teamdev.jxbrowser.view.javafx.callback;

import browsercore.standin.BrowserCore;
import browsercore.standin.Widgets;
import com.teamdev.jxbrowser.browser.Browser;
import com.teamdev.jxbrowser.browser.callback.PrintHtmlCallback;
import com.teamdev.jxbrowser.browser.callback.internal.rpc.Color;
import com.teamdev.jxbrowser.browser.callback.internal.rpc.SelectColor;
import com.teamdev.jxbrowser.browser.callback.internal.rpc.ShowContextMenu;
import com.teamdev.jxbrowser.browser.internal.BrowserImpl;
import com.teamdev.jxbrowser.browser.internal.callback.ShowDropdownCallback;
import com.teamdev.jxbrowser.browser.internal.rpc.DropdownItem;
import com.teamdev.jxbrowser.browser.internal.rpc.ShowDropdown;
import com.teamdev.jxbrowser.menu.internal.rpc.MenuItem;
import com.teamdev.jxbrowser.menu.internal.rpc.MenuItemType;
import com.teamdev.jxbrowser.menu.internal.rpc.MenuItems;
import com.teamdev.jxbrowser.ui.internal.rpc.Point;
import com.teamdev.jxbrowser.ui.internal.rpc.Rect;
import com.teamdev.jxbrowser.ui.internal.rpc.Size;
import com.teamdev.jxbrowser.view.javafx.BrowserView;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.Optional;
import java.util.concurrent.CompletableFuture;

import javafx.scene.control.CheckMenuItem;
import javafx.scene.control.ColorPicker;
import javafx.scene.control.ContextMenu;
import javafx.scene.control.Menu;
import javafx.scene.control.SeparatorMenuItem;
import javafx.scene.layout.BorderPane;
import javafx.stage.Window;
import javafx.stage.WindowEvent;

import static com.teamdev.jxbrowser.view.javafx.Fx.onFx;
import static com.teamdev.jxbrowser.view.javafx.callback.FxBrowser.await;
import static com.teamdev.jxbrowser.view.javafx.callback.FxBrowser.get;
import static com.teamdev.jxbrowser.view.javafx.callback.FxBrowser.nothingOpens;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

class MenuAndPopupCallbacksTest {

    /**
     * JUnit makes a new instance for each test, so every test gets its own shown browser, closed
     * after it.
     */
    private final FxBrowser fx = new FxBrowser(true);

    @AfterEach
    void close() {
        fx.close();
    }

    @Test
    void contextMenuShowsTheItemsAndAnswersWithTheChosenOne() {
        MenuItem copy = item(MenuItemType.MENU_ITEM_TYPE_STANDARD, "Copy");
        // Three items: a standard item, a separator, and a submenu that holds the same Copy item
        // again. Together they check that each type maps to its JavaFX kind.
        MenuItems items = MenuItems.newBuilder()
                .addItem(copy)
                .addItem(item(MenuItemType.MENU_ITEM_TYPE_SEPARATOR, ""))
                .addItem(item(MenuItemType.MENU_ITEM_TYPE_SUB_MENU, "More").toBuilder()
                        .setItems(MenuItems.newBuilder().addItem(copy)))
                .build();
        ShowContextMenu.Request request = ShowContextMenu.Request.newBuilder()
                .setItems(items).setX(10).setY(20).build();
        CompletableFuture<?> chosen = fx.request(request);
        // A ContextMenu is itself a Window, so the window is matched directly and not through its
        // scene.
        ContextMenu menu = await(window -> Optional.of(window)
                .filter(ContextMenu.class::isInstance).map(ContextMenu.class::cast));
        assertEquals("Copy", menu.getItems().get(0).getText());
        assertInstanceOf(SeparatorMenuItem.class, menu.getItems().get(1));
        assertEquals(1, ((Menu) menu.getItems().get(2)).getItems().size());
        // The item is fired before the menu hides. The response must then name the item, not the
        // close that a bare hide produces below.
        onFx(() -> {
            menu.getItems().get(0).fire();
            menu.hide();
            return null;
        });
        // The whole message is compared, so the answered item keeps the type, title and enabled
        // flag that were sent.
        assertEquals(copy, ((ShowContextMenu.Response) get(chosen)).getItem());

        // The same request is shown again, and this time the menu is hidden without a choice.
        CompletableFuture<?> closed = fx.request(request);
        Window shown = await(window -> Optional.of(window).filter(ContextMenu.class::isInstance));
        onFx(() -> {
            shown.hide();
            return null;
        });
        assertTrue(((ShowContextMenu.Response) get(closed)).hasClose());
    }

    @Test
    void dropdownShowsGroupsAndOptionsAndAnswersWithTheChoice() {
        BrowserImpl browser = (BrowserImpl) fx.browser;
        // The dropdown callback is set on the browser's widget, with the view as the parent of the
        // popup.
        browser.widget().set(ShowDropdownCallback.class, new DefaultShowDropdownCallback(fx.view));
        // The core-side widget of this browser, used to raise the dropdown request.
        Widgets.Widget widget = Widgets.of(
                ((BrowserCore) browser.connection()).engines().browser(browser.id()));
        // A group label, an enabled option, and a checked option whose enabled flag is left unset.
        List<DropdownItem> items = List.of(
                DropdownItem.newBuilder().setLabel("Fruits").setOptgroup(true).build(),
                DropdownItem.newBuilder().setLabel("Apple").setEnabled(true).build(),
                DropdownItem.newBuilder().setLabel("Pear").setChecked(true).build());
        Rect bounds = Rect.newBuilder().setOrigin(Point.newBuilder().setX(10).setY(20))
                          .setSize(Size.newBuilder().setWidth(50).setHeight(15)).build();
        CompletableFuture<?> chosen = widget.showDropdown(items, bounds).orElseThrow();
        ContextMenu popup = await(window -> Optional.of(window)
                .filter(ContextMenu.class::isInstance).map(ContextMenu.class::cast));
        // The group becomes a disabled item. Options become CheckMenuItems that are disabled when
        // not enabled and selected when checked: Pear is both disabled and selected.
        assertTrue(popup.getItems().get(0).isDisable());
        CheckMenuItem apple = (CheckMenuItem) popup.getItems().get(1);
        CheckMenuItem pear = (CheckMenuItem) popup.getItems().get(2);
        assertFalse(apple.isDisable() || apple.isSelected());
        assertTrue(pear.isDisable() && pear.isSelected());
        onFx(() -> {
            apple.fire();
            popup.hide();
            return null;
        });
        // 1 is Apple's position in the full item list, where the group counts as index 0.
        assertEquals(1, ((ShowDropdown) get(chosen)).getResponse().getSelect());

        CompletableFuture<?> cancelled = widget.showDropdown(items, bounds).orElseThrow();
        Window shown = await(window -> Optional.of(window).filter(ContextMenu.class::isInstance));
        onFx(() -> {
            shown.hide();
            return null;
        });
        assertTrue(((ShowDropdown) get(cancelled)).getResponse().hasCancel());
    }

    @Test
    void windowOpenShowsThePopupBrowserInANewStage() {
        fx.script("window.open('about:blank')");
        // The new stage has a BorderPane root like the original one, so comparing the center with
        // fx.view keeps the original stage out of the match.
        BrowserView popup = await(window -> Optional.ofNullable(window.getScene())
                .map(scene -> scene.getRoot())
                .filter(root -> root instanceof BorderPane
                        && ((BorderPane) root).getCenter() != fx.view)
                .map(root -> (BrowserView) ((BorderPane) root).getCenter()));
        Browser browser = popup.getBrowser();
        assertNotSame(fx.browser, browser);
        Window stage = onFx(() -> popup.getScene().getWindow());
        onFx(() -> {
            // A close request, as the window's close button sends. The browser in the stage must
            // end closed and the stage must be hidden.
            stage.fireEvent(new WindowEvent(stage, WindowEvent.WINDOW_CLOSE_REQUEST));
            return null;
        });
        assertTrue(browser.isClosed());
        assertFalse(onFx(stage::isShowing));
    }

    @Test
    void pagePrintGoesOnWithoutDialog() {
        CompletableFuture<Boolean> printed = new CompletableFuture<>();
        // While the page's print() waits in this callback, nothingOpens checks that no print
        // dialog window is shown. action.cancel() then lets print() return, so the script future
        // completes.
        fx.browser.set(PrintHtmlCallback.class, (params, action) -> {
            printed.complete(nothingOpens());
            action.cancel();
        });
        get(fx.script("print()"));
        assertTrue(get(printed));
    }

    @Test
    void colorDialogStartsAtTheDefaultAndAnswersWithThePick() {
        // Channels run from 0 to 1: red 1 with alpha 1 must appear in the picker as opaque JavaFX
        // RED.
        CompletableFuture<?> selected = fx.request(SelectColor.Request.newBuilder()
                .setDefaultColor(Color.newBuilder().setRed(1).setAlpha(1)).build());
        // The color dialog is found by a ColorPicker anywhere in a window's scene. Other windows'
        // lookups return null, which map turns into an empty result.
        ColorPicker picker = await(window -> Optional.ofNullable(window.getScene())
                .map(scene -> scene.getRoot().lookup(".color-picker"))
                .map(ColorPicker.class::cast));
        assertEquals(javafx.scene.paint.Color.RED, picker.getValue());
        onFx(() -> {
            picker.setValue(javafx.scene.paint.Color.BLUE);
            // An action event follows the new value, as a user's pick does, and the answer must
            // carry blue.
            picker.fireEvent(new javafx.event.ActionEvent());
            return null;
        });
        Color color = ((SelectColor.Response) get(selected)).getColor();
        // Unset fields are 0, so JavaFX BLUE must come back as blue 1 and alpha 1, with red and
        // green exactly 0.
        assertEquals(Color.newBuilder().setBlue(1).setAlpha(1).build(), color);
    }

    /**
     * Every test item is enabled, so none is shown disabled.
     */
    private static MenuItem item(MenuItemType type, String title) {
        return MenuItem.newBuilder().setType(type).setTitle(title).setEnabled(true).build();
    }
}
