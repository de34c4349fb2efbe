// STAND-IN for the browser core process, not the browser engine itself. See README.
package browsercore.standin;

import com.teamdev.jxbrowser.browser.internal.rpc.BrowserStub;
import com.teamdev.jxbrowser.browser.internal.rpc.TitleChanged;
import com.teamdev.jxbrowser.deps.com.google.common.base.Preconditions;
import com.teamdev.jxbrowser.deps.com.google.protobuf.BoolValue;
import com.teamdev.jxbrowser.deps.com.google.protobuf.Empty;
import com.teamdev.jxbrowser.deps.com.google.protobuf.Int32Value;
import com.teamdev.jxbrowser.deps.com.google.protobuf.Message;
import com.teamdev.jxbrowser.internal.rpc.BrowserId;
import com.teamdev.jxbrowser.navigation.internal.rpc.EntryIndex;
import com.teamdev.jxbrowser.navigation.internal.rpc.LoadFinished;
import com.teamdev.jxbrowser.navigation.internal.rpc.LoadUrlRequest;
import com.teamdev.jxbrowser.navigation.internal.rpc.NavigationEntry;
import com.teamdev.jxbrowser.navigation.internal.rpc.NavigationFailed;
import com.teamdev.jxbrowser.navigation.internal.rpc.NavigationStub;
import com.teamdev.jxbrowser.navigation.internal.rpc.ReloadRequest;

import java.io.IOException;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.function.BiFunction;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static browsercore.standin.Engines.method;

/**
 * Part of the browser core STAND-IN: the navigation service. Each browser keeps a history of
 * the pages its main frame loaded and the load in progress.
 *
 * <p>A request is accepted at once and loaded on the core's loading thread: {@code file:} and
 * {@code data:} URLs (and {@code about:blank}) are read, the document's {@code <title>} becomes
 * the entry's title, and its scripts run in a new document of the main frame; then the load
 * finishes. Other URLs fail, as on a machine without a network. A new request replaces the
 * one in progress, which then ends without an event; a stopped one fails as aborted.
 */
final class Navigations {

    private static final Pattern TITLE = Pattern.compile("(?is)<title[^>]*>(.*?)</title>");
    private static final Pattern SCRIPT = Pattern.compile("(?is)<script[^>]*>(.*?)</script>");

    private final BrowserCore core;
    private final Engines engines;
    private final NavigationStub stub = new NavigationStub(null);
    private final BrowserStub browserStub = new BrowserStub(null);
    private final Map<BrowserId, History> histories = new ConcurrentHashMap<>();
    private final ThreadPoolExecutor loader = new ThreadPoolExecutor(
            1, 1, 1, TimeUnit.SECONDS, new LinkedBlockingQueue<>(), runnable -> {
                Thread thread = new Thread(runnable, "Stand-in page loader");
                thread.setDaemon(true);
                return thread;
            });

    Navigations(BrowserCore core, Engines engines) {
        this.core = core;
        this.engines = engines;
        loader.allowCoreThreadTimeOut(true);
        core.unary(method(stub, 0), BrowserId.getDefaultInstance(),
                   LoadUrlRequest.getDefaultInstance(), (target, request) -> {
                    navigate(history(request.getBrowserId()), request.getUrl(), null);
                    return Empty.getDefaultInstance();
                });
        core.unary(method(stub, 1), BrowserId.getDefaultInstance(),
                   ReloadRequest.getDefaultInstance(), (target, request) -> {
                    History history = history(request.getBrowserId());
                    synchronized (history) {
                        return go(history, history.current);
                    }
                });
        core.unary(method(stub, 2), BrowserId.getDefaultInstance(),
                   BrowserId.getDefaultInstance(), (target, request) -> {
                    History history = history(request);
                    Load stopped = history.pending;
                    if (stopped != null && finish(history, stopped)) {
                        fail(request, stopped, "ERR_ABORTED");
                    }
                    return Empty.getDefaultInstance();
                });
        reply(3, (id, history) -> BoolValue.of(history.pending != null));
        reply(4, (id, history) -> go(history, history.current - 1));
        reply(5, (id, history) -> BoolValue.of(history.current > 0));
        reply(6, (id, history) -> go(history, history.current + 1));
        reply(7, (id, history) -> BoolValue.of(history.current < history.entries.size() - 1));
        index(8, this::go);
        reply(9, (id, history) -> Int32Value.of(history.entries.size()));
        reply(10, (id, history) -> Int32Value.of(history.current));
        index(11, (history, index) -> history.valid(index)
                                      ? history.entries.get(index).toMessage()
                                      : NavigationEntry.getDefaultInstance());
        index(12, (history, index) -> {
            boolean removable = history.valid(index) && index != history.current
                    && (history.pending == null
                    || history.pending.target != history.entries.get(index));
            if (removable) {
                history.entries.remove((int) index);
                history.current -= index < history.current ? 1 : 0;
            }
            return BoolValue.of(removable);
        });
        core.events(method(stub, 13));
        core.events(method(stub, 14));
    }

    private History history(BrowserId id) {
        engines.browser(id);
        return histories.computeIfAbsent(id, History::new);
    }

    private void reply(int index, BiFunction<BrowserId, History, Message> function) {
        core.unary(method(stub, index), BrowserId.getDefaultInstance(),
                   BrowserId.getDefaultInstance(),
                   (target, request) -> {
                       History history = history(request);
                       synchronized (history) {
                           return function.apply(request, history);
                       }
                   });
    }

    private void index(int index, BiFunction<History, Integer, Message> function) {
        core.unary(method(stub, index), BrowserId.getDefaultInstance(),
                   EntryIndex.getDefaultInstance(), (target, request) -> {
                    History history = history(request.getBrowserId());
                    synchronized (history) {
                        return function.apply(history, request.getIndex());
                    }
                });
    }

    /**
     * Loads the history entry at the given index, if there is one.
     */
    private Message go(History history, int index) {
        if (history.valid(index)) {
            Entry entry = history.entries.get(index);
            navigate(history, entry.url, entry);
        }
        return Empty.getDefaultInstance();
    }

    /**
     * Starts loading the given URL into the given entry, or into a new one if it is null.
     */
    private void navigate(History history, String url, Entry target) {
        Load load = new Load(url, target);
        synchronized (history) {
            history.pending = load;
        }
        loader.execute(() -> load(engines.browser(history.id), history, load));
    }

    private void load(BrowserState browser, History history, Load load) {
        String html;
        try {
            html = read(load.url);
        } catch (IOException e) {
            if (finish(history, load)) {
                fail(browser.id, load, e.getMessage());
            }
            return;
        }
        Entry entry = commit(history, load);
        if (entry == null) {
            return;
        }
        Matcher title = TITLE.matcher(html);
        // The title is taken from the raw markup by a pattern, so entities such as &amp; stay
        // undecoded, unlike Chromium, which parses the document and decodes them.
        entry.title = title.find() ? title.group(1).trim().replaceAll("\\s+", " ") : "";
        browser.mainFrame.reset();
        Matcher script = SCRIPT.matcher(html);
        // Only the bodies of inline script elements run; a script's src attribute is ignored,
        // unlike Chromium, which fetches and runs the external script.
        while (script.find()) {
            try {
                browser.mainFrame.eval(script.group(1));
            } catch (RuntimeException e) {
                // A script error stops that script only, as in a page.
            }
        }
        if (finish(history, load)) {
            core.emit(method(browserStub, 19), browser.id, TitleChanged.newBuilder()
                                                                       .setBrowserId(browser.id)
                                                                       .setTitle(entry.title)
                                                                       .build());
            core.emit(method(stub, 13), browser.id, LoadFinished.newBuilder()
                                                                .setBrowserId(browser.id)
                                                                .setUrl(load.url)
                                                                .build());
        }
    }

    /**
     * Makes the entry of the given load current, unless the load is no longer in progress.
     *
     * @return the current entry, or {@code null} if the load is no longer in progress
     */
    private static Entry commit(History history, Load load) {
        synchronized (history) {
            if (history.pending != load) {
                return null;
            }
            if (load.target == null) {
                history.entries.subList(history.current + 1, history.entries.size()).clear();
                history.entries.add(new Entry(load.url));
                history.current = history.entries.size() - 1;
            } else {
                history.current = history.entries.indexOf(load.target);
            }
            return history.entries.get(history.current);
        }
    }

    /**
     * Ends the given load if it is still in progress, and returns {@code true} if it was.
     */
    private static boolean finish(History history, Load load) {
        synchronized (history) {
            boolean current = history.pending == load;
            if (current) {
                history.pending = null;
            }
            return current;
        }
    }

    /**
     * Reads the document at the given URL.
     *
     * @throws IOException with the name of the navigation error as its message
     */
    private static String read(String url) throws IOException {
        try {
            if (url.equals("about:blank")) {
                return "";
            }
            if (url.startsWith("file:")) {
                try {
                    return new String(Files.readAllBytes(Path.of(URI.create(url))),
                                      StandardCharsets.UTF_8);
                } catch (IOException e) {
                    // Every failure to read the file is reported as ERR_FILE_NOT_FOUND, while
                    // Chromium reports other errors, such as ERR_ACCESS_DENIED for a file it may
                    // not read.
                    throw new IOException("ERR_FILE_NOT_FOUND", e);
                }
            }
            if (url.startsWith("data:")) {
                int comma = url.indexOf(',');
                Preconditions.checkArgument(comma > 0, "No data in %s", url);
                String type = url.substring("data:".length(), comma);
                String data = url.substring(comma + 1);
                String text = type.endsWith(";base64")
                              ? new String(Base64.getDecoder().decode(data), StandardCharsets.UTF_8)
                              : URLDecoder.decode(data.replace("+", "%2B"), StandardCharsets.UTF_8);
                // Only an HTML document has a title and scripts.
                return type.startsWith("text/html") ? text : "";
            }
        } catch (IllegalArgumentException e) {
            throw new IOException("ERR_INVALID_URL", e);
        }
        // Any other scheme, http and https included, fails here even when the machine is online,
        // unlike Chromium, which fetches the page over the network.
        throw new IOException("ERR_INTERNET_DISCONNECTED");
    }

    private void fail(BrowserId id, Load load, String error) {
        core.emit(method(stub, 14), id, NavigationFailed.newBuilder()
                                                        .setBrowserId(id)
                                                        .setUrl(load.url)
                                                        .setError(error)
                                                        .build());
    }

    /**
     * The navigation history of one browser.
     */
    private static final class History {

        final BrowserId id;
        final List<Entry> entries = new ArrayList<>();
        volatile int current = -1;
        volatile Load pending;

        History(BrowserId id) {
            this.id = id;
        }

        boolean valid(int index) {
            return index >= 0 && index < entries.size();
        }
    }

    /**
     * A page of the history.
     */
    private static final class Entry {

        final String url;
        volatile String title = "";

        Entry(String url) {
            this.url = url;
        }

        NavigationEntry toMessage() {
            return NavigationEntry.newBuilder().setUrl(url).setTitle(title).build();
        }
    }

    /**
     * A load of a URL into an entry of the history, or into a new one when the target is null.
     */
    private static final class Load {

        final String url;
        final Entry target;

        Load(String url, Entry target) {
            this.url = url;
            this.target = target;
        }
    }
}
