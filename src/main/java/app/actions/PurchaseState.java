/*
 * Immutable snapshot of seven purchase and shop flags with value equality, plus derived checks for
 * premium and purchases. copyState builds a changed copy, taking each flag either from a given
 * argument or from the old state by mask bit. equals, hashCode and toString all read the same
 * seven fields, so equal snapshots hash alike and print alike.
 */
package app.actions;

import coroutines2.Bootstrap;
import hashing.HashCombiner;

public final class PurchaseState {
        /**
         * Fields are final, so a change needs a new instance, such as one from copyState.
         */
        public final boolean isFreePurchasesEnabled;
        public final boolean isAppInstalledFromGooglePlay;
        public final boolean isShopEnabled;
        public final boolean isPremiumEnabled;
        public final boolean isPremiumPurchased;
        public final boolean isNoAdsProductEnabled;
        public final boolean isNoAdsPurchased;

        public PurchaseState(boolean isFreePurchasesEnabled, boolean isAppInstalledFromGooglePlay, boolean isShopEnabled, boolean isPremiumEnabled, boolean isPremiumPurchased, boolean isNoAdsProductEnabled, boolean isNoAdsPurchased) {
            this.isFreePurchasesEnabled = isFreePurchasesEnabled;
            this.isAppInstalledFromGooglePlay = isAppInstalledFromGooglePlay;
            this.isShopEnabled = isShopEnabled;
            this.isPremiumEnabled = isPremiumEnabled;
            this.isPremiumPurchased = isPremiumPurchased;
            this.isNoAdsProductEnabled = isNoAdsProductEnabled;
            this.isNoAdsPurchased = isNoAdsPurchased;
        }

        // Each set bit in mask keeps the value of state instead of the given one.
        public static PurchaseState copyState(PurchaseState state, boolean isFreePurchasesEnabled, boolean isAppInstalledFromGooglePlay, boolean isShopEnabled, boolean isPremiumEnabled, boolean isPremiumPurchased, boolean isNoAdsProductEnabled, boolean isNoAdsPurchased, int mask) {
            // Bits run in field order: 1 free purchases, 2 installed from Google Play, 4 shop, 8
            // premium enabled, 0x10 premium purchased, 0x20 no-ads enabled, 0x40 no-ads purchased.
            if ((mask & 1) != 0) {
                isFreePurchasesEnabled = state.isFreePurchasesEnabled;
            }
            if ((mask & 2) != 0) {
                isAppInstalledFromGooglePlay = state.isAppInstalledFromGooglePlay;
            }
            if ((mask & 4) != 0) {
                isShopEnabled = state.isShopEnabled;
            }
            if ((mask & 8) != 0) {
                isPremiumEnabled = state.isPremiumEnabled;
            }
            if ((mask & 0x10) != 0) {
                isPremiumPurchased = state.isPremiumPurchased;
            }
            if ((mask & 0x20) != 0) {
                isNoAdsProductEnabled = state.isNoAdsProductEnabled;
            }
            if ((mask & 0x40) != 0) {
                isNoAdsPurchased = state.isNoAdsPurchased;
            }
            // Example: mask 0x6F keeps every flag but isPremiumPurchased (0x10), so passing true
            // there returns state with only premium marked bought; mask 0 takes every argument as
            // given.
            return new PurchaseState(isFreePurchasesEnabled, isAppInstalledFromGooglePlay, isShopEnabled, isPremiumEnabled, isPremiumPurchased, isNoAdsProductEnabled, isNoAdsPurchased);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Also false for null, since instanceof fails on null.
            if (!(other instanceof PurchaseState)) {
                return false;
            }
            PurchaseState state = (PurchaseState) other;
            return this.isFreePurchasesEnabled == state.isFreePurchasesEnabled && this.isAppInstalledFromGooglePlay == state.isAppInstalledFromGooglePlay && this.isShopEnabled == state.isShopEnabled && this.isPremiumEnabled == state.isPremiumEnabled && this.isPremiumPurchased == state.isPremiumPurchased && this.isNoAdsProductEnabled == state.isNoAdsProductEnabled && this.isNoAdsPurchased == state.isNoAdsPurchased;
        }

        @Override
        public int hashCode() {
            // Starts from the first flag's Boolean.hashCode times 31, folds the next five flags
            // through HashCombiner.combine with 31 as its middle argument, and adds the last
            // flag's hash at the end.
            int combined = HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(Boolean.hashCode(this.isFreePurchasesEnabled) * 31, 31, this.isAppInstalledFromGooglePlay), 31, this.isShopEnabled), 31, this.isPremiumEnabled), 31, this.isPremiumPurchased), 31, this.isNoAdsProductEnabled);
            return Boolean.hashCode(this.isNoAdsPurchased) + combined;
        }

        @Override
        public String toString() {
            // Output reads State(isFreePurchasesEnabled=..., ..., isNoAdsPurchased=...) in field
            // order; getDetails returns the same text.
            StringBuilder sb = new StringBuilder();
            sb.append("State(isFreePurchasesEnabled=");
            sb.append(this.isFreePurchasesEnabled);
            sb.append(", isAppInstalledFromGooglePlay=");
            sb.append(this.isAppInstalledFromGooglePlay);
            sb.append(", isShopEnabled=");
            sb.append(this.isShopEnabled);
            sb.append(", isPremiumEnabled=");
            sb.append(this.isPremiumEnabled);
            sb.append(", isPremiumPurchased=");
            sb.append(this.isPremiumPurchased);
            sb.append(", isNoAdsProductEnabled=");
            sb.append(this.isNoAdsProductEnabled);
            sb.append(", isNoAdsPurchased=");
            sb.append(this.isNoAdsPurchased);
            sb.append(')');
            return sb.toString();
        }

        public final boolean isPremiumActive() {
            // True only when premium is enabled, not yet bought, and Bootstrap reports ready; &&
            // stops early, so isReady is called only when the first two hold.
            return (this.isPremiumEnabled && !this.isPremiumPurchased) && Bootstrap.INSTANCE.isReady();
        }

        /** Whether the user has premium: it was bought. */
        public final boolean isActive() {
            return this.isPremiumPurchased;
        }

        /** {@link #isActive} under the name the screen-mode check reads it by. */
        public final boolean isSubscribed() {
            return isActive();
        }

        /** The flags in words, as the service menu shows them. */
        public final String getDetails() {
            return toString();
        }

        public final boolean hasAnyPurchase() {
            // Enabled flags play no part; either purchase alone is enough.
            return this.isPremiumPurchased || this.isNoAdsPurchased;
        }
    }
