/*
 * Defines how code calls a browser-core service bound to one object. The caller takes the stub,
 * passes one of its call methods as a Method, and invoke blocks until the reply arrives.
 */
package com.teamdev.jxbrowser.internal.rpc;

import com.teamdev.jxbrowser.deps.com.google.protobuf.Message;
import com.teamdev.jxbrowser.deps.com.google.protobuf.RpcCallback;
import com.teamdev.jxbrowser.deps.com.google.protobuf.RpcController;

/**
 * A connection to a service of the browser core bound to one object id.
 *
 * @param <S> the type of the service stub
 */
public interface ServiceConnection<S extends Service> {

    /**
     * Returns the stub of the service.
     */
    S stub();

    /**
     * Calls the given stub method with the given request and waits for its reply.
     *
     * <p>Usage: {@code rpc.invoke(rpc.stub()::getSize, browserId)}.
     */
    <RequestT extends Message, ResponseT extends Message> ResponseT invoke(
            Method<RequestT, ResponseT> method, RequestT request);

    /**
     * A method of a service stub.
     */
    @FunctionalInterface
    interface Method<RequestT extends Message, ResponseT extends Message> {

        /**
         * Matches the shape of the stubs' call methods, so a reference such as stub()::start fits;
         * ServiceConnectionImpl passes a null controller.
         */
        void call(RpcController controller, RequestT request, RpcCallback<ResponseT> done);
    }
}
