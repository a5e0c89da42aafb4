// Stand-in for the Google Mobile Ads SDK (AdMob), com.google.android.gms.ads.AdValue: the revenue
// of one paid event (never reported here, as no ad is shown).
package com.google.android.gms.ads;

public final class AdValue {
    private final long valueMicros;
    private final String currencyCode;

    AdValue(String currencyCode, long valueMicros) {
        this.currencyCode = currencyCode;
        this.valueMicros = valueMicros;
    }

    public long getValueMicros() {
        return valueMicros;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }
}
