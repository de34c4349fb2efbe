package com.teamdev.jxbrowser.print.internal;

import com.teamdev.jxbrowser.browser.internal.BrowserImpl;
import com.teamdev.jxbrowser.deps.com.google.common.base.Preconditions;
import com.teamdev.jxbrowser.event.Observer;
import com.teamdev.jxbrowser.event.Subscription;
import com.teamdev.jxbrowser.internal.rpc.PrintJobId;
import com.teamdev.jxbrowser.internal.rpc.ServiceConnectionImpl;
import com.teamdev.jxbrowser.print.PrintJob;
import com.teamdev.jxbrowser.print.PrintSettings;
import com.teamdev.jxbrowser.print.event.PrintJobEvent;
import com.teamdev.jxbrowser.print.internal.rpc.PrintJobSettings;
import com.teamdev.jxbrowser.print.internal.rpc.PrintJobStub;
import com.teamdev.jxbrowser.print.internal.rpc.PrinterCapabilities;
import com.teamdev.jxbrowser.print.internal.settings.PrintSettingsConstructor;

/**
 * A print job of a printer: its settings and events live in the browser core.
 *
 * @param <T> the type of the print settings
 */
public final class PrintJobImpl<T extends PrintSettings> implements PrintJob<T> {

    private final PrintJobId id;
    private final PrinterCapabilities capabilities;
    private final ServiceConnectionImpl<PrintJobStub> rpc;
    private final T settings;

    PrintJobImpl(BrowserImpl browser,
                 PrinterCapabilities capabilities,
                 PrintJobId id,
                 com.teamdev.jxbrowser.print.internal.rpc.PrintSettings defaults,
                 PrintSettingsConstructor<T> settingsConstructor) {
        Preconditions.checkNotNull(browser);
        Preconditions.checkNotNull(id);
        Preconditions.checkNotNull(settingsConstructor);
        this.id = id;
        this.capabilities = capabilities;
        this.rpc = new ServiceConnectionImpl<>(id, browser.connection(), PrintJobStub::new);
        this.settings = settingsConstructor.create(this, defaults);
    }

    /**
     * Returns the ID of this job in the browser core.
     */
    public PrintJobId id() {
        return id;
    }

    /**
     * Returns the capabilities of the job's printer.
     */
    public PrinterCapabilities capabilities() {
        return capabilities;
    }

    @Override
    public T settings() {
        return settings;
    }

    /**
     * Applies the given settings to this job in the browser core.
     */
    public void apply(com.teamdev.jxbrowser.print.internal.rpc.PrintSettings settings) {
        Preconditions.checkNotNull(settings);
        PrintJobSettings request = PrintJobSettings.newBuilder()
                .setPrintJobId(id)
                .setSettings(settings)
                .build();
        rpc.invoke(rpc.stub()::applySettings, request);
    }

    @Override
    public <E extends PrintJobEvent> Subscription on(Class<E> eventClass, Observer<E> observer) {
        return rpc.on(eventClass, observer);
    }
}
