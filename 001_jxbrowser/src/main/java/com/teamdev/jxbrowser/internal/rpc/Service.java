package com.teamdev.jxbrowser.internal.rpc;

import com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.MethodDescriptor;
import com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.ServiceDescriptor;
import com.teamdev.jxbrowser.deps.com.google.protobuf.Message;

import java.util.Optional;

/**
 * A client-side stub of a service of the browser core.
 *
 * <p>Tells the RPC runtime how to call the service's methods and how to read their replies.
 */
public interface Service {

    /**
     * Returns the descriptor of the service.
     */
    ServiceDescriptor descriptorForType();

    /**
     * Returns the prototype of the request of the given method.
     */
    Message requestPrototype(MethodDescriptor method);

    /**
     * Returns the prototype of the response of the given method.
     */
    Message responsePrototype(MethodDescriptor method);

    /**
     * Returns the method that delivers the events or callback requests of the given type.
     */
    Optional<MethodDescriptor> methodDescriptor(Class cls);
}
