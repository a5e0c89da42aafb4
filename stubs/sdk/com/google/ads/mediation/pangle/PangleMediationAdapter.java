// Stand-in for the Pangle mediation adapter of Google Mobile Ads,
// com.google.ads.mediation.pangle.PangleMediationAdapter: only its log tag is used here.
package com.google.ads.mediation.pangle;

public final class PangleMediationAdapter {
    public static final String TAG = "PangleMediationAdapter";

    private PangleMediationAdapter() {
    }
}
