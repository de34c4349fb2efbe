/*
 * Client-side protobuf RPC proxy for a browser service: each typed call method forwards its
 * request over the shared RpcChannel. Each call picks the service method by its fixed position in
 * the service descriptor and passes a default response instance as the reply prototype.
 * requestPrototype and responsePrototype describe the same positions from the other side. They map
 * an index such as 7 to its TargetFrame request and FrameIdList reply. The static class-to-method
 * table lets callers find the method that carries a given event or input message class. The
 * channel is the only per-instance state, and the calls need no set order among themselves.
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
import com.teamdev.jxbrowser.deps.com.google.protobuf.StringValue;
import com.teamdev.jxbrowser.download.internal.rpc.StartDownload;
import com.teamdev.jxbrowser.event.internal.rpc.EventSubscription;
import com.teamdev.jxbrowser.internal.rpc.BrowserId;
import com.teamdev.jxbrowser.internal.rpc.FrameId;
import com.teamdev.jxbrowser.internal.rpc.FrameIdList;
import com.teamdev.jxbrowser.internal.rpc.Service;
import com.teamdev.jxbrowser.ui.event.internal.rpc.CancelTouch;
import com.teamdev.jxbrowser.ui.event.internal.rpc.EndTouch;
import com.teamdev.jxbrowser.ui.event.internal.rpc.EnterMouse;
import com.teamdev.jxbrowser.ui.event.internal.rpc.ExitMouse;
import com.teamdev.jxbrowser.ui.event.internal.rpc.MoveMouse;
import com.teamdev.jxbrowser.ui.event.internal.rpc.MoveMouseWheel;
import com.teamdev.jxbrowser.ui.event.internal.rpc.MoveTouch;
import com.teamdev.jxbrowser.ui.event.internal.rpc.PressKey;
import com.teamdev.jxbrowser.ui.event.internal.rpc.PressMouse;
import com.teamdev.jxbrowser.ui.event.internal.rpc.ReleaseKey;
import com.teamdev.jxbrowser.ui.event.internal.rpc.ReleaseMouse;
import com.teamdev.jxbrowser.ui.event.internal.rpc.StartTouch;
import com.teamdev.jxbrowser.ui.event.internal.rpc.TypeKey;
import com.teamdev.jxbrowser.ui.internal.rpc.Bitmap;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

/**
 * Every index passed to getMethods().get(...) below must match the method's position in the
 * service descriptor and the cases in both prototype switches. Reordering the service's methods
 * without updating all three places would send requests to the wrong remote method or parse
 * replies with the wrong type.
 */
public final class BrowserStub implements Service {

    /**
     * Set once in the constructor and shared by all calls. Whether calls run in sequence or
     * concurrently, and when callbacks fire, is decided by the channel, not by this class.
     */
    private final RpcChannel channel;

    /**
     * The channel is stored as given; nothing here checks it for null, so a null channel fails
     * only on the first call.
     */
    public BrowserStub(RpcChannel channel) {
        this.channel = channel;
    }

    /**
     * Uses index 0. The request type Size here is the one from this class's own package. The Size
     * returned by getSize is a different class from the ui package. Replies are Empty, so done
     * receives only a completion signal.
     */
    public void setSize(RpcController controller, Size request, RpcCallback<Empty> done) {
        this.channel.callMethod(
                descriptorForType().getMethods().get(0),
                controller,
                request,
                Empty.getDefaultInstance(),
                RpcUtil.generalizeCallback(done, Empty.class, Empty.getDefaultInstance()));
    }

    /**
     * Index 1 takes only a BrowserId and answers with the ui package Size, unlike the request type
     * of setSize at index 0.
     */
    public void getSize(RpcController controller, BrowserId request,
            RpcCallback<com.teamdev.jxbrowser.ui.internal.rpc.Size> done) {
        this.channel.callMethod(
                descriptorForType().getMethods().get(1),
                controller,
                request,
                com.teamdev.jxbrowser.ui.internal.rpc.Size.getDefaultInstance(),
                RpcUtil.generalizeCallback(done, com.teamdev.jxbrowser.ui.internal.rpc.Size.class,
                        com.teamdev.jxbrowser.ui.internal.rpc.Size.getDefaultInstance()));
    }

    /**
     * Index 2 replies with a Display message from the os package.
     */
    public void getDisplay(RpcController controller, BrowserId request,
            RpcCallback<com.teamdev.jxbrowser.os.internal.rpc.Display> done) {
        this.channel.callMethod(
                descriptorForType().getMethods().get(2),
                controller,
                request,
                com.teamdev.jxbrowser.os.internal.rpc.Display.getDefaultInstance(),
                RpcUtil.generalizeCallback(done, com.teamdev.jxbrowser.os.internal.rpc.Display.class,
                        com.teamdev.jxbrowser.os.internal.rpc.Display.getDefaultInstance()));
    }

    /**
     * Index 3 sends a UserAgent message and receives Empty. The value can be read back through
     * getUserAgent at index 4.
     */
    public void setUserAgent(RpcController controller, UserAgent request, RpcCallback<Empty> done) {
        this.channel.callMethod(
                descriptorForType().getMethods().get(3),
                controller,
                request,
                Empty.getDefaultInstance(),
                RpcUtil.generalizeCallback(done, Empty.class, Empty.getDefaultInstance()));
    }

    /**
     * Index 4 wraps the result in a StringValue, so the callback must unwrap the string itself.
     */
    public void getUserAgent(RpcController controller, BrowserId request, RpcCallback<StringValue> done) {
        this.channel.callMethod(
                descriptorForType().getMethods().get(4),
                controller,
                request,
                StringValue.getDefaultInstance(),
                RpcUtil.generalizeCallback(done, StringValue.class, StringValue.getDefaultInstance()));
    }

    /**
     * Index 5 returns the FrameId of the browser's main frame. getParentFrame and getChildFrames
     * take a TargetFrame instead of a BrowserId.
     */
    public void getMainFrame(RpcController controller, BrowserId request, RpcCallback<FrameId> done) {
        this.channel.callMethod(
                descriptorForType().getMethods().get(5),
                controller,
                request,
                FrameId.getDefaultInstance(),
                RpcUtil.generalizeCallback(done, FrameId.class, FrameId.getDefaultInstance()));
    }

    /**
     * Index 6 uses a TargetFrame request, so it names a specific frame rather than only a browser.
     */
    public void getParentFrame(RpcController controller, TargetFrame request, RpcCallback<FrameId> done) {
        this.channel.callMethod(
                descriptorForType().getMethods().get(6),
                controller,
                request,
                FrameId.getDefaultInstance(),
                RpcUtil.generalizeCallback(done, FrameId.class, FrameId.getDefaultInstance()));
    }

    /**
     * Index 7 sends a TargetFrame and replies with a FrameIdList. This matches requestPrototype
     * case 7 returning TargetFrame and responsePrototype case 7 returning FrameIdList.
     */
    public void getChildFrames(RpcController controller, TargetFrame request, RpcCallback<FrameIdList> done) {
        this.channel.callMethod(
                descriptorForType().getMethods().get(7),
                controller,
                request,
                FrameIdList.getDefaultInstance(),
                RpcUtil.generalizeCallback(done, FrameIdList.class, FrameIdList.getDefaultInstance()));
    }

    /**
     * Index 8 answers with a single FrameId for the focused frame.
     */
    public void getFocusedFrame(RpcController controller, BrowserId request, RpcCallback<FrameId> done) {
        this.channel.callMethod(
                descriptorForType().getMethods().get(8),
                controller,
                request,
                FrameId.getDefaultInstance(),
                RpcUtil.generalizeCallback(done, FrameId.class, FrameId.getDefaultInstance()));
    }

    /**
     * Index 9 answers with a FrameIdList; unlike getChildFrames, its request is a BrowserId rather
     * than a TargetFrame.
     */
    public void getAllFrames(RpcController controller, BrowserId request, RpcCallback<FrameIdList> done) {
        this.channel.callMethod(
                descriptorForType().getMethods().get(9),
                controller,
                request,
                FrameIdList.getDefaultInstance(),
                RpcUtil.generalizeCallback(done, FrameIdList.class, FrameIdList.getDefaultInstance()));
    }

    /**
     * Index 10 returns its result as a StringValue, like getUserAgent.
     */
    public void getRemoteDebuggingUrl(RpcController controller, BrowserId request, RpcCallback<StringValue> done) {
        this.channel.callMethod(
                descriptorForType().getMethods().get(10),
                controller,
                request,
                StringValue.getDefaultInstance(),
                RpcUtil.generalizeCallback(done, StringValue.class, StringValue.getDefaultInstance()));
    }

    /**
     * Index 11 takes a ReplaceMisspelledWordRequest and replies with Empty.
     */
    public void replaceMisspelledWord(RpcController controller, ReplaceMisspelledWordRequest request, RpcCallback<Empty> done) {
        this.channel.callMethod(
                descriptorForType().getMethods().get(11),
                controller,
                request,
                Empty.getDefaultInstance(),
                RpcUtil.generalizeCallback(done, Empty.class, Empty.getDefaultInstance()));
    }

    /**
     * Index 12 is the only call here that replies with a BoolValue. The boolean's meaning is set
     * by the remote side.
     */
    public void close(RpcController controller, CloseOptions request, RpcCallback<BoolValue> done) {
        this.channel.callMethod(
                descriptorForType().getMethods().get(12),
                controller,
                request,
                BoolValue.getDefaultInstance(),
                RpcUtil.generalizeCallback(done, BoolValue.class, BoolValue.getDefaultInstance()));
    }

    /**
     * Index 13 returns a Bitmap. getFavicon at index 14 uses the same request and reply types, so
     * only the index tells them apart.
     */
    public void getBitmap(RpcController controller, BrowserId request, RpcCallback<Bitmap> done) {
        this.channel.callMethod(
                descriptorForType().getMethods().get(13),
                controller,
                request,
                Bitmap.getDefaultInstance(),
                RpcUtil.generalizeCallback(done, Bitmap.class, Bitmap.getDefaultInstance()));
    }

    /**
     * Index 14 shares types with getBitmap; passing 13 instead would still type-check but call the
     * other remote method.
     */
    public void getFavicon(RpcController controller, BrowserId request, RpcCallback<Bitmap> done) {
        this.channel.callMethod(
                descriptorForType().getMethods().get(14),
                controller,
                request,
                Bitmap.getDefaultInstance(),
                RpcUtil.generalizeCallback(done, Bitmap.class, Bitmap.getDefaultInstance()));
    }

    /**
     * Index 15 is the last method with a typed call wrapper here. Indices 16 to 42 are reached
     * through methodDescriptor and the prototype methods.
     */
    public void viewFrameSource(RpcController controller, TargetFrame request, RpcCallback<Empty> done) {
        this.channel.callMethod(
                descriptorForType().getMethods().get(15),
                controller,
                request,
                Empty.getDefaultInstance(),
                RpcUtil.generalizeCallback(done, Empty.class, Empty.getDefaultInstance()));
    }

    /**
     * Resolves the service from the file descriptor each time it is called, taking the first
     * service declared in BrowserProto. Every call method uses it to look up its MethodDescriptor
     * by index.
     */
    @Override
    public ServiceDescriptor descriptorForType() {
        return BrowserProto.getDescriptor().getServices().get(0);
    }

    /**
     * Returns the empty request instance for a method, which a receiver can use to parse incoming
     * bytes into the right message class. Only the method's index is consulted, so descriptors
     * from another service with the same index would get this service's types.
     */
    @Override
    public Message requestPrototype(MethodDescriptor method) {
        // Cases 0 to 15 match the request types of the call methods above.
        switch (method.getIndex()) {
            case 0:
                return Size.getDefaultInstance();
            case 1:
                return BrowserId.getDefaultInstance();
            case 2:
                return BrowserId.getDefaultInstance();
            case 3:
                return UserAgent.getDefaultInstance();
            case 4:
                return BrowserId.getDefaultInstance();
            case 5:
                return BrowserId.getDefaultInstance();
            case 6:
                return TargetFrame.getDefaultInstance();
            case 7:
                return TargetFrame.getDefaultInstance();
            case 8:
                return BrowserId.getDefaultInstance();
            case 9:
                return BrowserId.getDefaultInstance();
            case 10:
                return BrowserId.getDefaultInstance();
            case 11:
                return ReplaceMisspelledWordRequest.getDefaultInstance();
            case 12:
                return CloseOptions.getDefaultInstance();
            case 13:
                return BrowserId.getDefaultInstance();
            case 14:
                return BrowserId.getDefaultInstance();
            case 15:
                return TargetFrame.getDefaultInstance();
            // Indices 16 to 28 all take an EventSubscription request, while responsePrototype
            // gives each a distinct event type. The request only selects the subscription; the
            // reply type identifies the event.
            case 16:
                return EventSubscription.getDefaultInstance();
            case 17:
                return EventSubscription.getDefaultInstance();
            case 18:
                return EventSubscription.getDefaultInstance();
            case 19:
                return EventSubscription.getDefaultInstance();
            case 20:
                return EventSubscription.getDefaultInstance();
            case 21:
                return EventSubscription.getDefaultInstance();
            case 22:
                return EventSubscription.getDefaultInstance();
            case 23:
                return EventSubscription.getDefaultInstance();
            case 24:
                return EventSubscription.getDefaultInstance();
            case 25:
                return EventSubscription.getDefaultInstance();
            case 26:
                return EventSubscription.getDefaultInstance();
            case 27:
                return EventSubscription.getDefaultInstance();
            case 28:
                return EventSubscription.getDefaultInstance();
            // For indices 29 to 42 the request and response prototypes are the same outer message
            // type, such as PressKey for both sides of index 29. The static table instead keys
            // these methods by the nested Request class.
            case 29:
                return PressKey.getDefaultInstance();
            case 30:
                return ReleaseKey.getDefaultInstance();
            case 31:
                return TypeKey.getDefaultInstance();
            case 32:
                return EnterMouse.getDefaultInstance();
            case 33:
                return ExitMouse.getDefaultInstance();
            case 34:
                return MoveMouse.getDefaultInstance();
            case 35:
                return PressMouse.getDefaultInstance();
            case 36:
                return ReleaseMouse.getDefaultInstance();
            case 37:
                return MoveMouseWheel.getDefaultInstance();
            case 38:
                return StartDownload.getDefaultInstance();
            case 39:
                return StartTouch.getDefaultInstance();
            case 40:
                return MoveTouch.getDefaultInstance();
            case 41:
                return EndTouch.getDefaultInstance();
            case 42:
                return CancelTouch.getDefaultInstance();
            // Reached for any index outside 0 to 42, for example a descriptor from a service with
            // more methods.
            default:
                throw new AssertionError("Can't get here.");
        }
    }

    /**
     * Returns the empty reply instance used to parse a method's response. Cases 0 to 15 mirror the
     * reply types passed to callMethod above; for example, index 12 gives BoolValue, as in close.
     */
    @Override
    public Message responsePrototype(MethodDescriptor method) {
        // Must be kept in step with requestPrototype and with the order of methods in the service
        // descriptor.
        switch (method.getIndex()) {
            case 0:
                return Empty.getDefaultInstance();
            case 1:
                return com.teamdev.jxbrowser.ui.internal.rpc.Size.getDefaultInstance();
            case 2:
                return com.teamdev.jxbrowser.os.internal.rpc.Display.getDefaultInstance();
            case 3:
                return Empty.getDefaultInstance();
            case 4:
                return StringValue.getDefaultInstance();
            case 5:
                return FrameId.getDefaultInstance();
            case 6:
                return FrameId.getDefaultInstance();
            case 7:
                return FrameIdList.getDefaultInstance();
            case 8:
                return FrameId.getDefaultInstance();
            case 9:
                return FrameIdList.getDefaultInstance();
            case 10:
                return StringValue.getDefaultInstance();
            case 11:
                return Empty.getDefaultInstance();
            case 12:
                return BoolValue.getDefaultInstance();
            case 13:
                return Bitmap.getDefaultInstance();
            case 14:
                return Bitmap.getDefaultInstance();
            case 15:
                return Empty.getDefaultInstance();
            // Indices 16 to 28 map to one event message class each. The static table links those
            // same classes back to these indices.
            case 16:
                return BrowserClosed.getDefaultInstance();
            case 17:
                return BrowserBecameResponsive.getDefaultInstance();
            case 18:
                return BrowserBecameUnresponsive.getDefaultInstance();
            case 19:
                return TitleChanged.getDefaultInstance();
            case 20:
                return FaviconChanged.getDefaultInstance();
            case 21:
                return StatusChanged.getDefaultInstance();
            case 22:
                return FocusGained.getDefaultInstance();
            case 23:
                return FocusLost.getDefaultInstance();
            case 24:
                return FocusRequested.getDefaultInstance();
            case 25:
                return FullScreenEntered.getDefaultInstance();
            case 26:
                return FullScreenExited.getDefaultInstance();
            case 27:
                return ConsoleMessageReceived.getDefaultInstance();
            case 28:
                return UpdateBoundsRequested.getDefaultInstance();
            // From index 29 on, the reply type repeats the request type for the same index.
            case 29:
                return PressKey.getDefaultInstance();
            case 30:
                return ReleaseKey.getDefaultInstance();
            case 31:
                return TypeKey.getDefaultInstance();
            case 32:
                return EnterMouse.getDefaultInstance();
            case 33:
                return ExitMouse.getDefaultInstance();
            case 34:
                return MoveMouse.getDefaultInstance();
            case 35:
                return PressMouse.getDefaultInstance();
            case 36:
                return ReleaseMouse.getDefaultInstance();
            case 37:
                return MoveMouseWheel.getDefaultInstance();
            case 38:
                return StartDownload.getDefaultInstance();
            case 39:
                return StartTouch.getDefaultInstance();
            case 40:
                return MoveTouch.getDefaultInstance();
            case 41:
                return EndTouch.getDefaultInstance();
            case 42:
                return CancelTouch.getDefaultInstance();
            // As in requestPrototype, only an index beyond 42 reaches this branch.
            default:
                throw new AssertionError("Can't get here.");
        }
    }

    // Maps event and request message classes to the service methods that carry them.
    private static final Map<Class, MethodDescriptor> classDescriptorMap = new HashMap<>();

    static {
        // Filled once while the class initializes, before any instance exists, so every stub
        // shares this table. Entries 16 to 28 key on the event classes themselves, so
        // methodDescriptor(TitleChanged.class) yields the method at index 19.
        classDescriptorMap.put(BrowserClosed.class, BrowserProto.getDescriptor().getServices().get(0).getMethods().get(16));
        classDescriptorMap.put(BrowserBecameResponsive.class, BrowserProto.getDescriptor().getServices().get(0).getMethods().get(17));
        classDescriptorMap.put(BrowserBecameUnresponsive.class, BrowserProto.getDescriptor().getServices().get(0).getMethods().get(18));
        classDescriptorMap.put(TitleChanged.class, BrowserProto.getDescriptor().getServices().get(0).getMethods().get(19));
        classDescriptorMap.put(FaviconChanged.class, BrowserProto.getDescriptor().getServices().get(0).getMethods().get(20));
        classDescriptorMap.put(StatusChanged.class, BrowserProto.getDescriptor().getServices().get(0).getMethods().get(21));
        classDescriptorMap.put(FocusGained.class, BrowserProto.getDescriptor().getServices().get(0).getMethods().get(22));
        classDescriptorMap.put(FocusLost.class, BrowserProto.getDescriptor().getServices().get(0).getMethods().get(23));
        classDescriptorMap.put(FocusRequested.class, BrowserProto.getDescriptor().getServices().get(0).getMethods().get(24));
        classDescriptorMap.put(FullScreenEntered.class, BrowserProto.getDescriptor().getServices().get(0).getMethods().get(25));
        classDescriptorMap.put(FullScreenExited.class, BrowserProto.getDescriptor().getServices().get(0).getMethods().get(26));
        classDescriptorMap.put(ConsoleMessageReceived.class, BrowserProto.getDescriptor().getServices().get(0).getMethods().get(27));
        classDescriptorMap.put(UpdateBoundsRequested.class, BrowserProto.getDescriptor().getServices().get(0).getMethods().get(28));
        // From here the keys are the nested Request classes rather than the outer types used in
        // the prototype switches. methodDescriptor(PressKey.Request.class) yields index 29, while
        // methodDescriptor(PressKey.class) matches only if PressKey is a supertype of
        // PressKey.Request.
        classDescriptorMap.put(PressKey.Request.class, BrowserProto.getDescriptor().getServices().get(0).getMethods().get(29));
        classDescriptorMap.put(ReleaseKey.Request.class, BrowserProto.getDescriptor().getServices().get(0).getMethods().get(30));
        classDescriptorMap.put(TypeKey.Request.class, BrowserProto.getDescriptor().getServices().get(0).getMethods().get(31));
        classDescriptorMap.put(EnterMouse.Request.class, BrowserProto.getDescriptor().getServices().get(0).getMethods().get(32));
        classDescriptorMap.put(ExitMouse.Request.class, BrowserProto.getDescriptor().getServices().get(0).getMethods().get(33));
        classDescriptorMap.put(MoveMouse.Request.class, BrowserProto.getDescriptor().getServices().get(0).getMethods().get(34));
        classDescriptorMap.put(PressMouse.Request.class, BrowserProto.getDescriptor().getServices().get(0).getMethods().get(35));
        classDescriptorMap.put(ReleaseMouse.Request.class, BrowserProto.getDescriptor().getServices().get(0).getMethods().get(36));
        classDescriptorMap.put(MoveMouseWheel.Request.class, BrowserProto.getDescriptor().getServices().get(0).getMethods().get(37));
        classDescriptorMap.put(StartDownload.Request.class, BrowserProto.getDescriptor().getServices().get(0).getMethods().get(38));
        classDescriptorMap.put(StartTouch.Request.class, BrowserProto.getDescriptor().getServices().get(0).getMethods().get(39));
        classDescriptorMap.put(MoveTouch.Request.class, BrowserProto.getDescriptor().getServices().get(0).getMethods().get(40));
        classDescriptorMap.put(EndTouch.Request.class, BrowserProto.getDescriptor().getServices().get(0).getMethods().get(41));
        classDescriptorMap.put(CancelTouch.Request.class, BrowserProto.getDescriptor().getServices().get(0).getMethods().get(42));
    }

    /**
     * Finds the service method that carries a message class by scanning the table. A key matches
     * when it equals cls or is a subtype of it. A class with no match, such as BrowserId, gives an
     * empty Optional, as do all call-method types at indices 0 to 15.
     */
    @Override
    public Optional<MethodDescriptor> methodDescriptor(Class cls) {
        // Scans linearly instead of doing a direct get so that cls may be an interface or
        // superclass of a key. The scan walks HashMap order, which is unspecified.
        for (Map.Entry<Class, MethodDescriptor> entry : classDescriptorMap.entrySet()) {
            // The test runs from cls to the key, not the other way. Passing a subclass of a key
            // therefore does not match that key.
            if (cls.isAssignableFrom(entry.getKey())) {
                // Returns on the first match. If cls is a common supertype of several keys, the
                // method returned depends on the map's iteration order.
                return Optional.of(entry.getValue());
            }
        }
        // Reached when no key is cls or a subtype of it, including when a null-free table simply
        // lacks that class.
        return Optional.empty();
    }
}
