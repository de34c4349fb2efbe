/*
 * Creates a protobuf file descriptor from embedded serialized data during class initialization and
 * exposes it through a static getter. CSharpOptionsProto's descriptor is passed in as its
 * dependency. The result is then updated through a registry holding csharpFileOptions, so that
 * option becomes readable. The registration overloads contribute no extensions.
 */
package com.teamdev.jxbrowser.navigation;

public final class PageTypeProto {
    /**
     * There are no instances; all access goes through static members.
     */
    private PageTypeProto() {
    }

    /**
     * Written only by the static block below, before any caller can use getDescriptor.
     */
    private static com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor
            descriptor;

    public static com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    static {
        // Opaque serialized descriptor bytes consumed by the protobuf runtime, which must stay a
        // valid encoding if changed.
        java.lang.String[] descriptorData = {
                "\n+teamdev/browsercore/browser/page_type.pro" +
                        "to\022\033teamdev.browsercore.browser\032\"teamdev/p" +
                        "roto/csharp_options.proto*X\n\010PageType\022\031\n\025P" +
                        "AGE_TYPE_UNSPECIFIED\020\000\022\n\n\006NORMAL\020\001\022\023\n\017PA" +
                        "GE_TYPE_ERROR\020\002\022\020\n\014INTERSTITIAL\020\003Bn\n com" +
                        ".teamdev.jxbrowser.navigationB\rPageTypeP" +
                        "rotoP\001\252\002%DotNetBrowser.Navigation.Interna" +
                        "l.Rpc\312\317$\017\n\rPageTypeProtob\006proto3"
        };
        // Reading the dependency's descriptor here initializes CSharpOptionsProto before this
        // descriptor is built from the data.
        descriptor = com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor[]{
                                com.teamdev.protobuf.option.CSharpOptionsProto.getDescriptor(),
                        });
        // A fresh registry with just the one option extension is enough for
        // internalUpdateFileDescriptor to turn the stored option bytes into a typed
        // csharpFileOptions value.
        com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry registry =
                com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry.newInstance();
        registry.add(com.teamdev.protobuf.option.CSharpOptionsProto.csharpFileOptions);
        com.teamdev.jxbrowser.deps.com.google.protobuf.Descriptors.FileDescriptor.internalUpdateFileDescriptor(
                descriptor, registry
        );
        // The return value is unused; the call only references the dependency class once more.
        com.teamdev.protobuf.option.CSharpOptionsProto.getDescriptor();
    }

    /**
     * The body is empty because no extensions are defined in this descriptor.
     */
    public static void registerAllExtensions(
            com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite registry
    ) {
    }

    public static void registerAllExtensions(
            com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistry registry
    ) {
        // Casting to ExtensionRegistryLite routes the call to the empty overload instead of back
        // into this method.
        registerAllExtensions(
                (com.teamdev.jxbrowser.deps.com.google.protobuf.ExtensionRegistryLite) registry);
    }

}
