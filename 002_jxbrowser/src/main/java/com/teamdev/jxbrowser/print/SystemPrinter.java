package com.teamdev.jxbrowser.print;

import com.teamdev.jxbrowser.print.settings.Collate;
import com.teamdev.jxbrowser.print.settings.Copies;
import com.teamdev.jxbrowser.print.settings.PageRanges;
import com.teamdev.jxbrowser.print.settings.PrintBackgrounds;
import com.teamdev.jxbrowser.print.settings.PrintHeaderFooter;
import com.teamdev.jxbrowser.print.settings.PrintSelectionOnly;

/**
 * A printer that can print to a paper or generate a PDF file.
 *
 * @param <PrintSettingT> type of the print settings
 */
public interface SystemPrinter<PrintSettingT extends PrintSettings> extends Printer<PrintSettingT> {

    /**
     * The settings shared between HTML and PDF printers.
     */
    interface Settings<T extends Settings<T>>
            extends PrintSettings,
                    Collate<T>,
                    com.teamdev.jxbrowser.print.settings.ColorModel<T>,
                    Copies<T>,
                    com.teamdev.jxbrowser.print.settings.DuplexMode<T>,
                    PageRanges<T>,
                    com.teamdev.jxbrowser.print.settings.PagesPerSheet<T>,
                    com.teamdev.jxbrowser.print.settings.PaperSize<T> {
    }

    /**
     * The settings for printing the HTML document
     * to the PDF file or to a physical printer.
     */
    interface HtmlSettings extends Settings<HtmlSettings>,
                                   PrintHeaderFooter<HtmlSettings>,
                                   PrintSelectionOnly<HtmlSettings>,
                                   com.teamdev.jxbrowser.print.settings.Orientation<HtmlSettings>,
                                   com.teamdev.jxbrowser.print.settings.PageMargins<HtmlSettings>,
                                   PrintBackgrounds<HtmlSettings> {
    }

    /**
     * The settings for printing the PDF document
     * to the PDF file or to a physical printer.
     */
    interface PdfSettings extends Settings<PdfSettings> {
    }
}
