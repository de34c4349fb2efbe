// STAND-IN for the browser core process, not the browser engine itself. See README.
package browsercore.standin;

import com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.MethodDescriptor;
import com.teamdev.jxbrowser.deps.com.google.protobuf.Empty;
import com.teamdev.jxbrowser.engine.internal.rpc.EngineStub;
import com.teamdev.jxbrowser.engine.internal.rpc.StartEngine;
import com.teamdev.jxbrowser.internal.rpc.BrowserId;
import com.teamdev.jxbrowser.internal.rpc.EngineId;
import com.teamdev.jxbrowser.internal.rpc.FrameId;
import com.teamdev.jxbrowser.internal.rpc.Service;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Part of the browser core STAND-IN: the engines and their browsers, kept in memory.
 */
public final class Engines {

    private final AtomicInteger lastId = new AtomicInteger();
    private final Map<EngineId, Integer> ports = new ConcurrentHashMap<>();
    private final Map<BrowserId, BrowserState> browsers = new ConcurrentHashMap<>();
    private final Map<FrameId, FrameState> frames = new ConcurrentHashMap<>();

    Engines(BrowserCore core) {
        EngineStub stub = new EngineStub(null);
        core.unary(method(stub, 0), EngineId.getDefaultInstance(),
                   StartEngine.getDefaultInstance(), (target, request) -> {
                    EngineId id = EngineId.newBuilder().setValue(lastId.incrementAndGet()).build();
                    ports.put(id, request.getRemoteDebuggingPort());
                    return id;
                });
        core.unary(method(stub, 1), EngineId.getDefaultInstance(),
                   EngineId.getDefaultInstance(),
                   (target, request) -> newBrowser(core, ports.get(request)).id);
        // Disposing an engine here only forgets its debugging port; its browsers stay in memory
        // and open, unlike the real engine, which closes its browsers when it is closed.
        core.unary(method(stub, 2), EngineId.getDefaultInstance(),
                   EngineId.getDefaultInstance(), (target, request) -> {
                    ports.remove(request);
                    return Empty.getDefaultInstance();
                });
    }

    /**
     * Creates a browser of the engine with the given remote debugging port, or none.
     */
    BrowserState newBrowser(BrowserCore core, Integer remoteDebuggingPort) {
        BrowserId id = BrowserId.newBuilder().setValue(lastId.incrementAndGet()).build();
        BrowserState browser = new BrowserState(core, id, remoteDebuggingPort, lastId);
        browsers.put(id, browser);
        frames.put(browser.mainFrame.id, browser.mainFrame);
        return browser;
    }

    /**
     * Returns the state of the given browser.
     *
     * @throws IllegalArgumentException if there is no such browser
     */
    public BrowserState browser(BrowserId id) {
        BrowserState browser = browsers.get(id);
        if (browser == null) {
            throw new IllegalArgumentException("No browser " + id.getValue());
        }
        return browser;
    }

    /**
     * Returns the state of the given frame.
     *
     * @throws IllegalArgumentException if there is no such frame
     */
    public FrameState frame(FrameId id) {
        FrameState frame = frames.get(id);
        if (frame == null) {
            throw new IllegalArgumentException("No frame " + id.getValue());
        }
        return frame;
    }

    static MethodDescriptor method(Service stub, int index) {
        return stub.descriptorForType().getMethods().get(index);
    }
}
