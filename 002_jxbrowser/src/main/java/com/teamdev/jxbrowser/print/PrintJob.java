package com.teamdev.jxbrowser.print;

import com.teamdev.jxbrowser.event.Observable;
import com.teamdev.jxbrowser.print.event.PrintJobEvent;

/**
 * A job that prints a document through a printer.
 *
 * @param <S> the type of the print settings of the job
 */
public interface PrintJob<S extends PrintSettings> extends Observable<PrintJobEvent> {

    /**
     * Returns the settings of this job.
     */
    S settings();
}
