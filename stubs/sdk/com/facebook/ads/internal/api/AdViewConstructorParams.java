// Stand-in for Facebook Audience Network (com.facebook.ads), an ad SDK: com.facebook.ads.internal.api.AdViewConstructorParams.
package com.facebook.ads.internal.api;

import android.content.Context;

/** What an ad component view was made with. */
public class AdViewConstructorParams {
    private final Context context;

    public AdViewConstructorParams(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
