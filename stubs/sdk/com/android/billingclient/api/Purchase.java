// Stand-in for Google Play Billing's com.android.billingclient.api.Purchase: a purchase of one
// product, made only when a test has set the stand-in client to paid.
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

public final class Purchase {
    private static final String TOKEN_PREFIX = "purchase-token:";

    private final String productId;
    private final String purchaseToken;
    private final long purchaseTime;
    private final boolean acknowledged;

    Purchase(String productId, String purchaseToken, long purchaseTime, boolean acknowledged) {
        this.productId = productId;
        this.purchaseToken = purchaseToken;
        this.purchaseTime = purchaseTime;
        this.acknowledged = acknowledged;
    }

    public @interface PurchaseState {
        int UNSPECIFIED_STATE = 0;
        int PURCHASED = 1;
        int PENDING = 2;
    }

    public List<String> getProducts() {
        return Collections.singletonList(productId);
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public long getPurchaseTime() {
        return purchaseTime;
    }

    public int getPurchaseState() {
        return PurchaseState.PURCHASED;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    static String tokenOf(String productId) {
        return TOKEN_PREFIX + productId;
    }

    static String productIdOf(String purchaseToken) {
        return purchaseToken.startsWith(TOKEN_PREFIX) ? purchaseToken.substring(TOKEN_PREFIX.length()) : purchaseToken;
    }
}
