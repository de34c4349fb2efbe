/*
 * Describes the print service, the first service of PrintProto, through which the browser core
 * asks the client to print. It makes no outgoing calls: the runtime uses the prototypes to read
 * and build the messages of its three callback methods, and methodDescriptor to find the method
 * for a request type.
 */
package com.teamdev.jxbrowser.print.internal.rpc;

import com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.MethodDescriptor;
import com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.ServiceDescriptor;
import com.teamdev.jxbrowser.deps.com.google.protobuf.Message;
import com.teamdev.jxbrowser.deps.com.google.protobuf.RpcChannel;
import com.teamdev.jxbrowser.internal.rpc.Service;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

/**
 * Client-side stub of the Print service of PrintProto: the print requests of a browser. They
 * arrive through the subscribed callback methods, found by {@link #methodDescriptor(Class)}.
 */
public final class PrintStub implements Service {

    private final RpcChannel channel;

    /**
     * Creates a stub that sends its calls through the given channel.
     */
    public PrintStub(RpcChannel channel) {
        this.channel = channel;
    }

    @Override
    public ServiceDescriptor descriptorForType() {
        // Index 0 here, index 1 in PrintJobStub.
        return PrintProto.getDescriptor().getServices().get(0);
    }

    @Override
    public Message requestPrototype(MethodDescriptor method) {
        // Requests and responses share one prototype per method: index 0 is PrintHtml, 1 is
        // PrintPdf, 2 is RequestPrint; any other index throws AssertionError.
        switch (method.getIndex()) {
            case 0:
                return PrintHtml.getDefaultInstance();
            case 1:
                return PrintPdf.getDefaultInstance();
            case 2:
                return RequestPrint.getDefaultInstance();
            default:
                throw new AssertionError("Can't get here.");
        }
    }

    @Override
    public Message responsePrototype(MethodDescriptor method) {
        switch (method.getIndex()) {
            case 0:
                return PrintHtml.getDefaultInstance();
            case 1:
                return PrintPdf.getDefaultInstance();
            case 2:
                return RequestPrint.getDefaultInstance();
            default:
                throw new AssertionError("Can't get here.");
        }
    }

    // Maps callback request message classes to the service methods that carry them.
    private static final Map<Class, MethodDescriptor> classDescriptorMap = new HashMap<>();

    static {
        // Keys are the nested Request classes, while the prototypes above return the outer
        // messages.
        classDescriptorMap.put(PrintHtml.Request.class,
                PrintProto.getDescriptor().getServices().get(0).getMethods().get(0));
        classDescriptorMap.put(PrintPdf.Request.class,
                PrintProto.getDescriptor().getServices().get(0).getMethods().get(1));
        classDescriptorMap.put(RequestPrint.Request.class,
                PrintProto.getDescriptor().getServices().get(0).getMethods().get(2));
    }

    @Override
    public Optional<MethodDescriptor> methodDescriptor(Class cls) {
        for (Map.Entry<Class, MethodDescriptor> entry : classDescriptorMap.entrySet()) {
            // Returns the first entry whose class is cls or extends it; for example
            // RequestPrint.Request.class yields method 2, and a class unrelated to all three
            // yields empty.
            if (cls.isAssignableFrom(entry.getKey())) {
                return Optional.of(entry.getValue());
            }
        }
        return Optional.empty();
    }
}
