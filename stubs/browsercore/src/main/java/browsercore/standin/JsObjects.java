// STAND-IN for the browser core process, not the browser engine itself. See README.
package browsercore.standin;

import com.teamdev.jxbrowser.deps.com.google.protobuf.BoolValue;
import com.teamdev.jxbrowser.deps.com.google.protobuf.NullValue;
import com.teamdev.jxbrowser.frame.internal.rpc.ExecuteJavaScriptRequest;
import com.teamdev.jxbrowser.frame.internal.rpc.FrameStub;
import com.teamdev.jxbrowser.internal.rpc.FrameId;
import com.teamdev.jxbrowser.internal.rpc.JsObjectId;
import com.teamdev.jxbrowser.js.internal.rpc.JsError;
import com.teamdev.jxbrowser.js.internal.rpc.JsFunctionInfo;
import com.teamdev.jxbrowser.js.internal.rpc.JsFunctionStub;
import com.teamdev.jxbrowser.js.internal.rpc.JsMethodInfo;
import com.teamdev.jxbrowser.js.internal.rpc.JsObjectInfo;
import com.teamdev.jxbrowser.js.internal.rpc.JsObjectStub;
import com.teamdev.jxbrowser.js.internal.rpc.JsPropertyInfo;
import com.teamdev.jxbrowser.js.internal.rpc.JsPropertyValue;
import com.teamdev.jxbrowser.js.internal.rpc.JsValue;
import com.teamdev.jxbrowser.js.internal.rpc.PropertyNameList;
import com.teamdev.jxbrowser.js.internal.rpc.ReturnValue;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.Function;
import org.mozilla.javascript.RhinoException;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;
import org.mozilla.javascript.Undefined;

import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BiFunction;

import static browsercore.standin.Engines.method;

/**
 * Part of the browser core STAND-IN: the frame, JavaScript object and function services. Scripts
 * run in the frame's Rhino window; each live Rhino object handed out gets one id for good.
 */
final class JsObjects {

    private final Engines engines;
    private final Map<Integer, Scriptable> objects = new ConcurrentHashMap<>();
    private final Map<Scriptable, Integer> ids = new IdentityHashMap<>();

    JsObjects(BrowserCore core, Engines engines) {
        this.engines = engines;
        JsObjectId target = JsObjectId.getDefaultInstance();
        // Scripts run in Rhino rather than V8, over a window without a DOM, so results can differ
        // from Chromium for code that relies on browser APIs or on language features Rhino lacks.
        core.unary(method(new FrameStub(null), 0), FrameId.getDefaultInstance(),
                   ExecuteJavaScriptRequest.getDefaultInstance(),
                   (frame, request) -> returnValue(request.getFrameId(),
                           (context, window) -> context.evaluateString(
                                   window, request.getScript(), "script", 1, null)));
        JsObjectStub stub = new JsObjectStub(null);
        core.unary(method(stub, 0), target, JsObjectInfo.getDefaultInstance(), (object, request) ->
                names(request, "var r = []; for (var k in o) r.push(k); return r;"));
        core.unary(method(stub, 1), target, JsObjectInfo.getDefaultInstance(), (object, request) ->
                names(request, "return Object.getOwnPropertyNames(o);"));
        core.unary(method(stub, 2), target, JsPropertyInfo.getDefaultInstance(),
                   (object, request) -> BoolValue.of((Boolean) property(request, "k in o")));
        core.unary(method(stub, 3), target, JsPropertyInfo.getDefaultInstance(),
                   (object, request) -> toValue(property(request, "o[k]")));
        core.unary(method(stub, 4), target, JsPropertyValue.getDefaultInstance(),
                   (object, request) -> {
                       JsPropertyInfo property = request.getJsPropertyInfo();
                       ReturnValue result = returnValue(
                               property.getJsObjectInfo().getFrameId(),
                               (context, window) -> call(context, window,
                                       "'use strict'; o[k] = v;",
                                       toObject(property.getJsObjectInfo().getJsObjectId()),
                                       property.getPropertyName(),
                                       toRhino(request.getJsPropertyValue())));
                       return BoolValue.of(result.hasJsValue());
                   });
        core.unary(method(stub, 5), target, JsPropertyInfo.getDefaultInstance(),
                   (object, request) -> BoolValue.of((Boolean) property(request, "delete o[k]")));
        core.unary(method(stub, 6), target, JsMethodInfo.getDefaultInstance(),
                   (object, request) -> returnValue(
                           request.getJsObjectInfo().getFrameId(),
                           (context, window) -> call(context, window,
                                   "return o[k].apply(o, v);",
                                   toObject(request.getJsObjectInfo().getJsObjectId()),
                                   request.getMethodName(),
                                   context.newArray(window, toRhino(request.getArgsList())))));
        core.unary(method(new JsFunctionStub(null), 0), target,
                   JsFunctionInfo.getDefaultInstance(), (function, request) -> returnValue(
                           request.getFrameId(),
                           (context, window) -> ((Function) toObject(request.getJsFunctionId()))
                                   .call(context, window, request.hasJsObjectId()
                                                          ? toObject(request.getJsObjectId())
                                                          : window,
                                         toRhino(request.getArgsList()))));
    }

    private PropertyNameList names(JsObjectInfo object, String body) {
        Object names = withWindow(object.getFrameId(), (context, window) -> call(
                context, window, body, toObject(object.getJsObjectId()), null, null));
        PropertyNameList.Builder list = PropertyNameList.newBuilder();
        for (Object name : (List<?>) names) {
            list.addPropertyName(String.valueOf(name));
        }
        return list.build();
    }

    private Object property(JsPropertyInfo property, String expression) {
        JsObjectInfo object = property.getJsObjectInfo();
        return withWindow(object.getFrameId(), (context, window) -> call(
                context, window, "return " + expression + ';',
                toObject(object.getJsObjectId()), property.getPropertyName(), null));
    }

    /**
     * Calls {@code function(o, k, v) {body}} in the given window.
     */
    private static Object call(Context context, Scriptable window, String body, Object o,
                               Object k, Object v) {
        Function function = context.compileFunction(
                window, "function(o, k, v) {" + body + '}', "core", 1, null);
        return function.call(context, window, window,
                             new Object[] {o, k, v == null ? Undefined.instance : v});
    }

    private <T> T withWindow(FrameId frame, BiFunction<Context, Scriptable, T> function) {
        Scriptable window = engines.frame(frame).window;
        return FrameState.withContext(context -> function.apply(context, window));
    }

    /**
     * Runs the given function in the frame and returns its result, or the script error it
     * throws.
     */
    private ReturnValue returnValue(FrameId frame,
                                    BiFunction<Context, Scriptable, Object> function) {
        try {
            return ReturnValue.newBuilder()
                              .setJsValue(toValue(withWindow(frame, function)))
                              .build();
        } catch (RhinoException e) {
            return ReturnValue.newBuilder()
                              .setJsError(JsError.newBuilder().setMessage(e.details()))
                              .build();
        }
    }

    private Scriptable toObject(JsObjectId id) {
        Scriptable object = objects.get(id.getValue());
        if (object == null) {
            throw new IllegalArgumentException("No JavaScript object " + id.getValue());
        }
        return object;
    }

    private JsObjectId idOf(Scriptable object) {
        synchronized (ids) {
            int id = ids.computeIfAbsent(object, key -> ids.size() + 1);
            objects.put(id, object);
            return JsObjectId.newBuilder().setValue(id).build();
        }
    }

    private JsValue toValue(Object value) {
        JsValue.Builder builder = JsValue.newBuilder();
        if (value == null) {
            builder.setNullValue(NullValue.NULL_VALUE);
        } else if (value instanceof Boolean) {
            builder.setBoolValue((Boolean) value);
        } else if (value instanceof Number) {
            builder.setNumberValue(((Number) value).doubleValue());
        } else if (value instanceof Function) {
            builder.setFunctionValue(idOf((Scriptable) value));
        } else if (value instanceof Scriptable && !Undefined.isUndefined(value)) {
            builder.setObjectValue(idOf((Scriptable) value));
        } else if (!Undefined.isUndefined(value)) {
            builder.setStringValue(Context.toString(value));
        }
        return builder.build();
    }

    private Object toRhino(JsValue value) {
        switch (value.getValueCase()) {
            case NULL_VALUE:
                return null;
            case BOOL_VALUE:
                return value.getBoolValue();
            case NUMBER_VALUE:
                return value.getNumberValue();
            case STRING_VALUE:
                return value.getStringValue();
            case OBJECT_VALUE:
                return toObject(value.getObjectValue());
            case FUNCTION_VALUE:
                return toObject(value.getFunctionValue());
            default:
                return Undefined.instance;
        }
    }

    private Object[] toRhino(List<JsValue> values) {
        return values.stream().map(this::toRhino).toArray();
    }
}
