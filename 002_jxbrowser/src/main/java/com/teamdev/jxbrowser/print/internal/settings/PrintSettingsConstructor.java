package com.teamdev.jxbrowser.print.internal.settings;

import com.teamdev.jxbrowser.print.PrintSettings;
import com.teamdev.jxbrowser.print.internal.PrintJobImpl;

/**
 * Creates the settings of a print job from the printer's default settings.
 *
 * @param <T> the type of the settings
 */
@FunctionalInterface
public interface PrintSettingsConstructor<T extends PrintSettings> {

    T create(PrintJobImpl<T> printJob,
             com.teamdev.jxbrowser.print.internal.rpc.PrintSettings defaults);
}
