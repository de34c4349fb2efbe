/*
 * Tells whether a rendering mode binds the widget to the Windows message-loop thread, and records
 * which thread runs that loop. The record is static state shared by the whole process.
 */
package com.teamdev.jxbrowser.internal.platform.win;

import com.teamdev.jxbrowser.engine.RenderingMode;
import com.teamdev.jxbrowser.os.Environment;

/**
 * Remembers the UI thread that runs the Windows message loop, the thread a windowed
 * (hardware-accelerated) browser widget belongs to. Windows only.
 */
public final class MessageLoopHelper {

    /**
     * Volatile, so a write from the marking thread is visible to other threads; a later mark
     * replaces an earlier one.
     */
    private static volatile Thread messageLoopThread;

    private MessageLoopHelper() {
    }

    /**
     * Returns {@code true} on Windows with hardware-accelerated rendering, where the native
     * widget is bound to the message loop thread.
     */
    public static boolean isSupported(RenderingMode renderingMode) {
        // Returns false on other systems and in every other rendering mode.
        return Environment.isWindows() && renderingMode == RenderingMode.HARDWARE_ACCELERATED;
    }

    /**
     * Marks the calling thread as the one that runs the message loop.
     */
    public static void markAsMessageLoopThread() {
        messageLoopThread = Thread.currentThread();
    }
}
