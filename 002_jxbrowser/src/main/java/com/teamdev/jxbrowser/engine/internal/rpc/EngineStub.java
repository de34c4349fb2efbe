/*
 * Turns the three engine calls (start, new browser and close) into RpcChannel calls and tells the
 * channel how to parse each one's request and reply. Every call method picks its remote method by
 * index in the service descriptor. requestPrototype and responsePrototype must map those same
 * indexes to the same message types, so the order here has to follow the declaration order in
 * EngineProto. A reply reaches the caller only through the callback, and
 * ServiceConnectionImpl.invoke waits on it to make the call blocking.
 */
package com.teamdev.jxbrowser.engine.internal.rpc;

import com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.MethodDescriptor;
import com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.ServiceDescriptor;
import com.teamdev.jxbrowser.deps.com.google.protobuf.Empty;
import com.teamdev.jxbrowser.deps.com.google.protobuf.Message;
import com.teamdev.jxbrowser.deps.com.google.protobuf.RpcCallback;
import com.teamdev.jxbrowser.deps.com.google.protobuf.RpcChannel;
import com.teamdev.jxbrowser.deps.com.google.protobuf.RpcController;
import com.teamdev.jxbrowser.deps.com.google.protobuf.RpcUtil;
import com.teamdev.jxbrowser.internal.rpc.BrowserId;
import com.teamdev.jxbrowser.internal.rpc.EngineId;
import com.teamdev.jxbrowser.internal.rpc.Service;

import java.util.Optional;

/**
 * Client-side stub for the first service declared in EngineProto. Each call method names its
 * remote method by position in the service descriptor.
 */
public final class EngineStub implements Service {

    /**
     * In this code the channel is a ServiceConnectionImpl, which sends each call with the id it is
     * bound to.
     */
    private final RpcChannel channel;

    public EngineStub(RpcChannel channel) {
        this.channel = channel;
    }

    public void start(RpcController controller, StartEngine request,
                      RpcCallback<EngineId> done) {
        // Index 0 is start, and its reply is the id of the started engine; generalizeCallback
        // adapts the typed callback by casting the parsed reply to EngineId.
        channel.callMethod(
                descriptorForType().getMethods().get(0),
                controller,
                request,
                EngineId.getDefaultInstance(),
                RpcUtil.generalizeCallback(done, EngineId.class, EngineId.getDefaultInstance()));
    }

    public void newBrowser(RpcController controller, EngineId request,
                           RpcCallback<BrowserId> done) {
        // Index 1 takes the engine id and replies with the id of the new browser.
        channel.callMethod(
                descriptorForType().getMethods().get(1),
                controller,
                request,
                BrowserId.getDefaultInstance(),
                RpcUtil.generalizeCallback(done, BrowserId.class, BrowserId.getDefaultInstance()));
    }

    public void close(RpcController controller, EngineId request, RpcCallback<Empty> done) {
        // Index 2 closes the engine; its Empty reply carries no data and only signals completion.
        channel.callMethod(
                descriptorForType().getMethods().get(2),
                controller,
                request,
                Empty.getDefaultInstance(),
                RpcUtil.generalizeCallback(done, Empty.class, Empty.getDefaultInstance()));
    }

    @Override
    public ServiceDescriptor descriptorForType() {
        return EngineProto.getDescriptor().getServices().get(0);
    }

    @Override
    public Message requestPrototype(MethodDescriptor method) {
        switch (method.getIndex()) {
            case 0:
                return StartEngine.getDefaultInstance();
            // New browser and close both take the engine id as their request.
            case 1:
            case 2:
                return EngineId.getDefaultInstance();
            default:
                // Only indexes 0 to 2 exist in this service.
                throw new AssertionError("Can't get here.");
        }
    }

    @Override
    public Message responsePrototype(MethodDescriptor method) {
        switch (method.getIndex()) {
            case 0:
                return EngineId.getDefaultInstance();
            case 1:
                return BrowserId.getDefaultInstance();
            case 2:
                return Empty.getDefaultInstance();
            default:
                throw new AssertionError("Can't get here.");
        }
    }

    /**
     * The engine service has no events and no callbacks.
     */
    @Override
    public Optional<MethodDescriptor> methodDescriptor(Class cls) {
        // Because this is empty, ServiceConnectionImpl.on and advise throw
        // IllegalArgumentException for every type on this service.
        return Optional.empty();
    }
}
