package com.teamdev.jxbrowser.print.internal.settings;

/**
 * A size of paper as the protocol carries it.
 */
public interface PaperSize {
}
