/*
 * Sends navigation requests over a protobuf RpcChannel. Each call method sends its request with
 * the method index from the first service of NavigationProto, the default instance of its reply
 * type, and a typed callback adapted with RpcUtil.generalizeCallback. Indexes 0 to 12 are plain
 * calls, while 13 and 14 take an EventSubscription and stream event messages. The two prototype
 * switches and the static class map describe the same indexes. When the service changes, the call
 * methods, the switches and the map must change together.
 */
package com.teamdev.jxbrowser.navigation.internal.rpc;

import com.teamdev.jxbrowser.deps.com.google.protobuf.BoolValue;
import com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.MethodDescriptor;
import com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.ServiceDescriptor;
import com.teamdev.jxbrowser.deps.com.google.protobuf.Empty;
import com.teamdev.jxbrowser.deps.com.google.protobuf.Int32Value;
import com.teamdev.jxbrowser.deps.com.google.protobuf.Message;
import com.teamdev.jxbrowser.deps.com.google.protobuf.RpcCallback;
import com.teamdev.jxbrowser.deps.com.google.protobuf.RpcChannel;
import com.teamdev.jxbrowser.deps.com.google.protobuf.RpcController;
import com.teamdev.jxbrowser.deps.com.google.protobuf.RpcUtil;
import com.teamdev.jxbrowser.event.internal.rpc.EventSubscription;
import com.teamdev.jxbrowser.internal.rpc.BrowserId;
import com.teamdev.jxbrowser.internal.rpc.Service;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

/**
 * Client-side stub for the navigation service declared in NavigationProto. Each call forwards one
 * request through the channel, and the result reaches the caller only through the callback.
 */
public final class NavigationStub implements Service {

    /**
     * The stub's only instance state, shared by all calls.
     */
    private final RpcChannel channel;

    public NavigationStub(RpcChannel channel) {
        this.channel = channel;
    }

    /**
     * Index 0 answers with Empty, so the callback learns only that the call finished, never how
     * the loading went.
     */
    public void loadUrl(RpcController controller, LoadUrlRequest request, RpcCallback<Empty> done) {
        this.channel.callMethod(
                descriptorForType().getMethods().get(0),
                controller,
                request,
                Empty.getDefaultInstance(),
                RpcUtil.generalizeCallback(done, Empty.class, Empty.getDefaultInstance()));
    }

    /**
     * Index 1 carries a ReloadRequest; the reload kind travels inside the request rather than as
     * separate methods.
     */
    public void reload(RpcController controller, ReloadRequest request, RpcCallback<Empty> done) {
        this.channel.callMethod(
                descriptorForType().getMethods().get(1),
                controller,
                request,
                Empty.getDefaultInstance(),
                RpcUtil.generalizeCallback(done, Empty.class, Empty.getDefaultInstance()));
    }

    /**
     * Index 2, like the other methods that take only a BrowserId, needs no argument beyond the
     * browser it acts on.
     */
    public void stop(RpcController controller, BrowserId request, RpcCallback<Empty> done) {
        this.channel.callMethod(
                descriptorForType().getMethods().get(2),
                controller,
                request,
                Empty.getDefaultInstance(),
                RpcUtil.generalizeCallback(done, Empty.class, Empty.getDefaultInstance()));
    }

    /**
     * The query methods at indexes 3, 5 and 7 reply with BoolValue, which their callers unwrap
     * with getValue.
     */
    public void isLoading(RpcController controller, BrowserId request, RpcCallback<BoolValue> done) {
        this.channel.callMethod(
                descriptorForType().getMethods().get(3),
                controller,
                request,
                BoolValue.getDefaultInstance(),
                RpcUtil.generalizeCallback(done, BoolValue.class, BoolValue.getDefaultInstance()));
    }

    /**
     * goBack and goForward reply with Empty. NavigationImpl does not ask canGoBack or canGoForward
     * before sending them.
     */
    public void goBack(RpcController controller, BrowserId request, RpcCallback<Empty> done) {
        this.channel.callMethod(
                descriptorForType().getMethods().get(4),
                controller,
                request,
                Empty.getDefaultInstance(),
                RpcUtil.generalizeCallback(done, Empty.class, Empty.getDefaultInstance()));
    }

    public void canGoBack(RpcController controller, BrowserId request, RpcCallback<BoolValue> done) {
        this.channel.callMethod(
                descriptorForType().getMethods().get(5),
                controller,
                request,
                BoolValue.getDefaultInstance(),
                RpcUtil.generalizeCallback(done, BoolValue.class, BoolValue.getDefaultInstance()));
    }

    public void goForward(RpcController controller, BrowserId request, RpcCallback<Empty> done) {
        this.channel.callMethod(
                descriptorForType().getMethods().get(6),
                controller,
                request,
                Empty.getDefaultInstance(),
                RpcUtil.generalizeCallback(done, Empty.class, Empty.getDefaultInstance()));
    }

    public void canGoForward(RpcController controller, BrowserId request, RpcCallback<BoolValue> done) {
        this.channel.callMethod(
                descriptorForType().getMethods().get(7),
                controller,
                request,
                BoolValue.getDefaultInstance(),
                RpcUtil.generalizeCallback(done, BoolValue.class, BoolValue.getDefaultInstance()));
    }

    /**
     * Index 8 takes an EntryIndex, which pairs the browser id with a history position; indexes 11
     * and 12 use the same request type.
     */
    public void goToIndex(RpcController controller, EntryIndex request, RpcCallback<Empty> done) {
        this.channel.callMethod(
                descriptorForType().getMethods().get(8),
                controller,
                request,
                Empty.getDefaultInstance(),
                RpcUtil.generalizeCallback(done, Empty.class, Empty.getDefaultInstance()));
    }

    /**
     * Indexes 9 and 10 reply with Int32Value, which entryCount and currentEntryIndex read.
     */
    public void getEntryCount(RpcController controller, BrowserId request, RpcCallback<Int32Value> done) {
        this.channel.callMethod(
                descriptorForType().getMethods().get(9),
                controller,
                request,
                Int32Value.getDefaultInstance(),
                RpcUtil.generalizeCallback(done, Int32Value.class, Int32Value.getDefaultInstance()));
    }

    public void getCurrentEntryIndex(RpcController controller, BrowserId request, RpcCallback<Int32Value> done) {
        this.channel.callMethod(
                descriptorForType().getMethods().get(10),
                controller,
                request,
                Int32Value.getDefaultInstance(),
                RpcUtil.generalizeCallback(done, Int32Value.class, Int32Value.getDefaultInstance()));
    }

    /**
     * The reply here is this package's NavigationEntry protocol message.
     */
    public void getEntryAtIndex(RpcController controller, EntryIndex request, RpcCallback<NavigationEntry> done) {
        this.channel.callMethod(
                descriptorForType().getMethods().get(11),
                controller,
                request,
                NavigationEntry.getDefaultInstance(),
                RpcUtil.generalizeCallback(done, NavigationEntry.class, NavigationEntry.getDefaultInstance()));
    }

    /**
     * Index 12 answers with a BoolValue, which NavigationImpl returns as the result of
     * removeEntryAtIndex.
     */
    public void removeEntryAtIndex(RpcController controller, EntryIndex request, RpcCallback<BoolValue> done) {
        this.channel.callMethod(
                descriptorForType().getMethods().get(12),
                controller,
                request,
                BoolValue.getDefaultInstance(),
                RpcUtil.generalizeCallback(done, BoolValue.class, BoolValue.getDefaultInstance()));
    }

    @Override
    public ServiceDescriptor descriptorForType() {
        // Index 0 picks the only service this stub knows of in NavigationProto; the static map
        // below reads the same service.
        return NavigationProto.getDescriptor().getServices().get(0);
    }

    @Override
    public Message requestPrototype(MethodDescriptor method) {
        // Case numbers are method indexes in the service definition.
        switch (method.getIndex()) {
            case 0:
                return LoadUrlRequest.getDefaultInstance();
            case 1:
                return ReloadRequest.getDefaultInstance();
            case 2:
                return BrowserId.getDefaultInstance();
            case 3:
                return BrowserId.getDefaultInstance();
            case 4:
                return BrowserId.getDefaultInstance();
            case 5:
                return BrowserId.getDefaultInstance();
            case 6:
                return BrowserId.getDefaultInstance();
            case 7:
                return BrowserId.getDefaultInstance();
            case 8:
                return EntryIndex.getDefaultInstance();
            case 9:
                return BrowserId.getDefaultInstance();
            case 10:
                return BrowserId.getDefaultInstance();
            case 11:
                return EntryIndex.getDefaultInstance();
            case 12:
                return EntryIndex.getDefaultInstance();
            // Indexes 13 and 14 take an EventSubscription and answer with an event message.
            case 13:
                // Both event streams take an EventSubscription as their request; which event a
                // stream carries comes from the method index alone.
                return EventSubscription.getDefaultInstance();
            case 14:
                return EventSubscription.getDefaultInstance();
            default:
                // Any index beyond 14 ends here, because the switch covers every method of the
                // service as this stub knows it.
                throw new AssertionError("Can't get here.");
        }
    }

    @Override
    public Message responsePrototype(MethodDescriptor method) {
        // Reply types mirror, index by index, the default instances the call methods pass. A
        // mismatch would give callers a message of the wrong type.
        switch (method.getIndex()) {
            case 0:
                return Empty.getDefaultInstance();
            case 1:
                return Empty.getDefaultInstance();
            case 2:
                return Empty.getDefaultInstance();
            case 3:
                return BoolValue.getDefaultInstance();
            case 4:
                return Empty.getDefaultInstance();
            case 5:
                return BoolValue.getDefaultInstance();
            case 6:
                return Empty.getDefaultInstance();
            case 7:
                return BoolValue.getDefaultInstance();
            case 8:
                return Empty.getDefaultInstance();
            case 9:
                return Int32Value.getDefaultInstance();
            case 10:
                return Int32Value.getDefaultInstance();
            case 11:
                return NavigationEntry.getDefaultInstance();
            case 12:
                return BoolValue.getDefaultInstance();
            case 13:
                // These are the LoadFinished and NavigationFailed message classes of this package,
                // not the event interfaces of navigation.event, since no import names those here.
                return LoadFinished.getDefaultInstance();
            case 14:
                return NavigationFailed.getDefaultInstance();
            default:
                throw new AssertionError("Can't get here.");
        }
    }

    // Maps event message classes to the service methods that carry them.
    private static final Map<Class, MethodDescriptor> classDescriptorMap = new HashMap<>();

    static {
        // Built once at class initialisation from the same descriptor as descriptorForType, so the
        // map stays in step with the service's method list.
        classDescriptorMap.put(LoadFinished.class, NavigationProto.getDescriptor().getServices().get(0).getMethods().get(13));
        classDescriptorMap.put(NavigationFailed.class, NavigationProto.getDescriptor().getServices().get(0).getMethods().get(14));
    }

    /**
     * Returns the method that carries the events of the given class, which is the event message
     * class or the API event interface it implements.
     */
    @Override
    public Optional<MethodDescriptor> methodDescriptor(Class cls) {
        // The map holds two entries, so the loop runs at most twice.
        for (Map.Entry<Class, MethodDescriptor> entry : classDescriptorMap.entrySet()) {
            // isAssignableFrom passes when cls is the key class or one of its supertypes. For
            // example, this package's LoadFinished.class returns method 13, while an unrelated
            // class such as String.class returns empty.
            if (cls.isAssignableFrom(entry.getKey())) {
                return Optional.of(entry.getValue());
            }
        }
        // Empty means no event stream of this service carries the given class.
        return Optional.empty();
    }
}
