/*
 * Client-side proxy that forwards browser window operations over a protobuf RpcChannel and exposes
 * the message types and method descriptors of the first service declared in BrowserWindowProto.
 * Each public call method picks a method descriptor by a fixed index into that service's method
 * list. It passes the caller's request together with a default response instance that serves as
 * the reply prototype, and adapts the caller's typed callback to the Message-typed callback the
 * channel expects. requestPrototype and responsePrototype map the same indices 0 to 27 to message
 * types. Indices 22 to 27 have no call method here; instead a static class-to-descriptor map
 * covers them for methodDescriptor lookups. The channel is the only instance state, and it is
 * fixed at construction.
 */
package com.teamdev.jxbrowser.browser.internal.rpc;

import com.teamdev.jxbrowser.deps.com.google.protobuf.BoolValue;
import com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors;
import com.teamdev.jxbrowser.deps.com.google.protobuf.Empty;
import com.teamdev.jxbrowser.deps.com.google.protobuf.Message;
import com.teamdev.jxbrowser.deps.com.google.protobuf.RpcCallback;
import com.teamdev.jxbrowser.deps.com.google.protobuf.RpcChannel;
import com.teamdev.jxbrowser.deps.com.google.protobuf.RpcController;
import com.teamdev.jxbrowser.deps.com.google.protobuf.RpcUtil;
import com.teamdev.jxbrowser.deps.com.google.protobuf.StringValue;
import com.teamdev.jxbrowser.event.internal.rpc.EventSubscription;
import com.teamdev.jxbrowser.internal.rpc.BrowserId;
import com.teamdev.jxbrowser.internal.rpc.Service;
import com.teamdev.jxbrowser.ui.internal.rpc.Rect;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

/**
 * Every call method hard-codes its position in the service's method list, so the index in each
 * method, in both prototype switches and in the static map must all stay in step with the
 * declaration order in the proto descriptor. Inserting or reordering a method there shifts every
 * later index without any compile-time error.
 */
public final class BrowserWindowStub implements Service {

    /**
     * Every stub call goes through this channel; the constructor does not check it for null, so a
     * null channel surfaces only as a NullPointerException on the first call.
     */
    private final RpcChannel channel;

    /**
     * The stub keeps no per-call state beyond the channel, so its thread behaviour is whatever the
     * supplied channel provides.
     */
    public BrowserWindowStub(RpcChannel channel) {
        this.channel = channel;
    }

    /**
     * Invokes method index 0 with the target browser's id; the reply carries no data, so done
     * receives an Empty once the channel completes the call.
     */
    public void show(RpcController controller, BrowserId request,
                     RpcCallback<Empty> done) {
        // The default instance passed here is the response prototype the channel uses to parse the
        // reply, and generalizeCallback wraps done so that it accepts the generic Message the
        // channel produces and passes it on as an Empty.
        channel.callMethod(
                descriptorForType().getMethods().get(0),
                controller,
                request,
                Empty.getDefaultInstance(),
                RpcUtil.generalizeCallback(
                        done,
                        Empty.class,
                        Empty.getDefaultInstance()));
    }

    /**
     * Method index 1; the answer arrives asynchronously as a BoolValue in done, not as a return
     * value, so callers needing a synchronous result must wait on the callback themselves.
     */
    public void isShown(RpcController controller, BrowserId request,
                        RpcCallback<BoolValue> done) {
        channel.callMethod(
                descriptorForType().getMethods().get(1),
                controller,
                request,
                BoolValue.getDefaultInstance(),
                RpcUtil.generalizeCallback(
                        done,
                        BoolValue.class,
                        BoolValue.getDefaultInstance()));
    }

    public void hide(RpcController controller, BrowserId request,
                     RpcCallback<Empty> done) {
        channel.callMethod(
                descriptorForType().getMethods().get(2),
                controller,
                request,
                Empty.getDefaultInstance(),
                RpcUtil.generalizeCallback(
                        done,
                        Empty.class,
                        Empty.getDefaultInstance()));
    }

    /**
     * Method index 3. Like the other Empty-returning calls, completion of done signals only that
     * the channel finished the call; any error reporting goes through the supplied controller.
     */
    public void activate(RpcController controller, BrowserId request,
                         RpcCallback<Empty> done) {
        channel.callMethod(
                descriptorForType().getMethods().get(3),
                controller,
                request,
                Empty.getDefaultInstance(),
                RpcUtil.generalizeCallback(
                        done,
                        Empty.class,
                        Empty.getDefaultInstance()));
    }

    /**
     * Method index 4, the query paired with activate and deactivate at indices 3 and 5; the result
     * arrives in done as a BoolValue.
     */
    public void isActive(RpcController controller, BrowserId request,
                         RpcCallback<BoolValue> done) {
        channel.callMethod(
                descriptorForType().getMethods().get(4),
                controller,
                request,
                BoolValue.getDefaultInstance(),
                RpcUtil.generalizeCallback(
                        done,
                        BoolValue.class,
                        BoolValue.getDefaultInstance()));
    }

    public void deactivate(RpcController controller, BrowserId request,
                           RpcCallback<Empty> done) {
        channel.callMethod(
                descriptorForType().getMethods().get(5),
                controller,
                request,
                Empty.getDefaultInstance(),
                RpcUtil.generalizeCallback(
                        done,
                        Empty.class,
                        Empty.getDefaultInstance()));
    }

    public void maximize(RpcController controller, BrowserId request,
                         RpcCallback<Empty> done) {
        channel.callMethod(
                descriptorForType().getMethods().get(6),
                controller,
                request,
                Empty.getDefaultInstance(),
                RpcUtil.generalizeCallback(
                        done,
                        Empty.class,
                        Empty.getDefaultInstance()));
    }

    /**
     * Method index 7; the query that pairs with maximize at index 6 and returns its state as a
     * BoolValue.
     */
    public void isMaximized(RpcController controller, BrowserId request,
                            RpcCallback<BoolValue> done) {
        channel.callMethod(
                descriptorForType().getMethods().get(7),
                controller,
                request,
                BoolValue.getDefaultInstance(),
                RpcUtil.generalizeCallback(
                        done,
                        BoolValue.class,
                        BoolValue.getDefaultInstance()));
    }

    public void minimize(RpcController controller, BrowserId request,
                         RpcCallback<Empty> done) {
        channel.callMethod(
                descriptorForType().getMethods().get(8),
                controller,
                request,
                Empty.getDefaultInstance(),
                RpcUtil.generalizeCallback(
                        done,
                        Empty.class,
                        Empty.getDefaultInstance()));
    }

    /**
     * Method index 9; pairs with minimize at index 8, and restore at index 10 follows directly
     * after it in the service order.
     */
    public void isMinimized(RpcController controller, BrowserId request,
                            RpcCallback<BoolValue> done) {
        channel.callMethod(
                descriptorForType().getMethods().get(9),
                controller,
                request,
                BoolValue.getDefaultInstance(),
                RpcUtil.generalizeCallback(
                        done,
                        BoolValue.class,
                        BoolValue.getDefaultInstance()));
    }

    public void restore(RpcController controller, BrowserId request,
                        RpcCallback<Empty> done) {
        channel.callMethod(
                descriptorForType().getMethods().get(10),
                controller,
                request,
                Empty.getDefaultInstance(),
                RpcUtil.generalizeCallback(
                        done,
                        Empty.class,
                        Empty.getDefaultInstance()));
    }

    public void enterFullScreen(RpcController controller, BrowserId request,
                                RpcCallback<Empty> done) {
        channel.callMethod(
                descriptorForType().getMethods().get(11),
                controller,
                request,
                Empty.getDefaultInstance(),
                RpcUtil.generalizeCallback(
                        done,
                        Empty.class,
                        Empty.getDefaultInstance()));
    }

    public void exitFullScreen(RpcController controller, BrowserId request,
                               RpcCallback<Empty> done) {
        channel.callMethod(
                descriptorForType().getMethods().get(12),
                controller,
                request,
                Empty.getDefaultInstance(),
                RpcUtil.generalizeCallback(
                        done,
                        Empty.class,
                        Empty.getDefaultInstance()));
    }

    /**
     * Method index 13, the state query for the full-screen pair at indices 11 and 12.
     */
    public void isFullScreen(RpcController controller, BrowserId request,
                             RpcCallback<BoolValue> done) {
        channel.callMethod(
                descriptorForType().getMethods().get(13),
                controller,
                request,
                BoolValue.getDefaultInstance(),
                RpcUtil.generalizeCallback(
                        done,
                        BoolValue.class,
                        BoolValue.getDefaultInstance()));
    }

    /**
     * Method index 14 is the last call that takes a plain BrowserId before the geometry setters,
     * which use dedicated request messages.
     */
    public void close(RpcController controller, BrowserId request,
                      RpcCallback<Empty> done) {
        channel.callMethod(
                descriptorForType().getMethods().get(14),
                controller,
                request,
                Empty.getDefaultInstance(),
                RpcUtil.generalizeCallback(
                        done,
                        Empty.class,
                        Empty.getDefaultInstance()));
    }

    /**
     * Method index 15 is the first call whose request is not a BrowserId, matching case 15 in
     * requestPrototype, which returns WindowPosition.
     */
    public void setPosition(RpcController controller, WindowPosition request,
                            RpcCallback<Empty> done) {
        channel.callMethod(
                descriptorForType().getMethods().get(15),
                controller,
                request,
                Empty.getDefaultInstance(),
                RpcUtil.generalizeCallback(
                        done,
                        Empty.class,
                        Empty.getDefaultInstance()));
    }

    /**
     * Method index 16; the request type WindowSize must agree with case 16 of requestPrototype, or
     * a channel that parses requests by prototype would build the wrong message.
     */
    public void setSize(RpcController controller, WindowSize request,
                        RpcCallback<Empty> done) {
        channel.callMethod(
                descriptorForType().getMethods().get(16),
                controller,
                request,
                Empty.getDefaultInstance(),
                RpcUtil.generalizeCallback(
                        done,
                        Empty.class,
                        Empty.getDefaultInstance()));
    }

    /**
     * Method index 17 takes a WindowBounds request, while the matching getter at index 18 returns
     * a Rect, so the write and read sides use different message types.
     */
    public void setBounds(RpcController controller, WindowBounds request,
                          RpcCallback<Empty> done) {
        channel.callMethod(
                descriptorForType().getMethods().get(17),
                controller,
                request,
                Empty.getDefaultInstance(),
                RpcUtil.generalizeCallback(
                        done,
                        Empty.class,
                        Empty.getDefaultInstance()));
    }

    /**
     * Method index 18; the reply prototype is Rect, which comes from the ui rpc package, not from
     * BrowserWindowProto.
     */
    public void getBounds(RpcController controller, BrowserId request,
                          RpcCallback<Rect> done) {
        channel.callMethod(
                descriptorForType().getMethods().get(18),
                controller,
                request,
                Rect.getDefaultInstance(),
                RpcUtil.generalizeCallback(
                        done,
                        Rect.class,
                        Rect.getDefaultInstance()));
    }

    public void centerWindow(RpcController controller, BrowserId request,
                             RpcCallback<Empty> done) {
        channel.callMethod(
                descriptorForType().getMethods().get(19),
                controller,
                request,
                Empty.getDefaultInstance(),
                RpcUtil.generalizeCallback(
                        done,
                        Empty.class,
                        Empty.getDefaultInstance()));
    }

    /**
     * Method index 20; takes a WindowTitle request, and its counterpart getTitle at index 21
     * returns the title as a StringValue.
     */
    public void setTitle(RpcController controller, WindowTitle request,
                         RpcCallback<Empty> done) {
        channel.callMethod(
                descriptorForType().getMethods().get(20),
                controller,
                request,
                Empty.getDefaultInstance(),
                RpcUtil.generalizeCallback(
                        done,
                        Empty.class,
                        Empty.getDefaultInstance()));
    }

    /**
     * Method index 21 is the highest index with a call method; indices 22 to 27 exist only in the
     * prototype switches and the static map.
     */
    public void getTitle(RpcController controller, BrowserId request,
                         RpcCallback<StringValue> done) {
        channel.callMethod(
                descriptorForType().getMethods().get(21),
                controller,
                request,
                StringValue.getDefaultInstance(),
                RpcUtil.generalizeCallback(
                        done,
                        StringValue.class,
                        StringValue.getDefaultInstance()));
    }

    /**
     * Called again on every stub invocation, so each call re-reads the file descriptor and takes
     * its first service; every index in this class refers to that service's method list.
     */
    @Override
    public Descriptors.ServiceDescriptor descriptorForType() {
        return BrowserWindowProto.getDescriptor().getServices().get(0);
    }

    /**
     * Maps a method's position to the request message type it expects. For example, a descriptor
     * with index 15 yields WindowPosition, and one with index 22 yields EventSubscription. Any
     * index outside 0 to 27 reaches the default branch and throws AssertionError instead of
     * returning null.
     */
    @Override
    public Message requestPrototype(Descriptors.MethodDescriptor method) {
        switch (method.getIndex()) {
            case 0:
                return BrowserId.getDefaultInstance();
            case 1:
                return BrowserId.getDefaultInstance();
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
                return BrowserId.getDefaultInstance();
            case 9:
                return BrowserId.getDefaultInstance();
            case 10:
                return BrowserId.getDefaultInstance();
            case 11:
                return BrowserId.getDefaultInstance();
            case 12:
                return BrowserId.getDefaultInstance();
            case 13:
                return BrowserId.getDefaultInstance();
            case 14:
                return BrowserId.getDefaultInstance();
            case 15:
                return WindowPosition.getDefaultInstance();
            case 16:
                return WindowSize.getDefaultInstance();
            case 17:
                return WindowBounds.getDefaultInstance();
            case 18:
                return BrowserId.getDefaultInstance();
            case 19:
                return BrowserId.getDefaultInstance();
            case 20:
                return WindowTitle.getDefaultInstance();
            case 21:
                return BrowserId.getDefaultInstance();
            case 22:
                // Index 22 is the event subscription: the request is an EventSubscription, while
                // case 22 of responsePrototype gives BrowserWindowClosed, the event message
                // delivered back.
                return EventSubscription.getDefaultInstance();
            case 23:
                // Cases 23 to 27 return the outer message type for both request and response,
                // whereas the static map below keys the same indices by their nested Request
                // classes.
                return SelectCustomMenuItem.getDefaultInstance();
            case 24:
                return SelectCustomContextMenuItem.getDefaultInstance();
            case 25:
                return CheckCustomMenuItemState.getDefaultInstance();
            case 26:
                return CheckCustomContextMenuItemState.getDefaultInstance();
            case 27:
                return ShowContextMenu.getDefaultInstance();
            default:
                throw new AssertionError("Can't get here.");
        }
    }

    /**
     * Mirror of requestPrototype for replies. For example, index 1 yields BoolValue, index 18
     * yields Rect, and index 21 yields StringValue. Indices beyond 27 throw AssertionError, so a
     * descriptor from another service must not be passed in.
     */
    @Override
    public Message responsePrototype(Descriptors.MethodDescriptor method) {
        switch (method.getIndex()) {
            case 0:
                return Empty.getDefaultInstance();
            case 1:
                return BoolValue.getDefaultInstance();
            case 2:
                return Empty.getDefaultInstance();
            case 3:
                return Empty.getDefaultInstance();
            case 4:
                return BoolValue.getDefaultInstance();
            case 5:
                return Empty.getDefaultInstance();
            case 6:
                return Empty.getDefaultInstance();
            case 7:
                return BoolValue.getDefaultInstance();
            case 8:
                return Empty.getDefaultInstance();
            case 9:
                return BoolValue.getDefaultInstance();
            case 10:
                return Empty.getDefaultInstance();
            case 11:
                return Empty.getDefaultInstance();
            case 12:
                return Empty.getDefaultInstance();
            case 13:
                return BoolValue.getDefaultInstance();
            case 14:
                return Empty.getDefaultInstance();
            case 15:
                return Empty.getDefaultInstance();
            case 16:
                return Empty.getDefaultInstance();
            case 17:
                return Empty.getDefaultInstance();
            case 18:
                return Rect.getDefaultInstance();
            case 19:
                return Empty.getDefaultInstance();
            case 20:
                return Empty.getDefaultInstance();
            case 21:
                return StringValue.getDefaultInstance();
            case 22:
                // The reply for the subscription at index 22 is the BrowserWindowClosed event,
                // which is also the key for index 22 in the static map.
                return BrowserWindowClosed.getDefaultInstance();
            case 23:
                return SelectCustomMenuItem.getDefaultInstance();
            case 24:
                return SelectCustomContextMenuItem.getDefaultInstance();
            case 25:
                return CheckCustomMenuItemState.getDefaultInstance();
            case 26:
                return CheckCustomContextMenuItemState.getDefaultInstance();
            case 27:
                return ShowContextMenu.getDefaultInstance();
            default:
                throw new AssertionError("Can't get here.");
        }
    }

    /**
     * Shared by all instances and filled once in the static initializer; nothing in the class
     * writes to it afterwards, so lookups only read it. Keys are raw Class objects.
     */
    private final static Map<Class, Descriptors.MethodDescriptor>
            classDescriptorMap = new HashMap<Class, Descriptors.MethodDescriptor>();

    static {
// EventSubscription specific callbacks
        classDescriptorMap.put(BrowserWindowClosed.class, BrowserWindowProto.getDescriptor().getServices().get(0).getMethods().get(22));
        // For indices 23 to 27 the key is the nested Request class, not the outer message. A
        // lookup with SelectCustomMenuItem.Request.class therefore finds index 23, while the outer
        // SelectCustomMenuItem.class finds nothing.
        classDescriptorMap.put(SelectCustomMenuItem.Request.class, BrowserWindowProto.getDescriptor().getServices().get(0).getMethods().get(23));
        classDescriptorMap.put(SelectCustomContextMenuItem.Request.class, BrowserWindowProto.getDescriptor().getServices().get(0).getMethods().get(24));
        classDescriptorMap.put(CheckCustomMenuItemState.Request.class, BrowserWindowProto.getDescriptor().getServices().get(0).getMethods().get(25));
        classDescriptorMap.put(CheckCustomContextMenuItemState.Request.class, BrowserWindowProto.getDescriptor().getServices().get(0).getMethods().get(26));
        // Index 27 is the last method in the service; any new event method must be added here, as
        // well as in both prototype switches, to be found by methodDescriptor.
        classDescriptorMap.put(ShowContextMenu.Request.class, BrowserWindowProto.getDescriptor().getServices().get(0).getMethods().get(27));
    }

    /**
     * Returns the descriptor whose key is cls itself or a subtype of cls. Returns empty when
     * no key qualifies, for example for the outer SelectCustomMenuItem class.
     */
    @Override
    public Optional<Descriptors.MethodDescriptor> methodDescriptor(
            Class cls) {
        // The scan is linear over the six entries, so each lookup costs at most six assignability
        // checks.
        for (Map.Entry<Class, Descriptors.MethodDescriptor> entry : classDescriptorMap.entrySet()) {
            // The test checks whether the key is assignable to cls. A supertype shared by
            // several keys therefore matches more than one entry, and which one wins depends on
            // HashMap iteration order, which is unspecified.
            if (cls.isAssignableFrom(entry.getKey())) {
                // An exact class match always qualifies, so ShowContextMenu.Request.class returns
                // the descriptor at index 27 as long as no other key is also a subtype of that
                // class.
                return Optional.of(entry.getValue());
            }
        }
        // Reached when cls is neither a key nor a supertype of any key; callers must handle this
        // empty result rather than expect an exception.
        return Optional.empty();
    }
}
