package com.teamdev.jxbrowser.print;

import com.teamdev.jxbrowser.print.settings.PageRanges;
import com.teamdev.jxbrowser.print.settings.PdfFilePath;
import com.teamdev.jxbrowser.print.settings.PrintBackgrounds;
import com.teamdev.jxbrowser.print.settings.PrintHeaderFooter;
import com.teamdev.jxbrowser.print.settings.PrintSelectionOnly;

/**
 * A printer that can only generate a PDF file.
 *
 * @param <PrintSettingT> the type of PDF generation settings
 */
public interface PdfPrinter<PrintSettingT extends PrintSettings> extends Printer<PrintSettingT> {

    /**
     * The settings shared between HTML and PDF printers.
     */
    interface Settings<T extends Settings<T>>
            extends PrintSettings,
                    PageRanges<T>,
                    com.teamdev.jxbrowser.print.settings.PagesPerSheet<T>,
                    PdfFilePath<T> {
    }

    /**
     * The settings for printing the HTML document to the PDF file.
     */
    interface HtmlSettings extends Settings<HtmlSettings>,
                                   com.teamdev.jxbrowser.print.settings.Orientation<HtmlSettings>,
                                   com.teamdev.jxbrowser.print.settings.PageMargins<HtmlSettings>,
                                   com.teamdev.jxbrowser.print.settings.PaperSize<HtmlSettings>,
                                   PrintBackgrounds<HtmlSettings>,
                                   PrintHeaderFooter<HtmlSettings>,
                                   PrintSelectionOnly<HtmlSettings> {
    }

    /**
     * The settings for printing the PDF document to the PDF file.
     */
    interface PdfSettings extends Settings<PdfSettings> {
    }
}
