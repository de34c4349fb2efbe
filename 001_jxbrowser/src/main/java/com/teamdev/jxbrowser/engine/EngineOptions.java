/*
 * Immutable engine options built through a nested builder. newBuilder fixes the rendering mode,
 * remoteDebuggingPort optionally adds a validated port, and build copies both values into a new
 * EngineOptions. The builder stays mutable, so each build call takes the port it holds at that
 * moment.
 */
package com.teamdev.jxbrowser.engine;

import com.teamdev.jxbrowser.deps.com.google.common.base.Preconditions;

import java.util.Optional;

/**
 * The options an {@link Engine} is created with.
 */
public final class EngineOptions {

    private final RenderingMode renderingMode;
    /**
     * Boxed so that null means no port was set; remoteDebuggingPort() turns that null into an
     * empty Optional.
     */
    private final Integer remoteDebuggingPort;

    private EngineOptions(Builder builder) {
        this.renderingMode = builder.renderingMode;
        this.remoteDebuggingPort = builder.remoteDebuggingPort;
    }

    /**
     * Creates a builder of options with the given rendering mode.
     */
    public static Builder newBuilder(RenderingMode renderingMode) {
        // Null is rejected here, so renderingMode() never returns null.
        Preconditions.checkNotNull(renderingMode);
        return new Builder(renderingMode);
    }

    /**
     * Returns the rendering mode.
     */
    public RenderingMode renderingMode() {
        return renderingMode;
    }

    /**
     * Returns the port on which the browsers can be debugged remotely, if set.
     */
    public Optional<Integer> remoteDebuggingPort() {
        return Optional.ofNullable(remoteDebuggingPort);
    }

    /**
     * A builder of {@link EngineOptions}.
     */
    public static final class Builder {

        private final RenderingMode renderingMode;
        private Integer remoteDebuggingPort;

        private Builder(RenderingMode renderingMode) {
            this.renderingMode = renderingMode;
        }

        /**
         * Sets the port on which the browsers can be debugged remotely.
         *
         * @throws IllegalArgumentException if the port is out of range
         */
        public Builder remoteDebuggingPort(int port) {
            // Accepts 1 through 65535; both 0 and 65536 throw. A later call replaces an earlier
            // port.
            Preconditions.checkArgument(port > 0 && port < 65536, "Invalid port: %s", port);
            this.remoteDebuggingPort = port;
            return this;
        }

        /**
         * Can be called more than once; each call returns a separate instance.
         */
        public EngineOptions build() {
            return new EngineOptions(this);
        }
    }
}
