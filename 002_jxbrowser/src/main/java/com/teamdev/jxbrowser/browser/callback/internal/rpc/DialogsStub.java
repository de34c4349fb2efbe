package com.teamdev.jxbrowser.browser.callback.internal.rpc;

import com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.MethodDescriptor;
import com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.ServiceDescriptor;
import com.teamdev.jxbrowser.deps.com.google.protobuf.Message;
import com.teamdev.jxbrowser.deps.com.google.protobuf.RpcChannel;
import com.teamdev.jxbrowser.internal.rpc.Service;

import java.util.List;
import java.util.Optional;

/**
 * Client-side stub for the Dialogs service of DialogsProto: the callbacks of a browser's
 * dialogs, menus and popups. Every method streams one callback message both ways, so the stub
 * has no call methods; the connection reaches the methods through {@link #methodDescriptor}.
 */
public final class DialogsStub implements Service {

    /**
     * The callback message of each method, in the order of the service definition.
     */
    private static final List<Message> MESSAGES = List.of(
            Alert.getDefaultInstance(),
            Confirm.getDefaultInstance(),
            Prompt.getDefaultInstance(),
            OpenFile.getDefaultInstance(),
            OpenFiles.getDefaultInstance(),
            OpenFolder.getDefaultInstance(),
            SaveAsPdf.getDefaultInstance(),
            SelectColor.getDefaultInstance(),
            BeforeUnload.getDefaultInstance(),
            SelectClientCertificate.getDefaultInstance(),
            BeforeFormRepost.getDefaultInstance(),
            ShowContextMenu.getDefaultInstance(),
            OpenExternalApp.getDefaultInstance(),
            OpenPopup.getDefaultInstance());

    /**
     * The stub sends nothing by itself: the channel is the connection that uses it.
     */
    public DialogsStub(RpcChannel channel) {
    }

    @Override
    public ServiceDescriptor descriptorForType() {
        return DialogsProto.getDescriptor().getServices().get(0);
    }

    @Override
    public Message requestPrototype(MethodDescriptor method) {
        return MESSAGES.get(method.getIndex());
    }

    @Override
    public Message responsePrototype(MethodDescriptor method) {
        return MESSAGES.get(method.getIndex());
    }

    /**
     * Returns the method whose request message is {@code cls} or implements it, such as the
     * {@code Params} of a callback.
     */
    @Override
    public Optional<MethodDescriptor> methodDescriptor(Class cls) {
        for (int index = 0; index < MESSAGES.size(); index++) {
            Message request = (Message) MESSAGES.get(index).getField(
                    MESSAGES.get(index).getDescriptorForType().findFieldByName("request"));
            if (cls.isAssignableFrom(request.getClass())) {
                return Optional.of(descriptorForType().getMethods().get(index));
            }
        }
        return Optional.empty();
    }
}
