// Stand-in for the Google Mobile Ads SDK (AdMob), com.google.android.gms.ads.AdRequest: a request
// for an ad; the stand-in SDK answers every request with no fill.
package com.google.android.gms.ads;

public class AdRequest {
    public static final int ERROR_CODE_INTERNAL_ERROR = 0;
    public static final int ERROR_CODE_NO_FILL = 3;

    protected AdRequest(Builder builder) {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
