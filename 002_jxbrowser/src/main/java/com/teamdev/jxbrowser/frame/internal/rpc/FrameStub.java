/*
 * Sends the frame service's single call, running a script, over an RpcChannel and tells the
 * channel how to parse the request and the reply. The call uses index 0, and requestPrototype and
 * responsePrototype must map that same index. All three must follow the method order declared in
 * FrameProto. The reply is either a value or a script error, and it reaches the caller only
 * through the callback.
 */
package com.teamdev.jxbrowser.frame.internal.rpc;

import com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.MethodDescriptor;
import com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.ServiceDescriptor;
import com.teamdev.jxbrowser.deps.com.google.protobuf.Message;
import com.teamdev.jxbrowser.deps.com.google.protobuf.RpcCallback;
import com.teamdev.jxbrowser.deps.com.google.protobuf.RpcChannel;
import com.teamdev.jxbrowser.deps.com.google.protobuf.RpcController;
import com.teamdev.jxbrowser.deps.com.google.protobuf.RpcUtil;
import com.teamdev.jxbrowser.internal.rpc.Service;
import com.teamdev.jxbrowser.js.internal.rpc.ReturnValue;

import java.util.Optional;

/**
 * Client-side stub of the Frame service of FrameProto. Each call forwards one request through
 * the channel, and the result reaches the caller only through the callback.
 */
public final class FrameStub implements Service {

    private final RpcChannel channel;

    /**
     * Creates a stub that sends its calls through the given channel.
     */
    public FrameStub(RpcChannel channel) {
        this.channel = channel;
    }

    public void executeJavaScript(RpcController controller, ExecuteJavaScriptRequest request,
            RpcCallback<ReturnValue> done) {
        // The request itself carries the frame id, and the channel adds the id it is bound to;
        // generalizeCallback casts the parsed reply to ReturnValue before handing it to done.
        this.channel.callMethod(
                descriptorForType().getMethods().get(0),
                controller,
                request,
                ReturnValue.getDefaultInstance(),
                RpcUtil.generalizeCallback(done, ReturnValue.class,
                        ReturnValue.getDefaultInstance()));
    }

    @Override
    public ServiceDescriptor descriptorForType() {
        return FrameProto.getDescriptor().getServices().get(0);
    }

    @Override
    public Message requestPrototype(MethodDescriptor method) {
        switch (method.getIndex()) {
            case 0:
                return ExecuteJavaScriptRequest.getDefaultInstance();
            default:
                // Only index 0 exists in this service.
                throw new AssertionError("Can't get here.");
        }
    }

    @Override
    public Message responsePrototype(MethodDescriptor method) {
        switch (method.getIndex()) {
            case 0:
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
        // Because this is empty, ServiceConnectionImpl.on and advise reject every type for frames.
        return Optional.empty();
    }
}
