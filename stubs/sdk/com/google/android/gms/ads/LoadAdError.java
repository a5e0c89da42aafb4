// Stand-in for the Google Mobile Ads SDK (AdMob), com.google.android.gms.ads.LoadAdError: the
// error every load of the stand-in SDK ends with (no fill).
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    static final String DOMAIN = "com.google.android.gms.ads";

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    /** The answer to every ad request here: no ad is available. */
    static LoadAdError noFill() {
        return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", DOMAIN);
    }
}
