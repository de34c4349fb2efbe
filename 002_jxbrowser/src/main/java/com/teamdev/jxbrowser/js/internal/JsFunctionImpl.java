/*
 * Java handle for a JavaScript function that keeps every JsObjectImpl operation and adds invoke.
 * invoke sends the frame id, the function id, the converted arguments and an optional receiver to
 * the function service. It turns the reply into a Java value or a JsException. The function
 * service connection is keyed by the same id as the inherited object connection.
 */
package com.teamdev.jxbrowser.js.internal;

import com.teamdev.jxbrowser.frame.internal.JsContext;
import com.teamdev.jxbrowser.internal.rpc.JsObjectId;
import com.teamdev.jxbrowser.internal.rpc.ServiceConnection;
import com.teamdev.jxbrowser.internal.rpc.ServiceConnectionImpl;
import com.teamdev.jxbrowser.internal.rpc.transport.Connection;
import com.teamdev.jxbrowser.js.JsException;
import com.teamdev.jxbrowser.js.JsFunction;
import com.teamdev.jxbrowser.js.JsObject;
import com.teamdev.jxbrowser.js.internal.rpc.JsFunctionInfo;
import com.teamdev.jxbrowser.js.internal.rpc.JsFunctionStub;
import com.teamdev.jxbrowser.js.internal.rpc.JsValue;
import com.teamdev.jxbrowser.js.internal.rpc.ReturnValue;

import java.util.Collection;

import javax.annotation.Nullable;

/**
 * @see JsFunction
 */
public final class JsFunctionImpl extends JsObjectImpl implements JsFunction {

    private final ServiceConnection<JsFunctionStub> rpc;

    public JsFunctionImpl(Connection connection, JsContext jsContext, JsObjectId jsFunctionId) {
        super(connection, jsContext, jsFunctionId);
        rpc = new ServiceConnectionImpl<>(
                jsFunctionId,
                connection,
                JsFunctionStub::new
        );
    }

    @Override
    public <T> T invoke(@Nullable JsObject receiver, Object... args) {
        checkNotClosed();
        Collection<JsValue> jsArgs = jsContext().toValues(args);
        JsFunctionInfo.Builder builder = JsFunctionInfo.newBuilder()
                .setFrameId(frameId())
                .setJsFunctionId(id())
                .addAllArgs(jsArgs);
        if (receiver != null) {
            // The receiver must be a JsObjectImpl, otherwise the cast throws ClassCastException;
            // with a null receiver the object id field is left unset.
            builder.setJsObjectId(((JsObjectImpl) receiver).id());
        }
        ReturnValue response = rpc.invoke(rpc.stub()::invoke, builder.build());
        // Any reply case other than JS_VALUE is reported as a JsException carrying the JavaScript
        // error message.
        if (response.getValueCase() == ReturnValue.ValueCase.JS_VALUE) {
            return jsContext().toObject(response.getJsValue());
        } else {
            throw new JsException(response.getJsError().getMessage());
        }
    }
}
