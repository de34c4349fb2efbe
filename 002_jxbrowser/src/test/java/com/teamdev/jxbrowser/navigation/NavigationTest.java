package com.teamdev.jxbrowser.navigation;

import com.teamdev.jxbrowser.browser.Browser;
import com.teamdev.jxbrowser.browser.event.TitleChanged;
import com.teamdev.jxbrowser.engine.Engine;
import com.teamdev.jxbrowser.engine.RenderingMode;
import com.teamdev.jxbrowser.event.Subscription;
import com.teamdev.jxbrowser.navigation.event.LoadFinished;
import com.teamdev.jxbrowser.navigation.event.NavigationFailed;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

class NavigationTest {

    @TempDir
    Path dir;
    private Engine engine;
    private Browser browser;
    private Navigation navigation;

    @BeforeEach
    void start() {
        engine = Engine.newInstance(RenderingMode.OFF_SCREEN);
        browser = engine.newBrowser();
        navigation = browser.navigation();
    }

    @AfterEach
    void stop() {
        engine.close();
    }

    @Test
    void loadsPagesAndFollowsTheirTitles() throws Exception {
        String one = page("one", "One");
        CompletableFuture<String> title = new CompletableFuture<>();
        browser.on(TitleChanged.class, event -> title.complete(event.title()));
        assertEquals(one, andWait(() -> navigation.loadUrl(one)));
        assertEquals("One", title.get(5, TimeUnit.SECONDS));
        navigation.loadUrlAndWait("data:text/html,<title>Two</title><script>var a = 1;</script>");
        navigation.loadUrlAndWait(LoadUrlParams.of(page("three", " Three ")),
                                  Duration.ofSeconds(5));
        assertEquals(2, navigation.currentEntryIndex());
        assertEquals("Two", navigation.entryAtIndex(1).title());
        assertEquals("Three", navigation.entryAtIndex(2).title());
        assertEquals(one, navigation.entryAtIndex(0).url());
        assertFalse(navigation.isLoading());
        assertSame(browser, navigation.browser());
    }

    @Test
    void failedLoadEndsTheWaitEarlyAndKeepsTheHistory() {
        String missing = dir.resolve("none.html").toUri().toString();
        for (String url : List.of("https://example.com/", missing)) {
            NavigationException e = assertTimeoutPreemptively(Duration.ofSeconds(5), () ->
                    assertThrows(NavigationException.class,
                                 () -> navigation.loadUrlAndWait(url, Duration.ofMinutes(1))));
            assertTrue(e.getMessage().contains(url), e.getMessage());
        }
        assertEquals(0, navigation.entryCount());
        assertEquals(-1, navigation.currentEntryIndex());
    }

    @Test
    void movesThroughTheHistory() throws Exception {
        String one = page("one", "");
        String two = page("two", "");
        navigation.loadUrlAndWait(one);
        navigation.loadUrlAndWait(two);
        navigation.loadUrlAndWait(page("three", ""));
        assertFalse(navigation.canGoForward());
        assertEquals(two, andWait(navigation::goBack));
        assertTrue(navigation.canGoForward());
        assertEquals(one, andWait(() -> navigation.goToIndex(0)));
        assertFalse(navigation.canGoBack());
        assertEquals(two, andWait(navigation::goForward));
        assertEquals(1, navigation.currentEntryIndex());

        assertFalse(navigation.removeEntryAtIndex(1));
        assertFalse(navigation.removeEntryAtIndex(3));
        assertTrue(navigation.removeEntryAtIndex(0));
        assertEquals(2, navigation.entryCount());
        assertEquals(0, navigation.currentEntryIndex());
        assertEquals(two, navigation.entryAtIndex(0).url());
        assertThrows(IndexOutOfBoundsException.class, () -> navigation.entryAtIndex(2));
    }

    @Test
    void reloadsReadThePageAgain() throws Exception {
        String url = page("page", "Old");
        navigation.loadUrlAndWait(url);
        page("page", "New");
        Navigation n = navigation;
        for (Runnable reload : List.<Runnable>of(n::reload, n::reloadAndCheckForRepost,
                                                 n::reloadIgnoringCache,
                                                 n::reloadIgnoringCacheAndCheckForRepost)) {
            assertEquals(url, andWait(reload));
        }
        assertEquals(1, navigation.entryCount());
        assertEquals("New", navigation.entryAtIndex(0).title());
    }

    @Test
    void loadInProgressTimesOutAndStops() throws Exception {
        // The first page's finish event holds the core's loading thread, so the next load
        // stays in progress until it is released.
        CompletableFuture<Void> held = new CompletableFuture<>();
        CompletableFuture<Void> release = new CompletableFuture<>();
        Subscription hold = navigation.on(LoadFinished.class, event -> {
            held.complete(null);
            release.join();
        });
        String one = page("one", "");
        navigation.loadUrl(one);
        held.get(5, TimeUnit.SECONDS);
        hold.unsubscribe();
        NavigationException e = assertThrows(NavigationException.class, () ->
                navigation.loadUrlAndWait(page("two", ""), Duration.ofMillis(100)));
        assertInstanceOf(TimeoutException.class, e.getCause());
        assertTrue(navigation.isLoading());

        CompletableFuture<String> failed = new CompletableFuture<>();
        navigation.on(NavigationFailed.class, event -> failed.complete(event.error()));
        navigation.stop();
        assertFalse(navigation.isLoading());
        assertEquals("ERR_ABORTED", failed.get(5, TimeUnit.SECONDS));
        release.complete(null);
        String three = page("three", "");
        navigation.loadUrlAndWait(three);
        assertEquals(List.of(one, three), List.of(navigation.entryAtIndex(0).url(),
                                                  navigation.entryAtIndex(1).url()));
    }

    private String page(String name, String title) throws Exception {
        Path file = Files.writeString(dir.resolve(name + ".html"),
                                      "<html><title>" + title + "</title><body></body></html>");
        return file.toUri().toString();
    }

    /**
     * Runs the given navigation and returns the URL of the page it loaded.
     */
    private String andWait(Runnable navigate) throws Exception {
        CompletableFuture<String> loaded = new CompletableFuture<>();
        Subscription subscription = navigation.on(LoadFinished.class,
                                                  event -> loaded.complete(event.url()));
        try {
            navigate.run();
            return loaded.get(5, TimeUnit.SECONDS);
        } finally {
            subscription.unsubscribe();
        }
    }
}
