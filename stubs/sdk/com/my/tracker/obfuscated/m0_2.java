// Stand-in for the myTracker analytics SDK, an internal class under a minified name: com.my.tracker.obfuscated.m0_2.
// myTracker is not served here; the stand-in keeps what it is handed and sends nothing.
package com.my.tracker.obfuscated;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import java.util.List;

/** Keeps the product details the billing client answered with (for purchase events). */
public class m0_2 {
    private final java.util.ArrayList<SkuDetails> details = new java.util.ArrayList<>();

    public static void a(m0_2 tracker, BillingResult result, List<SkuDetails> list) {
        if (result.getResponseCode() == 0 && list != null) {
            tracker.details.addAll(list);
        }
    }
}
