/*
 * Drives a browser's navigation through a service connection built on NavigationStub. Every method
 * turns its arguments into a request tagged with the browser id and sends it with rpc.invoke;
 * where a value is asked for, it unwraps the reply. Event subscriptions go through the same
 * connection, and the callback registry is built on it too. The blocking load combines an event
 * subscription, a CompletableFuture and a timed get, and it removes the subscriptions whatever the
 * outcome.
 */
package com.teamdev.jxbrowser.navigation.internal;

import com.teamdev.jxbrowser.browser.Browser;
import com.teamdev.jxbrowser.browser.internal.BrowserImpl;
import com.teamdev.jxbrowser.callback.internal.AdvisableImpl;
import com.teamdev.jxbrowser.deps.com.google.common.base.Preconditions;
import com.teamdev.jxbrowser.event.Observer;
import com.teamdev.jxbrowser.event.Subscription;
import com.teamdev.jxbrowser.internal.rpc.BrowserId;
import com.teamdev.jxbrowser.internal.rpc.ServiceConnectionImpl;
import com.teamdev.jxbrowser.navigation.LoadUrlParams;
import com.teamdev.jxbrowser.navigation.Navigation;
import com.teamdev.jxbrowser.navigation.NavigationEntry;
import com.teamdev.jxbrowser.navigation.NavigationException;
import com.teamdev.jxbrowser.navigation.callback.NavigationCallback;
import com.teamdev.jxbrowser.navigation.event.LoadFinished;
import com.teamdev.jxbrowser.navigation.event.NavigationEvent;
import com.teamdev.jxbrowser.navigation.event.NavigationFailed;
import com.teamdev.jxbrowser.navigation.internal.rpc.EntryIndex;
import com.teamdev.jxbrowser.navigation.internal.rpc.LoadUrlRequest;
import com.teamdev.jxbrowser.navigation.internal.rpc.NavigationStub;
import com.teamdev.jxbrowser.navigation.internal.rpc.ReloadRequest;
import com.teamdev.jxbrowser.navigation.internal.rpc.ReloadType;

import java.time.Duration;
import java.util.Optional;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * The navigation of a browser, served by the navigation service of the browser core.
 *
 * <p>Loading is asynchronous: {@code loadUrl}, {@code reload} and the history moves return once
 * the core has accepted the request, and the result arrives as a {@link LoadFinished} or
 * {@link NavigationFailed} event.
 *
 * <p>{@code loadUrlAndWait} subscribes to both events before it sends the request and returns
 * when the page has finished loading. It throws a {@link NavigationException} when the navigation
 * fails (at once, naming the error) or when the page does not load within the timeout (with a
 * {@link TimeoutException} as the cause). The wait ends on the first of these events after the
 * subscription, so a load started earlier by another caller and still running may end it.
 *
 * @see Navigation
 */
public final class NavigationImpl implements Navigation {

    private final BrowserImpl browser;
    /**
     * Taken from the browser once at construction and put into every request, so all calls address
     * the same browser in the core.
     */
    private final BrowserId id;
    private final ServiceConnectionImpl<NavigationStub> rpc;
    private final AdvisableImpl<NavigationCallback> callbacks;

    public NavigationImpl(BrowserImpl browser) {
        Preconditions.checkNotNull(browser);
        this.browser = browser;
        this.id = browser.id();
        // NavigationStub::new lets the connection create the stub on its own channel; every call
        // below goes through rpc.stub().
        this.rpc = new ServiceConnectionImpl<>(id, browser.connection(), NavigationStub::new);
        // Callbacks share the service connection with the calls and the events.
        this.callbacks = new AdvisableImpl<>(rpc);
    }

    @Override
    public Browser browser() {
        return browser;
    }

    @Override
    public void loadUrl(String url) {
        loadUrl(LoadUrlParams.of(url));
    }

    @Override
    public void loadUrl(LoadUrlParams params) {
        Preconditions.checkNotNull(params);
        // The reply is Empty, so nothing comes back from this call. Whether the page loads is
        // reported only by events.
        rpc.invoke(rpc.stub()::loadUrl, LoadUrlRequest.newBuilder()
                                                       .setBrowserId(id)
                                                       .setUrl(params.url())
                                                       .build());
    }

    @Override
    public void loadUrlAndWait(String url) {
        // All the convenience overloads end in loadUrlAndWait(LoadUrlParams, Duration). They fill
        // in Navigation.defaultTimeout() or wrap the string with LoadUrlParams.of.
        loadUrlAndWait(LoadUrlParams.of(url), Navigation.defaultTimeout());
    }

    @Override
    public void loadUrlAndWait(LoadUrlParams params) {
        loadUrlAndWait(params, Navigation.defaultTimeout());
    }

    @Override
    public void loadUrlAndWait(String url, Duration timeout) {
        loadUrlAndWait(LoadUrlParams.of(url), timeout);
    }

    @Override
    public void loadUrlAndWait(LoadUrlParams params, Duration timeout) {
        Preconditions.checkNotNull(params);
        Preconditions.checkNotNull(timeout);
        // Empty when the page loaded, the failure otherwise.
        CompletableFuture<Optional<NavigationFailed>> result = new CompletableFuture<>();
        // Subscribing before loadUrl is sent means an event fired right after the request cannot
        // slip past. The first event to arrive completes the future, and complete ignores any
        // later ones.
        Subscription finished = on(LoadFinished.class, event -> result.complete(Optional.empty()));
        Subscription failed = on(NavigationFailed.class,
                                 event -> result.complete(Optional.of(event)));
        try {
            loadUrl(params);
            // Duration.toNanos throws ArithmeticException for durations beyond about 292 years.
            // For example, a 30 s timeout becomes 30_000_000_000 ns.
            Optional<NavigationFailed> failure =
                    result.get(timeout.toNanos(), TimeUnit.NANOSECONDS);
            // An empty Optional means LoadFinished came first, so the method simply returns.
            if (failure.isPresent()) {
                throw new NavigationException(String.format(
                        "Failed to load %s: %s", failure.get().url(), failure.get().error()));
            }
        } catch (TimeoutException e) {
            throw new NavigationException(String.format(
                    "%s was not loaded within %s", params.url(), timeout), e);
        } catch (InterruptedException e) {
            // Catching InterruptedException clears the thread's interrupt flag, so the flag is set
            // again for code further up the stack.
            Thread.currentThread().interrupt();
            throw new NavigationException("Interrupted while loading " + params.url(), e);
        } catch (ExecutionException e) {
            // The future is only ever completed with complete, never exceptionally, so get cannot
            // throw ExecutionException.
            throw new AssertionError(e);
        } finally {
            // Without these, the observers would stay registered after the call and keep
            // completing a future nobody waits on, piling up with every call.
            finished.unsubscribe();
            failed.unsubscribe();
        }
    }

    @Override
    public boolean isLoading() {
        // The reply is a BoolValue wrapper; getValue unwraps it, as canGoBack and canGoForward do
        // too.
        return rpc.invoke(rpc.stub()::isLoading, id).getValue();
    }

    @Override
    public void goBack() {
        // Sent without checking canGoBack first.
        rpc.invoke(rpc.stub()::goBack, id);
    }

    @Override
    public boolean canGoBack() {
        return rpc.invoke(rpc.stub()::canGoBack, id).getValue();
    }

    @Override
    public void goForward() {
        rpc.invoke(rpc.stub()::goForward, id);
    }

    @Override
    public boolean canGoForward() {
        return rpc.invoke(rpc.stub()::canGoForward, id).getValue();
    }

    @Override
    public void stop() {
        rpc.invoke(rpc.stub()::stop, id);
    }

    @Override
    public void reload() {
        reload(ReloadType.NORMAL);
    }

    @Override
    public void reloadAndCheckForRepost() {
        reload(ReloadType.CHECK_FOR_REPOST);
    }

    @Override
    public void reloadIgnoringCache() {
        reload(ReloadType.IGNORING_CACHE);
    }

    @Override
    public void reloadIgnoringCacheAndCheckForRepost() {
        reload(ReloadType.IGNORING_CACHE_AND_CHECK_FOR_REPOST);
    }

    private void reload(ReloadType type) {
        // All four public reload variants end here and differ only in the ReloadType sent.
        rpc.invoke(rpc.stub()::reload,
                   ReloadRequest.newBuilder().setBrowserId(id).setType(type).build());
    }

    /**
     * @throws IndexOutOfBoundsException if there is no entry at the given index
     */
    @Override
    public void goToIndex(int index) {
        // entryIndex checks the index against a fresh entryCount call before this request is sent.
        rpc.invoke(rpc.stub()::goToIndex, entryIndex(index));
    }

    @Override
    public int entryCount() {
        return rpc.invoke(rpc.stub()::getEntryCount, id).getValue();
    }

    @Override
    public int currentEntryIndex() {
        return rpc.invoke(rpc.stub()::getCurrentEntryIndex, id).getValue();
    }

    /**
     * @throws IndexOutOfBoundsException if there is no entry at the given index
     */
    @Override
    public NavigationEntry entryAtIndex(int index) {
        return rpc.invoke(rpc.stub()::getEntryAtIndex, entryIndex(index));
    }

    /**
     * Returns {@code false} for the current entry and for an index out of the history.
     */
    @Override
    public boolean removeEntryAtIndex(int index) {
        // Builds the EntryIndex itself instead of calling entryIndex, so no bounds check runs
        // here. The core's BoolValue answer decides the result.
        return rpc.invoke(rpc.stub()::removeEntryAtIndex, EntryIndex.newBuilder()
                                                                    .setBrowserId(id)
                                                                    .setIndex(index)
                                                                    .build()).getValue();
    }

    private EntryIndex entryIndex(int index) {
        // checkElementIndex accepts 0 <= index < size. With 3 entries, indexes 0 to 2 pass, while
        // 3 or -1 throw IndexOutOfBoundsException. The check costs one extra round trip to the
        // core.
        Preconditions.checkElementIndex(index, entryCount());
        return EntryIndex.newBuilder().setBrowserId(id).setIndex(index).build();
    }

    @Override
    public <T extends NavigationEvent> Subscription on(Class<T> eventClass, Observer<T> observer) {
        // Subscriptions go through the service connection. The returned Subscription is what
        // loadUrlAndWait uses to detach its observers.
        return rpc.on(eventClass, observer);
    }

    @Override
    public <T extends NavigationCallback> void set(Class<T> callbackClass, T callback) {
        // set, get and remove forward to the callback registry, which is keyed by callback class.
        callbacks.set(callbackClass, callback);
    }

    @Override
    public <T extends NavigationCallback> Optional<T> get(Class<T> callbackClass) {
        return callbacks.get(callbackClass);
    }

    @Override
    public <T extends NavigationCallback> void remove(Class<T> callbackClass) {
        callbacks.remove(callbackClass);
    }
}
