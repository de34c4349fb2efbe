/*
 * Declares the engine contract and its two static factories. The rendering-mode overload wraps the
 * mode in default options and delegates to the options overload. That overload loads the
 * implementation class by its fully qualified name through reflection and calls its one-argument
 * EngineOptions constructor. Any reflective failure, such as the class missing from the class
 * path, surfaces as an IllegalStateException carrying the cause. Browsers come from newBrowser and
 * are closed together with the engine.
 */
package com.teamdev.jxbrowser.engine;

import com.teamdev.jxbrowser.browser.Browser;
import com.teamdev.jxbrowser.deps.com.google.common.base.Preconditions;

/**
 * The browser core that creates and runs the {@link Browser} instances.
 */
public interface Engine extends AutoCloseable {

    /**
     * Starts a new engine with the given rendering mode.
     */
    static Engine newInstance(RenderingMode renderingMode) {
        // No remote debugging port is set on these options, so remoteDebuggingPort() of the
        // resulting engine options is empty.
        return newInstance(EngineOptions.newBuilder(renderingMode).build());
    }

    /**
     * Starts a new engine with the given options.
     *
     * @throws IllegalStateException if the engine cannot be started
     */
    static Engine newInstance(EngineOptions options) {
        Preconditions.checkNotNull(options);
        try {
            // The implementation lives in the implementation part and is looked up by name.
            return (Engine) Class.forName("com.teamdev.jxbrowser.engine.internal.EngineImpl")
                                 .getConstructor(EngineOptions.class)
                                 .newInstance(options);
        } catch (ReflectiveOperationException e) {
            // Exceptions thrown by the constructor itself arrive wrapped in
            // InvocationTargetException, a ReflectiveOperationException, so they are reported here
            // too.
            throw new IllegalStateException("Failed to start the engine.", e);
        }
    }

    /**
     * Returns the options of this engine.
     */
    EngineOptions options();

    /**
     * Creates a new browser.
     *
     * @throws IllegalStateException if the engine is closed
     */
    Browser newBrowser();

    /**
     * Closes this engine and all its browsers.
     */
    @Override
    void close();

    /**
     * Returns {@code true} if this engine is closed.
     */
    boolean isClosed();
}
