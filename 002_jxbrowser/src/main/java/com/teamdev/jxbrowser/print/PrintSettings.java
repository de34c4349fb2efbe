package com.teamdev.jxbrowser.print;

/**
 * The settings of a print job.
 */
public interface PrintSettings {

    /**
     * Applies these settings to their print job.
     */
    void apply();
}
