// STAND-IN for the browser core process, not the browser engine itself. See README.
package browsercore.standin;

import com.teamdev.jxbrowser.browser.internal.rpc.BrowserClosed;
import com.teamdev.jxbrowser.browser.internal.rpc.BrowserStub;
import com.teamdev.jxbrowser.browser.internal.rpc.CloseOptions;
import com.teamdev.jxbrowser.browser.internal.rpc.ReplaceMisspelledWordRequest;
import com.teamdev.jxbrowser.browser.internal.rpc.Size;
import com.teamdev.jxbrowser.browser.internal.rpc.TargetFrame;
import com.teamdev.jxbrowser.browser.internal.rpc.UserAgent;
import com.teamdev.jxbrowser.deps.com.google.protobuf.BoolValue;
import com.teamdev.jxbrowser.deps.com.google.protobuf.ByteString;
import com.teamdev.jxbrowser.deps.com.google.protobuf.Empty;
import com.teamdev.jxbrowser.deps.com.google.protobuf.Message;
import com.teamdev.jxbrowser.deps.com.google.protobuf.StringValue;
import com.teamdev.jxbrowser.internal.rpc.BrowserId;
import com.teamdev.jxbrowser.internal.rpc.FrameId;
import com.teamdev.jxbrowser.internal.rpc.FrameIdList;
import com.teamdev.jxbrowser.os.internal.rpc.Display;
import com.teamdev.jxbrowser.ui.internal.rpc.Bitmap;
import com.teamdev.jxbrowser.ui.internal.rpc.Point;
import com.teamdev.jxbrowser.ui.internal.rpc.Rect;

import java.util.function.Function;

import static browsercore.standin.Engines.method;

/**
 * Part of the browser core STAND-IN: the browser service, served from the in-memory state of
 * each browser. Its rendering is a blank frame of the browser's size.
 */
final class Browsers {

    private final BrowserCore core;
    private final Engines engines;
    private final BrowserStub stub = new BrowserStub(null);

    Browsers(BrowserCore core, Engines engines) {
        this.core = core;
        this.engines = engines;
        core.browserCommand(method(stub, 0), Size.getDefaultInstance(), Size::getBrowserId,
                            (browser, request) -> browser.size = request.getSize());
        reply(1, browser -> browser.size);
        // Every browser reports the same single display, 1920 by 1080 at a scale factor of 1,
        // whatever displays the machine has, unlike Chromium, which reports the real display the
        // window is on.
        reply(2, browser -> Display.newBuilder()
                                   .setId(1)
                                   .setBounds(Rect.newBuilder()
                                                  .setOrigin(Point.getDefaultInstance())
                                                  .setSize(BrowserState.SCREEN))
                                   .setScaleFactor(1)
                                   .build());
        core.browserCommand(method(stub, 3), UserAgent.getDefaultInstance(),
                            UserAgent::getBrowserId,
                            (browser, request) -> browser.userAgent = request.getUserAgent());
        reply(4, browser -> StringValue.of(browser.userAgent));
        reply(5, browser -> browser.mainFrame.id);
        frame(6, frame -> FrameId.getDefaultInstance());
        frame(7, frame -> FrameIdList.getDefaultInstance());
        reply(8, browser -> browser.mainFrame.id);
        reply(9, browser -> FrameIdList.newBuilder().addFrameId(browser.mainFrame.id).build());
        reply(10, browser -> StringValue.of(browser.remoteDebuggingPort == 0 ? "" : String.format(
                "http://localhost:%d/devtools/page/%d", browser.remoteDebuggingPort,
                browser.id.getValue())));
        // Replacing a misspelled word does nothing here and only acknowledges the call, unlike
        // Chromium, which replaces the word in the page.
        core.unary(method(stub, 11), BrowserId.getDefaultInstance(),
                   ReplaceMisspelledWordRequest.getDefaultInstance(),
                   (target, request) -> Empty.getDefaultInstance());
        core.unary(method(stub, 12), BrowserId.getDefaultInstance(),
                   CloseOptions.getDefaultInstance(), (target, request) -> {
                    BrowserState browser = engines.browser(request.getBrowserId());
                    if (!browser.closed) {
                        browser.closed = true;
                        core.emit(method(stub, 16), browser.id,
                                  BrowserClosed.newBuilder().setBrowserId(browser.id).build());
                    }
                    return BoolValue.of(true);
                });
        // The bitmap is all zero bytes, four per pixel of the browser's size, not a rendering of
        // the page as Chromium gives.
        reply(13, browser -> Bitmap.newBuilder()
                                   .setSize(browser.size)
                                   .setPixels(ByteString.copyFrom(new byte[
                                           browser.size.getWidth()
                                                   * browser.size.getHeight() * 4]))
                                   .build());
        reply(14, browser -> Bitmap.getDefaultInstance());
        frame(15, frame -> Empty.getDefaultInstance());
        for (int index = 16; index <= 28; index++) {
            core.events(method(stub, index));
        }
        for (int index = 29; index <= 42; index++) {
            core.callbacks(method(stub, index), stub.requestPrototype(method(stub, index)));
        }
    }

    private void reply(int index, Function<BrowserState, Message> function) {
        core.browserQuery(method(stub, index), function);
    }

    private void frame(int index, Function<FrameState, Message> function) {
        core.unary(method(stub, index), BrowserId.getDefaultInstance(),
                   TargetFrame.getDefaultInstance(),
                   (target, request) -> function.apply(engines.frame(request.getFrameId())));
    }
}
