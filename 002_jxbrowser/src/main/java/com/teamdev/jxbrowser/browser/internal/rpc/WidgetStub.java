/*
 * Client stub that turns typed widget calls into protobuf RPCs over one channel. Each public
 * method fixes its method index and passes it to call, which takes the method descriptor and the
 * response prototype at that index and wraps the typed callback for the channel. The channel side
 * asks requestPrototype and responsePrototype for a method's message types by that same index.
 * methodDescriptor maps an event or callback request class to the streaming method that carries
 * it. Both prototype arrays and every index constant must follow the method order of the service
 * definition.
 */
package com.teamdev.jxbrowser.browser.internal.rpc;

import com.teamdev.jxbrowser.deps.com.google.protobuf.BoolValue;
import com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.MethodDescriptor;
import com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.ServiceDescriptor;
import com.teamdev.jxbrowser.deps.com.google.protobuf.Empty;
import com.teamdev.jxbrowser.deps.com.google.protobuf.Message;
import com.teamdev.jxbrowser.deps.com.google.protobuf.RpcCallback;
import com.teamdev.jxbrowser.deps.com.google.protobuf.RpcChannel;
import com.teamdev.jxbrowser.deps.com.google.protobuf.RpcController;
import com.teamdev.jxbrowser.deps.com.google.protobuf.RpcUtil;
import com.teamdev.jxbrowser.event.internal.rpc.EventSubscription;
import com.teamdev.jxbrowser.internal.rpc.BrowserId;
import com.teamdev.jxbrowser.internal.rpc.Service;

import java.util.Map;
import java.util.Optional;

/**
 * Client-side stub of the widget service declared in WidgetProto: the browser's widget in the
 * browser core. The index passed to {@code getMethods().get} is the method's position in the
 * service definition.
 */
public final class WidgetStub implements Service {

    /**
     * The request prototypes of the methods, by index. Methods 13 to 15 are event subscriptions
     * and 16 is the dropdown callback.
     */
    private static final Message[] REQUESTS = {
            WidgetBounds.getDefaultInstance(),
            ParentWindow.getDefaultInstance(),
            WidgetFocus.getDefaultInstance(),
            KeyInput.getDefaultInstance(),
            MouseInput.getDefaultInstance(),
            MouseWheelInput.getDefaultInstance(),
            DragAndDropEnabled.getDefaultInstance(),
            BrowserId.getDefaultInstance(),
            DragInput.getDefaultInstance(),
            DragInput.getDefaultInstance(),
            BrowserId.getDefaultInstance(),
            DropInput.getDefaultInstance(),
            BrowserId.getDefaultInstance(),
            EventSubscription.getDefaultInstance(),
            EventSubscription.getDefaultInstance(),
            EventSubscription.getDefaultInstance(),
            ShowDropdown.getDefaultInstance()
    };

    /**
     * The response prototypes of the methods, by index.
     */
    private static final Message[] RESPONSES = {
            Empty.getDefaultInstance(),
            Empty.getDefaultInstance(),
            Empty.getDefaultInstance(),
            Empty.getDefaultInstance(),
            Empty.getDefaultInstance(),
            Empty.getDefaultInstance(),
            Empty.getDefaultInstance(),
            BoolValue.getDefaultInstance(),
            Empty.getDefaultInstance(),
            Empty.getDefaultInstance(),
            Empty.getDefaultInstance(),
            Empty.getDefaultInstance(),
            Empty.getDefaultInstance(),
            FrameRendered.getDefaultInstance(),
            CursorChanged.getDefaultInstance(),
            DragStarted.getDefaultInstance(),
            ShowDropdown.getDefaultInstance()
    };

    /**
     * Event classes and the callback request class, mapped to the index of the method that
     * carries them.
     */
    private static final Map<Class<?>, Integer> STREAMS = Map.of(
            FrameRendered.class, 13,
            CursorChanged.class, 14,
            DragStarted.class, 15,
            ShowDropdown.Request.class, 16);

    /**
     * The only instance state; every call goes out through this channel.
     */
    private final RpcChannel channel;

    public WidgetStub(RpcChannel channel) {
        this.channel = channel;
    }

    /**
     * Each public method only fixes its index, so moving a method in the service definition means
     * changing its number here and its slots in both arrays.
     */
    public void setBounds(RpcController controller, WidgetBounds request, RpcCallback<Empty> done) {
        call(0, controller, request, done);
    }

    public void setParentWindow(RpcController controller, ParentWindow request,
                                RpcCallback<Empty> done) {
        call(1, controller, request, done);
    }

    public void setFocused(RpcController controller, WidgetFocus request, RpcCallback<Empty> done) {
        call(2, controller, request, done);
    }

    public void forwardKey(RpcController controller, KeyInput request, RpcCallback<Empty> done) {
        call(3, controller, request, done);
    }

    public void forwardMouse(RpcController controller, MouseInput request, RpcCallback<Empty> done) {
        call(4, controller, request, done);
    }

    public void forwardMouseWheel(RpcController controller, MouseWheelInput request,
                                  RpcCallback<Empty> done) {
        call(5, controller, request, done);
    }

    public void setDragAndDropEnabled(RpcController controller, DragAndDropEnabled request,
                                      RpcCallback<Empty> done) {
        call(6, controller, request, done);
    }

    /**
     * Index 7 selects BoolValue in RESPONSES, so this is the only call here whose callback gets a
     * value; every other public method gets Empty.
     */
    public void isDragAndDropEnabled(RpcController controller, BrowserId request,
                                     RpcCallback<BoolValue> done) {
        call(7, controller, request, done);
    }

    public void enterDrag(RpcController controller, DragInput request, RpcCallback<Empty> done) {
        call(8, controller, request, done);
    }

    /**
     * enterDrag and moveDrag send the same DragInput type and differ only by method index, 8
     * against 9.
     */
    public void moveDrag(RpcController controller, DragInput request, RpcCallback<Empty> done) {
        call(9, controller, request, done);
    }

    /**
     * exitDrag and endDrag carry only the browser id, as REQUESTS records at indices 10 and 12.
     */
    public void exitDrag(RpcController controller, BrowserId request, RpcCallback<Empty> done) {
        call(10, controller, request, done);
    }

    public void drop(RpcController controller, DropInput request, RpcCallback<Empty> done) {
        call(11, controller, request, done);
    }

    public void endDrag(RpcController controller, BrowserId request, RpcCallback<Empty> done) {
        call(12, controller, request, done);
    }

    /**
     * generalizeCallback adapts the typed done to the channel's Message callback. A reply that is
     * not already of the prototype's class is merged into a new message of that type. The
     * unchecked casts hold because each public method's callback type matches RESPONSES at its
     * index.
     */
    @SuppressWarnings("unchecked")
    private <T extends Message> void call(int index, RpcController controller, Message request,
                                          RpcCallback<T> done) {
        // An index outside 0 to 16 throws ArrayIndexOutOfBoundsException here, before anything is
        // sent.
        Message prototype = RESPONSES[index];
        channel.callMethod(descriptorForType().getMethods().get(index), controller, request,
                           prototype, RpcUtil.generalizeCallback(
                        done, (Class<T>) prototype.getClass(), (T) prototype));
    }

    @Override
    public ServiceDescriptor descriptorForType() {
        // The widget service is the first service declared in WidgetProto, and every index used in
        // this class is a method position within it.
        return WidgetProto.getDescriptor().getServices().get(0);
    }

    @Override
    public Message requestPrototype(MethodDescriptor method) {
        // getIndex is the method's position in its service, so REQUESTS must stay in declaration
        // order; for indices 13 to 15 the request is an EventSubscription.
        return REQUESTS[method.getIndex()];
    }

    @Override
    public Message responsePrototype(MethodDescriptor method) {
        return RESPONSES[method.getIndex()];
    }

    /**
     * Returns empty when no event or callback request class is {@code cls} or a subtype of it.
     */
    @Override
    public Optional<MethodDescriptor> methodDescriptor(Class cls) {
        // Matching uses isAssignableFrom, so an exact key class finds its own entry; for example,
        // CursorChanged.class gives the method at index 14. A supertype shared by several keys
        // matches whichever entry the stream reaches first, and Map.of fixes no iteration order.
        return STREAMS.entrySet()
                      .stream()
                      .filter(entry -> cls.isAssignableFrom(entry.getKey()))
                      .findFirst()
                      .map(entry -> descriptorForType().getMethods().get(entry.getValue()));
    }
}
