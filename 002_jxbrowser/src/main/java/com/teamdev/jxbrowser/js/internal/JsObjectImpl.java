/*
 * Java handle for one JavaScript object in a frame, known to the other side by its JsObjectId.
 * Each query or change first checks the name, where one is taken, and then that the handle is not
 * closed. It then builds a request holding the frame id and the object id, sends it over the
 * object service connection and converts the reply through JsContext. The frame id is read from
 * the context on every call rather than stored. JsFunctionImpl extends this class and reuses id,
 * jsContext and frameId to address the same object through a second service.
 */
package com.teamdev.jxbrowser.js.internal;

import com.teamdev.jxbrowser.deps.com.google.common.base.Preconditions;
import com.teamdev.jxbrowser.deps.com.google.protobuf.BoolValue;
import com.teamdev.jxbrowser.frame.Frame;
import com.teamdev.jxbrowser.frame.internal.JsContext;
import com.teamdev.jxbrowser.internal.CloseableImpl;
import com.teamdev.jxbrowser.internal.rpc.FrameId;
import com.teamdev.jxbrowser.internal.rpc.JsObjectId;
import com.teamdev.jxbrowser.internal.rpc.ServiceConnectionImpl;
import com.teamdev.jxbrowser.internal.rpc.transport.Connection;
import com.teamdev.jxbrowser.internal.string.StringPreconditions;
import com.teamdev.jxbrowser.js.JsException;
import com.teamdev.jxbrowser.js.JsObject;
import com.teamdev.jxbrowser.js.internal.rpc.JsMethodInfo;
import com.teamdev.jxbrowser.js.internal.rpc.JsObjectInfo;
import com.teamdev.jxbrowser.js.internal.rpc.JsObjectStub;
import com.teamdev.jxbrowser.js.internal.rpc.JsPropertyInfo;
import com.teamdev.jxbrowser.js.internal.rpc.JsPropertyValue;
import com.teamdev.jxbrowser.js.internal.rpc.JsValue;
import com.teamdev.jxbrowser.js.internal.rpc.PropertyNameList;
import com.teamdev.jxbrowser.js.internal.rpc.ReturnValue;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

/**
 * @see JsObject
 */
public class JsObjectImpl extends CloseableImpl implements JsObject {

    /**
     * Identifies the object in requests and keys the service connection; together with jsContext
     * it also defines equality.
     */
    private final JsObjectId id;
    private final JsContext jsContext;
    private final ServiceConnectionImpl<JsObjectStub> rpc;

    /**
     * Each argument is checked for null before any field is set, so a failed construction creates
     * no service connection.
     */
    public JsObjectImpl(Connection connection, JsContext jsContext, JsObjectId jsObjectId) {
        Preconditions.checkNotNull(connection);
        Preconditions.checkNotNull(jsContext);
        Preconditions.checkNotNull(jsObjectId);
        this.id = jsObjectId;
        this.jsContext = jsContext;
        this.rpc = new ServiceConnectionImpl<>(
                jsObjectId,
                connection,
                JsObjectStub::new
        );
    }

    /**
     * Returns ID of {@code this} JavaScript Object.
     */
    public final JsObjectId id() {
        return id;
    }

    /**
     * Returns JavaScript context in which this JavaScript object was obtained.
     */
    public final JsContext jsContext() {
        return jsContext;
    }

    @Override
    public Frame frame() {
        // Asks the context on each call, so the result is whatever frame the context reports at
        // that moment.
        return jsContext.frame();
    }

    @Override
    public final List<String> propertyNames() {
        checkNotClosed();
        JsObjectInfo jsObjectInfo = JsObjectInfo.newBuilder()
                .setFrameId(frameId())
                .setJsObjectId(id)
                .build();
        PropertyNameList response = rpc.invoke(rpc.stub()::getPropertyNames, jsObjectInfo);
        // The wrapper blocks changes through the returned list, matching the Immutable contract of
        // JsObject.
        return Collections.unmodifiableList(response.getPropertyNameList());
    }

    @Override
    public final List<String> ownPropertyNames() {
        checkNotClosed();
        JsObjectInfo jsObjectInfo = JsObjectInfo.newBuilder()
                .setFrameId(frameId())
                .setJsObjectId(id)
                .build();
        PropertyNameList response =
                rpc.invoke(rpc.stub()::getOwnPropertyNames, jsObjectInfo);
        return Collections.unmodifiableList(response.getPropertyNameList());
    }

    @Override
    public final boolean hasProperty(String name) {
        // The name is validated before the closed check, so a bad name fails the same way on a
        // closed object.
        StringPreconditions.checkNotNullEmptyOrBlank(name);
        checkNotClosed();
        JsObjectInfo jsObjectInfo = JsObjectInfo.newBuilder()
                .setFrameId(frameId())
                .setJsObjectId(id)
                .build();
        JsPropertyInfo jsPropertyInfo = JsPropertyInfo.newBuilder()
                .setJsObjectInfo(jsObjectInfo)
                .setPropertyName(name)
                .build();
        // The answer is the boolean carried by the BoolValue reply; putProperty and removeProperty
        // return theirs the same way.
        BoolValue response = rpc.invoke(rpc.stub()::hasProperty, jsPropertyInfo);
        return response.getValue();
    }

    @Override
    public final <T> Optional<T> property(String name) {
        StringPreconditions.checkNotNullEmptyOrBlank(name);
        checkNotClosed();
        JsObjectInfo jsObjectInfo = JsObjectInfo.newBuilder()
                .setFrameId(frameId())
                .setJsObjectId(id)
                .build();
        JsPropertyInfo jsPropertyInfo = JsPropertyInfo.newBuilder()
                .setJsObjectInfo(jsObjectInfo)
                .setPropertyName(name)
                .build();
        JsValue response = rpc.invoke(rpc.stub()::getProperty, jsPropertyInfo);
        // When the converted value is null, the caller gets an empty Optional instead of a null.
        return Optional.ofNullable(jsContext.toObject(response));
    }

    @Override
    public final boolean putProperty(String name, Object value) {
        StringPreconditions.checkNotNullEmptyOrBlank(name);
        checkNotClosed();
        // Conversion happens before any request is built, so a value that JsContext cannot convert
        // fails before a message is sent, and the property stays untouched.
        JsValue jsValue = jsContext.toValue(value);
        JsObjectInfo jsObjectInfo = JsObjectInfo.newBuilder()
                .setFrameId(frameId())
                .setJsObjectId(id)
                .build();
        JsPropertyInfo jsPropertyInfo = JsPropertyInfo.newBuilder()
                .setJsObjectInfo(jsObjectInfo)
                .setPropertyName(name)
                .build();
        // The request nests three layers: the object info inside the property info, inside the
        // property value.
        JsPropertyValue jsPropertyValue = JsPropertyValue.newBuilder()
                .setJsPropertyInfo(jsPropertyInfo)
                .setJsPropertyValue(jsValue)
                .build();
        BoolValue response = rpc.invoke(rpc.stub()::setProperty, jsPropertyValue);
        return response.getValue();
    }

    @Override
    public final boolean removeProperty(String name) {
        StringPreconditions.checkNotNullEmptyOrBlank(name);
        checkNotClosed();
        JsObjectInfo jsObjectInfo = JsObjectInfo.newBuilder()
                .setFrameId(frameId())
                .setJsObjectId(id)
                .build();
        JsPropertyInfo jsPropertyInfo = JsPropertyInfo.newBuilder()
                .setJsObjectInfo(jsObjectInfo)
                .setPropertyName(name)
                .build();
        BoolValue response = rpc.invoke(rpc.stub()::removeProperty, jsPropertyInfo);
        return response.getValue();
    }

    @Override
    public final <T> T call(String methodName, Object... args) {
        StringPreconditions.checkNotNullEmptyOrBlank(methodName);
        checkNotClosed();
        Collection<JsValue> jsArgs = jsContext.toValues(args);
        JsObjectInfo jsObjectInfo = JsObjectInfo.newBuilder()
                .setFrameId(frameId())
                .setJsObjectId(id)
                .build();
        JsMethodInfo jsMethodInfo = JsMethodInfo.newBuilder()
                .setJsObjectInfo(jsObjectInfo)
                .setMethodName(methodName)
                .addAllArgs(jsArgs)
                .build();
        ReturnValue response = rpc.invoke(rpc.stub()::callMethod, jsMethodInfo);
        // Only a JS_VALUE reply is converted; every other reply case becomes a JsException with
        // the error's message, as in JsFunctionImpl.invoke.
        if (response.getValueCase() == ReturnValue.ValueCase.JS_VALUE) {
            return jsContext.toObject(response.getJsValue());
        } else {
            throw new JsException(response.getJsError().getMessage());
        }
    }

    /**
     * Protected and final so that JsFunctionImpl builds its requests with the same live frame id.
     */
    protected final FrameId frameId() {
        return jsContext.frame().id();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof JsObjectImpl)) {
            return false;
        }
        JsObjectImpl jsObject = (JsObjectImpl) o;
        // Two handles are equal when both the id and the context match. Because the test is
        // instanceof JsObjectImpl, a JsFunctionImpl and a plain JsObjectImpl with the same id and
        // context are equal too.
        return Objects.equals(id, jsObject.id) &&
               Objects.equals(jsContext, jsObject.jsContext);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal handles share a hash code.
        return Objects.hash(id, jsContext);
    }
}
