// Stand-in for Google Play Billing's com.android.billingclient.api.SkuDetails (old product
// details): only named by a response listener here; the stand-in client never produces one.
package com.android.billingclient.api;

public final class SkuDetails {
    private final String sku;

    public SkuDetails(String sku) {
        this.sku = sku;
    }

    public String getSku() {
        return sku;
    }
}
