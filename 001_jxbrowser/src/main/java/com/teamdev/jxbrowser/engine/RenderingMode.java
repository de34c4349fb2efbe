package com.teamdev.jxbrowser.engine;

/**
 * The way the browser core renders the content of a browser.
 */
public enum RenderingMode {

    /**
     * The core draws the content into a native window embedded into the view.
     */
    HARDWARE_ACCELERATED,

    /**
     * The core renders the content into frames that the view paints.
     */
    OFF_SCREEN
}
