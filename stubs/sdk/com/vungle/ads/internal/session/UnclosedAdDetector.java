// Stand-in for the Vungle (Liftoff) ad SDK, an internal class: com.vungle.ads.internal.session.UnclosedAdDetector.
// Vungle is not served here and no ad is loaded, so none of this runs with a real ad.
package com.vungle.ads.internal.session;

/** Notes ads that were shown and never closed; it keeps their ids. */
public class UnclosedAdDetector {
    private final java.util.ArrayList<String> unclosed = new java.util.ArrayList<>();

    public static void a(UnclosedAdDetector detector, String eventId) {
        detector.unclosed.remove(eventId);
    }
}
