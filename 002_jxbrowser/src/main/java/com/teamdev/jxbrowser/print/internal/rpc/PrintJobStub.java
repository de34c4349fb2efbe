/*
 * Describes the print job service, the second service of PrintProto, to the RPC runtime and sends
 * its one outgoing call, applySettings, whose reply arrives only through the callback. The
 * prototype methods tell the runtime, by method index, which message to read or build: index 0 is
 * the settings call, while 1 and 2 take an EventSubscription and carry PageCountUpdated and
 * PrintCompleted events. methodDescriptor maps an event class to the method that carries it.
 */
package com.teamdev.jxbrowser.print.internal.rpc;

import com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.MethodDescriptor;
import com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.ServiceDescriptor;
import com.teamdev.jxbrowser.deps.com.google.protobuf.Empty;
import com.teamdev.jxbrowser.deps.com.google.protobuf.Message;
import com.teamdev.jxbrowser.deps.com.google.protobuf.RpcCallback;
import com.teamdev.jxbrowser.deps.com.google.protobuf.RpcChannel;
import com.teamdev.jxbrowser.deps.com.google.protobuf.RpcController;
import com.teamdev.jxbrowser.deps.com.google.protobuf.RpcUtil;
import com.teamdev.jxbrowser.event.internal.rpc.EventSubscription;
import com.teamdev.jxbrowser.internal.rpc.Service;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

/**
 * Client-side stub of the PrintJob service of PrintProto. Each call forwards one request
 * through the channel, and the result reaches the caller only through the callback.
 */
public final class PrintJobStub implements Service {

    private final RpcChannel channel;

    /**
     * Creates a stub that sends its calls through the given channel.
     */
    public PrintJobStub(RpcChannel channel) {
        this.channel = channel;
    }

    public void applySettings(RpcController controller, PrintJobSettings request,
            RpcCallback<Empty> done) {
        // Method 0 of the service is applySettings; Empty is the response prototype, and
        // generalizeCallback adapts the typed callback to the channel's Message callback.
        this.channel.callMethod(
                descriptorForType().getMethods().get(0),
                controller,
                request,
                Empty.getDefaultInstance(),
                RpcUtil.generalizeCallback(done, Empty.class, Empty.getDefaultInstance()));
    }

    @Override
    public ServiceDescriptor descriptorForType() {
        // Index 1 must match the service order in PrintProto; PrintStub uses index 0 of the same
        // list.
        return PrintProto.getDescriptor().getServices().get(1);
    }

    @Override
    public Message requestPrototype(MethodDescriptor method) {
        switch (method.getIndex()) {
            case 0:
                return PrintJobSettings.getDefaultInstance();
            case 1:
                return EventSubscription.getDefaultInstance();
            case 2:
                return EventSubscription.getDefaultInstance();
            default:
                // Only the method indices 0 to 2 are handled; any other index throws
                // AssertionError.
                throw new AssertionError("Can't get here.");
        }
    }

    @Override
    public Message responsePrototype(MethodDescriptor method) {
        switch (method.getIndex()) {
            case 0:
                return Empty.getDefaultInstance();
            case 1:
                return PageCountUpdated.getDefaultInstance();
            case 2:
                return PrintCompleted.getDefaultInstance();
            default:
                throw new AssertionError("Can't get here.");
        }
    }

    // Maps event message classes to the service methods that carry them.
    private static final Map<Class, MethodDescriptor> classDescriptorMap = new HashMap<>();

    static {
        classDescriptorMap.put(PageCountUpdated.class,
                PrintProto.getDescriptor().getServices().get(1).getMethods().get(1));
        classDescriptorMap.put(PrintCompleted.class,
                PrintProto.getDescriptor().getServices().get(1).getMethods().get(2));
    }

    @Override
    public Optional<MethodDescriptor> methodDescriptor(Class cls) {
        for (Map.Entry<Class, MethodDescriptor> entry : classDescriptorMap.entrySet()) {
            // Matches when cls is the entry's class or a supertype of it, so PrintCompleted.class
            // returns method 2; a type that both entries extend gets whichever entry the HashMap
            // yields first.
            if (cls.isAssignableFrom(entry.getKey())) {
                return Optional.of(entry.getValue());
            }
        }
        return Optional.empty();
    }
}
