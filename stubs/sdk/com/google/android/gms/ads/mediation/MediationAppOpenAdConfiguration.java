// Stand-in for the Google Mobile Ads SDK (AdMob), com.google.android.gms.ads.mediation.MediationAppOpenAdConfiguration:
// what a mediation adapter is given to load an app-open ad.
package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.os.Bundle;

public class MediationAppOpenAdConfiguration {
    private final Context context;
    private final Bundle serverParameters;

    public MediationAppOpenAdConfiguration(Context context, Bundle serverParameters) {
        this.context = context;
        this.serverParameters = serverParameters;
    }

    public Context getContext() {
        return context;
    }

    public Bundle getServerParameters() {
        return serverParameters;
    }
}
