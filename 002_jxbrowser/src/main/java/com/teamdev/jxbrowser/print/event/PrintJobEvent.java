package com.teamdev.jxbrowser.print.event;

/**
 * An event of a {@link com.teamdev.jxbrowser.print.PrintJob}.
 */
public interface PrintJobEvent {
}
