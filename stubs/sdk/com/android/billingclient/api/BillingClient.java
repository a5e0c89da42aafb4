// Stand-in for Google Play Billing's com.android.billingclient.api.BillingClient: there is no Play
// Store here, so it connects at once and answers unpaid (no purchases; a purchase flow ends with
// USER_CANCELED). Only test code may make it paid, through paidProducts and purchaseFlowsSucceed.
// The products it sells, with their prices, are the sample data of stubs/billing/products.txt.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class BillingClient {

    /** Products owned by the user, product id to ProductType. Empty: unpaid. Only tests fill it. */
    public static final Map<String, String> paidProducts = new ConcurrentHashMap<>();

    /** Whether a launched purchase flow ends with a purchase. Only tests set it. */
    public static volatile boolean purchaseFlowsSucceed = false;

    /** Tokens of purchases that have been acknowledged. */
    private static final Map<String, Boolean> acknowledged = new ConcurrentHashMap<>();

    public @interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int SERVICE_UNAVAILABLE = 2;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_UNAVAILABLE = 4;
        int DEVELOPER_ERROR = 5;
        int ERROR = 6;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
    }

    public @interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            if (context == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            return new BillingClient(listener);
        }
    }

    private final PurchasesUpdatedListener listener;
    private boolean ready;

    BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(BillingClientStateListener stateListener) {
        ready = true;
        stateListener.onBillingSetupFinished(result(BillingResponseCode.OK, ""));
    }

    public void endConnection() {
        ready = false;
    }

    /**
     * Unpaid, the flow ends as if the user closed the purchase sheet: USER_CANCELED with no
     * purchases. With purchaseFlowsSucceed set by a test, each product of the flow is bought.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            return result(BillingResponseCode.SERVICE_DISCONNECTED, "Service not connected.");
        }
        BillingResult launched = result(BillingResponseCode.OK, "");
        if (!purchaseFlowsSucceed) {
            listener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED, "User canceled."), null);
            return launched;
        }
        List<Purchase> bought = new ArrayList<>();
        for (BillingFlowParams.ProductDetailsParams item : params.getProductDetailsParamsList()) {
            ProductDetails details = item.getProductDetails();
            paidProducts.put(details.getProductId(), details.getProductType());
            bought.add(purchaseOf(details.getProductId()));
        }
        listener.onPurchasesUpdated(result(BillingResponseCode.OK, ""), bought);
        return launched;
    }

    /** Owned purchases of the given type. */
    List<Purchase> ownedPurchases(String productType) {
        List<Purchase> owned = new ArrayList<>();
        for (Map.Entry<String, String> entry : paidProducts.entrySet()) {
            if (entry.getValue().equals(productType)) {
                owned.add(purchaseOf(entry.getKey()));
            }
        }
        return owned;
    }

    /** The stand-in store's products (stubs/billing/products.txt, from the app's directory). */
    private static final String STORE = "stubs/billing/products.txt";

    /** The store's products among those requested (same id and type), with their offers. */
    List<ProductDetails> productDetails(QueryProductDetailsParams params) {
        List<ProductDetails> details = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.getProductList()) {
            for (String[] line : storeLines()) {
                if (line[0].equals(product.getProductId()) && line[1].equals(product.getProductType())) {
                    details.add(detailsOf(line));
                }
            }
        }
        return details;
    }

    /** Each product line split into id, type, then price micros and currency per pricing phase. */
    private static List<String[]> storeLines() {
        List<String[]> lines = new ArrayList<>();
        try {
            for (String line : Files.readAllLines(Paths.get(STORE))) {
                if (!line.trim().isEmpty() && !line.startsWith("#")) lines.add(line.trim().split("\\s+"));
            }
        } catch (IOException e) {
            // No store file: the store sells nothing.
        }
        return lines;
    }

    private static ProductDetails detailsOf(String[] line) {
        String productId = line[0];
        if (ProductType.INAPP.equals(line[1])) {
            return new ProductDetails(productId, line[1],
                    new ProductDetails.OneTimePurchaseOfferDetails(Long.parseLong(line[2]), line[3]), null);
        }
        List<ProductDetails.PricingPhase> phases = new ArrayList<>();
        for (int i = 2; i + 1 < line.length; i += 2) {
            phases.add(new ProductDetails.PricingPhase(Long.parseLong(line[i]), line[i + 1]));
        }
        ProductDetails.SubscriptionOfferDetails offer = new ProductDetails.SubscriptionOfferDetails(
                productId + "-offer", new ProductDetails.PricingPhases(phases));
        return new ProductDetails(productId, line[1], null, Collections.singletonList(offer));
    }

    BillingResult acknowledge(String purchaseToken) {
        if (!isOwnedToken(purchaseToken)) {
            return result(BillingResponseCode.ITEM_NOT_OWNED, "Item not owned.");
        }
        acknowledged.put(purchaseToken, Boolean.TRUE);
        return result(BillingResponseCode.OK, "");
    }

    BillingResult consume(String purchaseToken) {
        if (!isOwnedToken(purchaseToken)) {
            return result(BillingResponseCode.ITEM_NOT_OWNED, "Item not owned.");
        }
        paidProducts.remove(Purchase.productIdOf(purchaseToken));
        acknowledged.remove(purchaseToken);
        return result(BillingResponseCode.OK, "");
    }

    BillingResult connectionResult() {
        return ready ? result(BillingResponseCode.OK, "")
                : result(BillingResponseCode.SERVICE_DISCONNECTED, "Service not connected.");
    }

    private static boolean isOwnedToken(String purchaseToken) {
        return purchaseToken != null && paidProducts.containsKey(Purchase.productIdOf(purchaseToken));
    }

    private static Purchase purchaseOf(String productId) {
        String token = Purchase.tokenOf(productId);
        return new Purchase(productId, token, System.currentTimeMillis(), acknowledged.containsKey(token));
    }

    static BillingResult result(int code, String message) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }
}
