package com.teamdev.jxbrowser.print;

/**
 * A printer offered for printing a document: a system printer or the printer that saves the
 * document as PDF.
 *
 * @param <S> the type of the print settings of the printer
 */
public interface Printer<S extends PrintSettings> {

    /**
     * Returns the name of the printer device.
     */
    String deviceName();

    /**
     * Returns what the printer supports.
     */
    Capabilities capabilities();

    /**
     * Returns the print job that prints the document through this printer.
     */
    PrintJob<S> printJob();
}
