// Stand-in for the Vungle (Liftoff) ad SDK, an internal class: com.vungle.ads.internal.load.DefaultAdLoader$fetchAdMetadata$1.
// Vungle is not served here and no ad is loaded, so none of this runs with a real ad.
package com.vungle.ads.internal.load;

/** What the metadata fetch does when it fails. */
public final class DefaultAdLoader$fetchAdMetadata$1 {
    private DefaultAdLoader$fetchAdMetadata$1() {
    }

    public static void a(DefaultAdLoader loader, Throwable failure) {
        loader.failure = failure;
        loader.cancelled = true;
    }
}
