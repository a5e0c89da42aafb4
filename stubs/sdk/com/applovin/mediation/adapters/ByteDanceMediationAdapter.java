// Stand-in for the AppLovin MAX ad SDK: com.applovin.mediation.adapters.ByteDanceMediationAdapter.
// AppLovin is not served here and no ad is loaded, so none of this runs with a real ad.
package com.applovin.mediation.adapters;

/** A mediation adapter of a network that is not served here; only its log is used. */
public class ByteDanceMediationAdapter extends MediationAdapterBase {
    public ByteDanceMediationAdapter() {
        super("ByteDanceMediationAdapter");
    }
}
