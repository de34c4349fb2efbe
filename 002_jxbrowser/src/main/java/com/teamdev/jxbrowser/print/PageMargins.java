package com.teamdev.jxbrowser.print;

/**
 * The margins of a printed page, in points.
 */
public interface PageMargins {
}
