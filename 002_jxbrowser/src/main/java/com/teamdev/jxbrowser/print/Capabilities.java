package com.teamdev.jxbrowser.print;

/**
 * What a printer supports: paper sizes, color models, duplex modes.
 */
public interface Capabilities {
}
