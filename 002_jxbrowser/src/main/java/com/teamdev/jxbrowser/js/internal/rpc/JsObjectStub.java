/*
 * Sends JsObject operations over a protobuf RpcChannel. Each public method picks its method from
 * the first service of JsObjectProto by index and sends the request with the default instance of
 * its reply type. It also wraps the typed callback so the channel can call it with any Message.
 * The two prototype switches map the same indexes to request and reply types. A method's index,
 * its request type and its reply type must therefore stay in step across all three places. No
 * event class maps to a method here.
 */
package com.teamdev.jxbrowser.js.internal.rpc;

import com.teamdev.jxbrowser.deps.com.google.protobuf.BoolValue;
import com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.MethodDescriptor;
import com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.ServiceDescriptor;
import com.teamdev.jxbrowser.deps.com.google.protobuf.Message;
import com.teamdev.jxbrowser.deps.com.google.protobuf.RpcCallback;
import com.teamdev.jxbrowser.deps.com.google.protobuf.RpcChannel;
import com.teamdev.jxbrowser.deps.com.google.protobuf.RpcController;
import com.teamdev.jxbrowser.deps.com.google.protobuf.RpcUtil;
import com.teamdev.jxbrowser.internal.rpc.Service;

import java.util.Optional;

/**
 * Client-side stub of the JsObject service of JsObjectProto. Each call forwards one request
 * through the channel, and the result reaches the caller only through the callback.
 */
public final class JsObjectStub implements Service {

    /**
     * The stub's only state. Every call goes through it, and nothing else is kept between calls.
     */
    private final RpcChannel channel;

    /**
     * Creates a stub that sends its calls through the given channel.
     */
    public JsObjectStub(RpcChannel channel) {
        this.channel = channel;
    }

    /**
     * Index 0 and index 1 both take a JsObjectInfo and answer with a PropertyNameList. Only the
     * method index sent to the channel tells them apart.
     */
    public void getPropertyNames(RpcController controller, JsObjectInfo request,
            RpcCallback<PropertyNameList> done) {
        this.channel.callMethod(
                descriptorForType().getMethods().get(0),
                controller,
                request,
                PropertyNameList.getDefaultInstance(),
                RpcUtil.generalizeCallback(done, PropertyNameList.class,
                        PropertyNameList.getDefaultInstance()));
    }

    public void getOwnPropertyNames(RpcController controller, JsObjectInfo request,
            RpcCallback<PropertyNameList> done) {
        this.channel.callMethod(
                descriptorForType().getMethods().get(1),
                controller,
                request,
                PropertyNameList.getDefaultInstance(),
                RpcUtil.generalizeCallback(done, PropertyNameList.class,
                        PropertyNameList.getDefaultInstance()));
    }

    /**
     * hasProperty, setProperty and removeProperty all answer with a BoolValue. The boolean's
     * meaning comes from the service; this stub only passes it on.
     */
    public void hasProperty(RpcController controller, JsPropertyInfo request,
            RpcCallback<BoolValue> done) {
        this.channel.callMethod(
                descriptorForType().getMethods().get(2),
                controller,
                request,
                BoolValue.getDefaultInstance(),
                RpcUtil.generalizeCallback(done, BoolValue.class, BoolValue.getDefaultInstance()));
    }

    /**
     * getProperty is the only method that answers with a JsValue, which is why case 3 in
     * responsePrototype differs from its neighbours.
     */
    public void getProperty(RpcController controller, JsPropertyInfo request,
            RpcCallback<JsValue> done) {
        this.channel.callMethod(
                descriptorForType().getMethods().get(3),
                controller,
                request,
                JsValue.getDefaultInstance(),
                RpcUtil.generalizeCallback(done, JsValue.class, JsValue.getDefaultInstance()));
    }

    public void setProperty(RpcController controller, JsPropertyValue request,
            RpcCallback<BoolValue> done) {
        this.channel.callMethod(
                descriptorForType().getMethods().get(4),
                controller,
                request,
                BoolValue.getDefaultInstance(),
                RpcUtil.generalizeCallback(done, BoolValue.class, BoolValue.getDefaultInstance()));
    }

    public void removeProperty(RpcController controller, JsPropertyInfo request,
            RpcCallback<BoolValue> done) {
        this.channel.callMethod(
                descriptorForType().getMethods().get(5),
                controller,
                request,
                BoolValue.getDefaultInstance(),
                RpcUtil.generalizeCallback(done, BoolValue.class, BoolValue.getDefaultInstance()));
    }

    /**
     * callMethod shares the ReturnValue reply type with JsFunctionStub.invoke, so both stubs hand
     * callers the same result type.
     */
    public void callMethod(RpcController controller, JsMethodInfo request,
            RpcCallback<ReturnValue> done) {
        this.channel.callMethod(
                descriptorForType().getMethods().get(6),
                controller,
                request,
                ReturnValue.getDefaultInstance(),
                RpcUtil.generalizeCallback(done, ReturnValue.class,
                        ReturnValue.getDefaultInstance()));
    }

    @Override
    public ServiceDescriptor descriptorForType() {
        // Index 0 is the JsObject service; JsFunctionStub uses index 1 of the same file
        // descriptor.
        return JsObjectProto.getDescriptor().getServices().get(0);
    }

    @Override
    public Message requestPrototype(MethodDescriptor method) {
        // Example: getProperty sends index 3, so this switch must give JsPropertyInfo for 3.
        // responsePrototype must give JsValue for 3, matching the types the call passes.
        switch (method.getIndex()) {
            case 0:
                return JsObjectInfo.getDefaultInstance();
            case 1:
                return JsObjectInfo.getDefaultInstance();
            case 2:
                return JsPropertyInfo.getDefaultInstance();
            case 3:
                return JsPropertyInfo.getDefaultInstance();
            case 4:
                return JsPropertyValue.getDefaultInstance();
            case 5:
                return JsPropertyInfo.getDefaultInstance();
            case 6:
                return JsMethodInfo.getDefaultInstance();
            default:
                // Any index past 6 ends here, because the switch covers every method this stub
                // calls.
                throw new AssertionError("Can't get here.");
        }
    }

    @Override
    public Message responsePrototype(MethodDescriptor method) {
        // Reply types mirror, index by index, the default instances the call methods pass. A
        // mismatch would hand callers a message of the wrong type.
        switch (method.getIndex()) {
            case 0:
                return PropertyNameList.getDefaultInstance();
            case 1:
                return PropertyNameList.getDefaultInstance();
            case 2:
                return BoolValue.getDefaultInstance();
            case 3:
                return JsValue.getDefaultInstance();
            case 4:
                return BoolValue.getDefaultInstance();
            case 5:
                return BoolValue.getDefaultInstance();
            case 6:
                return ReturnValue.getDefaultInstance();
            default:
                throw new AssertionError("Can't get here.");
        }
    }

    /**
     * Returns empty: the service has no events and no callbacks.
     */
    @Override
    public Optional<MethodDescriptor> methodDescriptor(Class cls) {
        // Returns empty for every class, so no class is ever mapped to a method of this service.
        return Optional.empty();
    }
}
