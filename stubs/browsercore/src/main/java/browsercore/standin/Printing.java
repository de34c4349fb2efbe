// STAND-IN for the browser core process, not the browser engine itself. See README.
package browsercore.standin;

import com.teamdev.jxbrowser.deps.com.google.protobuf.Empty;
import com.teamdev.jxbrowser.deps.com.google.protobuf.Message;
import com.teamdev.jxbrowser.internal.rpc.BrowserId;
import com.teamdev.jxbrowser.internal.rpc.PrintJobId;
import com.teamdev.jxbrowser.print.ColorModel;
import com.teamdev.jxbrowser.print.internal.rpc.DuplexMode;
import com.teamdev.jxbrowser.print.internal.rpc.Orientation;
import com.teamdev.jxbrowser.print.internal.rpc.PageCountUpdated;
import com.teamdev.jxbrowser.print.internal.rpc.PaperSize;
import com.teamdev.jxbrowser.print.internal.rpc.PrintCompleted;
import com.teamdev.jxbrowser.print.internal.rpc.PrintHtml;
import com.teamdev.jxbrowser.print.internal.rpc.PrintJobSettings;
import com.teamdev.jxbrowser.print.internal.rpc.PrintJobStub;
import com.teamdev.jxbrowser.print.internal.rpc.PrintPdf;
import com.teamdev.jxbrowser.print.internal.rpc.PrintSettings;
import com.teamdev.jxbrowser.print.internal.rpc.PrintStub;
import com.teamdev.jxbrowser.print.internal.rpc.Printer;
import com.teamdev.jxbrowser.print.internal.rpc.PrinterCapabilities;
import com.teamdev.jxbrowser.print.internal.rpc.RequestPrint;
import org.mozilla.javascript.Undefined;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;

import static browsercore.standin.Engines.method;

/**
 * Part of the browser core STAND-IN: printing. A print offers a PDF printer and one stand-in
 * system printer, a device that prints nothing. Each printer has a print job that keeps the
 * settings applied to it; the document is one blank page, which the PDF printer writes as a PDF
 * file to the path of its settings.
 *
 * <p>A page asks for printing through its window's {@code print()}; a PDF document is printed
 * through {@link #printPdf(BrowserId)}, as a page script cannot ask for that here.
 */
public final class Printing {

    private static final PaperSize A4 = PaperSize.newBuilder()
                                                 .setName("A4")
                                                 .setWidthMicrons(210000)
                                                 .setHeightMicrons(297000)
                                                 .build();
    private static final PaperSize LETTER = PaperSize.newBuilder()
                                                     .setName("Letter")
                                                     .setWidthMicrons(215900)
                                                     .setHeightMicrons(279400)
                                                     .build();

    private final BrowserCore core;
    private final Engines engines;
    private final PrintStub printStub = new PrintStub(null);
    private final PrintJobStub jobStub = new PrintJobStub(null);
    private final Map<PrintJobId, PrintSettings> jobs = new ConcurrentHashMap<>();

    Printing(BrowserCore core, Engines engines) {
        this.core = core;
        this.engines = engines;
        for (int index = 0; index <= 2; index++) {
            core.callbacks(method(printStub, index),
                    printStub.requestPrototype(method(printStub, index)));
        }
        core.unary(method(jobStub, 0), PrintJobId.getDefaultInstance(),
                   PrintJobSettings.getDefaultInstance(), (target, request) -> {
                    PrintJobId id = request.getPrintJobId();
                    if (jobs.replace(id, request.getSettings()) == null) {
                        throw new IllegalArgumentException("No print job " + id.getValue());
                    }
                    core.emit(method(jobStub, 1), id, PageCountUpdated.newBuilder()
                                                                  .setPrintJobId(id)
                                                                  .setPageCount(pageCount(
                                                                          request.getSettings()))
                                                                  .build());
                    return Empty.getDefaultInstance();
                });
        core.events(method(jobStub, 1));
        core.events(method(jobStub, 2));
        core.onNewDocument(frame -> frame.function("print", 0, args -> {
            print(frame.browser, false);
            return Undefined.instance;
        }));
    }

    /**
     * Prints a PDF document in the given browser, as its PDF viewer does.
     */
    public void printPdf(BrowserId browser) {
        print(engines.browser(browser), true);
    }

    /**
     * Asks the client whether to print and through which printer, then prints. Without a print
     * callback the browser prints; without a printer callback nothing is printed.
     */
    private void print(BrowserState browser, boolean pdf) {
        Optional<CompletableFuture<Message>> asked = core.request(
                method(printStub, 2), browser.id, RequestPrint.newBuilder()
                                                          .setTarget(browser.id)
                                                          .setRequest(RequestPrint.Request
                                                                  .getDefaultInstance())
                                                          .build());
        if (asked.isPresent()
                && ((RequestPrint) asked.get().join()).getResponse().hasCancel()) {
            return;
        }
        Printer pdfPrinter = printer(browser, "Save as PDF", false);
        Printer systemPrinter = printer(browser, "Stand-in Printer", true);
        try {
            Optional<PrintJobId> chosen = pdf ? choosePdf(browser, pdfPrinter, systemPrinter)
                                              : chooseHtml(browser, pdfPrinter, systemPrinter);
            chosen.filter(jobs::containsKey).ifPresent(id -> complete(
                    id, id.equals(pdfPrinter.getPrintJobId())));
        } finally {
            jobs.remove(pdfPrinter.getPrintJobId());
            jobs.remove(systemPrinter.getPrintJobId());
        }
    }

    private Optional<PrintJobId> chooseHtml(BrowserState browser, Printer pdfPrinter,
                                            Printer systemPrinter) {
        return core.request(method(printStub, 0), browser.id, PrintHtml.newBuilder()
                .setTarget(browser.id)
                .setRequest(PrintHtml.Request.newBuilder()
                                             .setPdfPrinter(pdfPrinter)
                                             .addSystemPrinter(systemPrinter))
                .build())
                   .map(response -> ((PrintHtml) response.join()).getResponse())
                   .filter(PrintHtml.Response::hasProceed)
                   .map(PrintHtml.Response::getProceed);
    }

    private Optional<PrintJobId> choosePdf(BrowserState browser, Printer pdfPrinter,
                                           Printer systemPrinter) {
        return core.request(method(printStub, 1), browser.id, PrintPdf.newBuilder()
                .setTarget(browser.id)
                .setRequest(PrintPdf.Request.newBuilder()
                                            .setPdfPrinter(pdfPrinter)
                                            .addSystemPrinter(systemPrinter))
                .build())
                   .map(response -> ((PrintPdf) response.join()).getResponse())
                   .filter(PrintPdf.Response::hasProceed)
                   .map(PrintPdf.Response::getProceed);
    }

    /**
     * Offers a printer with a new print job of its default settings.
     */
    private Printer printer(BrowserState browser, String name, boolean system) {
        PrintJobId id = PrintJobId.newBuilder().setValue(browser.ids.incrementAndGet()).build();
        PrintSettings defaults = PrintSettings.newBuilder()
                                              .setPaperSize(A4)
                                              .setOrientation(Orientation.PORTRAIT)
                                              .setPagesPerSheet(1)
                                              .setCopies(1)
                                              .setColorModel(ColorModel.COLOR)
                                              .build();
        jobs.put(id, defaults);
        PrinterCapabilities.Builder capabilities = PrinterCapabilities.newBuilder()
                                                                      .addPaperSize(A4)
                                                                      .addPaperSize(LETTER)
                                                                      .addColorModel(
                                                                              ColorModel.COLOR);
        if (system) {
            capabilities.addColorModel(ColorModel.GRAY)
                        .addDuplexMode(DuplexMode.SIMPLEX)
                        .addDuplexMode(DuplexMode.LONG_EDGE);
        }
        return Printer.newBuilder()
                      .setDeviceName(name)
                      .setPrintJobId(id)
                      .setCapabilities(capabilities)
                      .setDefaultSettings(defaults)
                      .setDefault(system)
                      .build();
    }

    /**
     * Prints the blank page with the job's settings and tells whether it was printed.
     */
    private void complete(PrintJobId id, boolean toPdf) {
        PrintSettings settings = jobs.get(id);
        boolean success = true;
        if (toPdf) {
            try {
                success = !settings.getPdfFilePath().isEmpty();
                if (success) {
                    Files.write(Paths.get(settings.getPdfFilePath()), blankPdf(settings));
                }
            } catch (IOException e) {
                success = false;
            }
        }
        core.emit(method(jobStub, 2), id, PrintCompleted.newBuilder()
                                                    .setPrintJobId(id)
                                                    .setSuccess(success)
                                                    .build());
    }

    /**
     * The document has one page: it counts when the page ranges are empty or include it.
     */
    private static int pageCount(PrintSettings settings) {
        boolean printed = settings.getPageRanges().getPageRangeCount() == 0
                || settings.getPageRanges().getPageRangeList().stream()
                           .anyMatch(range -> range.getFrom() <= 1 && range.getTo() >= 1);
        // The count is always 0 or 1, whatever the page holds, because the page ranges are only
        // checked against page 1. Chromium instead lays out the document and counts its real pages
        // against the ranges.
        return printed ? 1 : 0;
    }

    /**
     * Returns a PDF 1.4 file of one blank page of the paper size and orientation of the settings.
     */
    private static byte[] blankPdf(PrintSettings settings) {
        PaperSize paper = settings.hasPaperSize() ? settings.getPaperSize() : A4;
        long width = Math.round(paper.getWidthMicrons() * 72 / 25400.0);
        long height = Math.round(paper.getHeightMicrons() * 72 / 25400.0);
        boolean landscape = settings.getOrientation() == Orientation.LANDSCAPE;
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                String.format("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 %d %d]"
                                      + " /Resources << >> >>",
                              landscape ? height : width, landscape ? width : height)};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 4\n0000000000 65535 f \n");
        for (int index = 0; index < objects.length; index++) {
            xref.append(String.format("%010d 00000 n \n", pdf.length()));
            pdf.append(index + 1).append(" 0 obj\n").append(objects[index]).append("\nendobj\n");
        }
        int start = pdf.length();
        pdf.append(xref)
           .append("trailer\n<< /Size 4 /Root 1 0 R >>\nstartxref\n")
           .append(start)
           .append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.US_ASCII);
    }
}
