// STAND-IN for the browser core process, not the browser engine itself. See README.
package browsercore.standin;

import com.teamdev.jxbrowser.internal.rpc.FrameId;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.LambdaFunction;
import org.mozilla.javascript.ScriptableObject;

import java.util.function.Function;

/**
 * Part of the browser core STAND-IN: a frame whose document's JavaScript runs in Rhino. The
 * frame's global object is its {@code window}.
 */
public final class FrameState {

    final FrameId id;
    final BrowserState browser;
    volatile ScriptableObject window;

    FrameState(FrameId id, BrowserState browser) {
        this.id = id;
        this.browser = browser;
        reset();
    }

    /**
     * Starts a new, empty document in this frame.
     */
    void reset() {
        // The window is a bare Rhino scope with the standard objects and a window property only,
        // without the document, DOM or timer APIs a Chromium page has, so page code that uses them
        // fails here.
        ScriptableObject window = withContext(Context::initStandardObjects);
        window.put("window", window, window);
        this.window = window;
        browser.core.setUpDocument(this);
    }

    /**
     * Runs the given function with a Rhino context entered on the current thread.
     */
    static <T> T withContext(Function<Context, T> function) {
        Context context = Context.enter();
        try {
            context.setLanguageVersion(Context.VERSION_ES6);
            return function.apply(context);
        } finally {
            Context.exit();
        }
    }

    /**
     * Defines a page function of the given name and arity on this frame's window: the body gets
     * the call's arguments and returns its result.
     */
    void function(String name, int arity, Function<Object[], Object> body) {
        window.put(name, window, new LambdaFunction(window, name, arity,
                (context, scope, thisObj, args) -> body.apply(args)));
    }

    /**
     * Evaluates the given script in this frame and returns its result.
     */
    Object eval(String script) {
        return withContext(context -> context.evaluateString(window, script, "page", 1, null));
    }
}
