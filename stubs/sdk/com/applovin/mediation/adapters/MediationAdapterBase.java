// Stand-in for the AppLovin MAX ad SDK: com.applovin.mediation.adapters.MediationAdapterBase.
package com.applovin.mediation.adapters;

import android.util.Log;

/** What each mediation adapter shares: its log. */
public abstract class MediationAdapterBase {
    private final String tag;

    protected MediationAdapterBase(String tag) {
        this.tag = tag;
    }

    public void log(String message) {
        Log.d(tag, message);
    }
}
