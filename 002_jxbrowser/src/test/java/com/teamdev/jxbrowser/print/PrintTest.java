/*
 * Tests printing in an off-screen browser by installing callbacks that pick a printer and then
 * proceed or cancel. listen subscribes the shared events list to a printer's job. assertCompleted
 * expects a page count of one as the first event and a successful completion as the last. Printing
 * starts either from the page's print() or, for a PDF document, directly through the printing
 * service of the browser's connection. The events list is a CopyOnWriteArrayList, so job listeners
 * can add to it while the test reads it.
 */
package com.teamdev.jxbrowser.print;

import browsercore.standin.BrowserCore;
import com.teamdev.jxbrowser.browser.Browser;
import com.teamdev.jxbrowser.browser.callback.PrintCallback;
import com.teamdev.jxbrowser.browser.callback.PrintHtmlCallback;
import com.teamdev.jxbrowser.browser.callback.PrintPdfCallback;
import com.teamdev.jxbrowser.browser.internal.BrowserImpl;
import com.teamdev.jxbrowser.engine.Engine;
import com.teamdev.jxbrowser.engine.RenderingMode;
import com.teamdev.jxbrowser.js.JsObject;
import com.teamdev.jxbrowser.print.event.PageCountUpdated;
import com.teamdev.jxbrowser.print.event.PrintCompleted;
import com.teamdev.jxbrowser.print.event.PrintJobEvent;
import com.teamdev.jxbrowser.print.internal.PrintTypes;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class PrintTest {

    @TempDir
    Path dir;
    private Engine engine;
    private Browser browser;
    /**
     * Filled by listen. JUnit creates a new test instance for each test, so each test starts with
     * an empty list.
     */
    private final List<PrintJobEvent> events = new CopyOnWriteArrayList<>();

    @BeforeEach
    void start() {
        engine = Engine.newInstance(RenderingMode.OFF_SCREEN);
        browser = engine.newBrowser();
    }

    @AfterEach
    void stop() {
        engine.close();
    }

    private void printPage() {
        // Calling the page's print() is what brings the print callbacks into play.
        browser.mainFrame().orElseThrow().executeJavaScript("print()");
    }

    private void listen(Printer<?> printer) {
        // Only page count and completion events are recorded, so assertCompleted can rely on the
        // first and last entries.
        printer.printJob().on(PageCountUpdated.class, events::add);
        printer.printJob().on(PrintCompleted.class, events::add);
    }

    private void assertCompleted() {
        // Needs at least one event, since an empty list throws IndexOutOfBoundsException. The
        // first event must be a PageCountUpdated and the last a PrintCompleted, or the casts fail.
        PrintCompleted completed = (PrintCompleted) events.get(events.size() - 1);
        assertTrue(completed.isSuccess());
        assertEquals(1, ((PageCountUpdated) events.get(0)).pageCount());
    }

    @Test
    void printsPageToPdf() throws IOException {
        Path pdf = dir.resolve("page.pdf");
        browser.set(PrintHtmlCallback.class, (params, action) -> {
            listen(params.pdfPrinter());
            // The path must be set before proceeding; without it, proceed refuses, as the next
            // test shows.
            params.pdfPrinter().printJob().settings().pdfFilePath(pdf);
            action.proceed(params.pdfPrinter());
        });
        printPage();
        // The written file must begin with the PDF header.
        assertTrue(new String(Files.readAllBytes(pdf)).startsWith("%PDF-1.4"));
        assertCompleted();
    }

    @Test
    void pdfPrinterRefusesWithoutPath() {
        AtomicReference<String> refusal = new AtomicReference<>();
        browser.set(PrintHtmlCallback.class, (params, action) -> {
            listen(params.pdfPrinter());
            try {
                // Proceeding without a path throws IllegalStateException inside the callback. The
                // test records the message and cancels, so the request is still answered.
                action.proceed(params.pdfPrinter());
            } catch (IllegalStateException e) {
                refusal.set(e.getMessage());
                action.cancel();
            }
        });
        printPage();
        assertEquals("The PDF file path is not specified.", refusal.get());
        // Nothing was printed, so no page count or completion event arrived.
        assertTrue(events.isEmpty());
    }

    @Test
    void printsThroughDefaultSystemPrinter() {
        AtomicReference<Printer<?>> chosen = new AtomicReference<>();
        browser.set(PrintHtmlCallback.class, (params, action) -> {
            SystemPrinter<?> printer = params.defaultPrinter().orElseThrow();
            // The default printer is the only system printer here.
            assertEquals(List.of(printer), params.systemPrinters());
            chosen.set(printer);
            listen(printer);
            // Applies the job settings unchanged before proceeding.
            printer.printJob().settings().apply();
            action.proceed(printer);
        });
        printPage();
        assertFalse(chosen.get().deviceName().isEmpty());
        // The capabilities are converted to their internal form so the paper sizes can be counted.
        assertTrue(PrintTypes.cast(chosen.get().capabilities()).getPaperSizeCount() > 0);
        assertCompleted();
    }

    @Test
    void printsPdfDocumentToPdf() {
        Path pdf = dir.resolve("document.pdf");
        browser.set(PrintPdfCallback.class, (params, action) -> {
            listen(params.pdfPrinter());
            params.pdfPrinter().printJob().settings().pdfFilePath(pdf);
            action.proceed(params.pdfPrinter());
        });
        // A PDF document print is started through the browser's core connection with the browser's
        // id. This path asks PrintPdfCallback instead of PrintHtmlCallback.
        BrowserImpl impl = (BrowserImpl) browser;
        ((BrowserCore) impl.connection()).printing().printPdf(impl.id());
        // Checks only that the file exists, not its content.
        assertTrue(Files.isRegularFile(pdf));
        assertCompleted();
    }

    @Test
    void cancelPrintsNothing() {
        JsObject window = browser.mainFrame().orElseThrow().executeJavaScript("window");
        AtomicInteger asked = new AtomicInteger();
        browser.set(PrintHtmlCallback.class, (params, action) -> {
            asked.incrementAndGet();
            listen(params.pdfPrinter());
            params.pdfPrinter().printJob().settings().pdfFilePath(dir.resolve("page.pdf"));
            action.cancel();
        });
        // PrintCallback is asked first. Cancelling it means the PrintHtmlCallback is never
        // reached, so asked stays 0.
        browser.set(PrintCallback.class, (params, action) -> action.cancel());
        window.call("print");
        assertEquals(0, asked.get());

        // With print chosen, the HTML callback runs once. It cancels, so no events fire and no
        // file is written even though a path was set.
        browser.set(PrintCallback.class, (params, action) -> action.print());
        window.call("print");
        assertEquals(1, asked.get());
        assertTrue(events.isEmpty());
        assertFalse(Files.exists(dir.resolve("page.pdf")));
    }
}
