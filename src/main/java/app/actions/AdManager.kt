/*
 * Keeps one purchase-and-ads state flow for the screens, filled from the device install source,
 * the billing bootstrap's cached subscriptions and items, and persisted preferences.
 * refreshAdState or setAdsEnabled(true) registers the billing listener, starts the bootstrap and
 * then calls loadAds. loadAds reads persisted flags while the bootstrap is not ready and cached
 * purchases once it is. Disabling ads clears the transient flags and ends the billing connection.
 */
package app.actions

import android.app.Activity
import app.billing.BillingProductOffer
import app.billing.ConsumableProduct
import app.billing.Identifiable
import app.billing.ProductType
import app.billing.PurchasedProduct
import app.billing.Subscription
import app.billing.SubscriptionProduct
import app.flow3.DeviceInfoProvider
import app.settings2.PreferencesRepository
import app.settings2.RemoteConfig
import app.wallpaper9.AppInstallSource
import ads5.AdsManager
import coroutines2.Bootstrap
import app.billing2.getCachedItems
import app.billing2.getCachedSubs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import kotlin.time.Clock
import kotlin.time.Duration.Companion.days
import kotlin.time.ExperimentalTime
import kotlin.time.Instant

@OptIn(ExperimentalTime::class)
class AdManager(val preferencesRepository: PreferencesRepository, val remoteConfigRepository: RemoteConfig, val deviceInfoProvider: DeviceInfoProvider) {

    /**
     * Transforms run in list order, each receiving the previous one's output.
     */
    val listeners = ArrayList<app.premium.IndexedItem>()

    val state = MutableStateFlow(PurchaseState(false, false, false, false, false, false, false))
    val StateHolder = state.asStateFlow()
    /**
     * There is one listener per manager, and each registration removes it before adding it, so it
     * is never added twice.
     */
    val listener = BillingListener(this)

    /**
     * The copy is positional, so reordering PurchaseState's constructor parameters changes which
     * flags survive.
     */
    fun resetState() {
        // Keep consent, enabled and purchase flags; clear the rest
        state.value = state.value.let { x -> x.copy(x.adsConsentReady, x.adsEnabled, false, false, x.premiumPurchased, false, x.noAdsPurchased) }
    }

    fun getState() = this@AdManager.StateHolder.value

    /** The current purchase state, under the names the screens read it by. */
    fun getPremiumState(): PurchaseState = getState()

    fun purchaseStatus(): PurchaseState = getState()

    fun currentState(): PurchaseState = getState()

    /** The settings store, as the purchase action grants through it. */
    val preferences: PreferencesRepository
        get() = preferencesRepository

    /** A subscription was bought: premium is active, with its expiry from the cached subscriptions. */
    suspend fun activatePremium(@Suppress("UNUSED_PARAMETER") isPremium: Boolean) = refreshAds(true)

    /** The no-ads product was bought: ads go off and the purchase is remembered. */
    suspend fun grantNoAds(@Suppress("UNUSED_PARAMETER") isPremium: Boolean) {
        state.value = state.value.copy(noAdsPurchased = true)
        preferencesRepository.setNoAdsPurchased(true)
        AdsManager.applySettings()
    }

    suspend fun refreshAdState() {
        coroutineScope {
            deviceInfoProvider.loadDeviceInfo()
            // Only an install from Google Play keeps ads on. Any other source turns adsEnabled off
            // and skips billing setup.
            val isGooglePlay = deviceInfoProvider.getDeviceInfo().appInstallSource == AppInstallSource.GooglePlay

            // Consent readiness is cleared on every refresh, and nothing in this class sets it to
            // true.
            state.value = state.value.copy(adsConsentReady = false, adsEnabled = isGooglePlay)

            if (!isGooglePlay) {
                resetState()
                return@coroutineScope
            }
            this@AdManager.listener.let {
                Bootstrap.callbacks.remove(it)
                Bootstrap.callbacks.add(it)
            }
            Bootstrap.initialize()
            // This registration uses a safe call, so it is skipped while the bootstrap has no
            // manager.
            Bootstrap.adManager?.listeners?.apply { remove(listener); add(listener) }
            loadAds()
        }
    }

    suspend fun showTestAd(subType: Identifiable, offer: BillingProductOffer) {
        // When consent is ready, a synthetic IN_APP_TEST purchase stamped with the current millis
        // goes straight to the billing listener instead of the store flow.
        if (getState().adsConsentReady) {
            val purchase = PurchasedProduct(subType, "IN_APP_TEST", System.currentTimeMillis())
            withContext(Dispatchers.Default) { listener.onPurchase(purchase) }
            return
        }
        // Without a bootstrap config or activity, the call returns quietly and no purchase flow
        // starts.
        val config = Bootstrap.config ?: return
        val context = config.activity as Activity? ?: return
        Bootstrap.adManager?.launchPurchaseFlow(context, subType, offer)
    }

    suspend fun setAdsEnabled(value: Boolean) {
        state.value = state.value.copy(adsEnabled = value)
        // Disabling clears transient flags, drops the callback and ends the billing connection.
        // Enabling repeats the registration path of refreshAdState.
        if (!value) {
            resetState()
            this@AdManager.listener.let { Bootstrap.callbacks.remove(it) }
            coroutineScope {
                Bootstrap.endConnection()
            }
            return
        }
        this@AdManager.listener.let {
            Bootstrap.callbacks.remove(it)
            Bootstrap.callbacks.add(it)
        }
        Bootstrap.initialize()
        Bootstrap.adManager?.listeners?.apply { remove(listener); add(listener) }
        loadAds()

    }

    /**
     * @param settingChanged when true, premium is treated as active regardless of the cached subscriptions
     */
    suspend fun refreshAds(settingChanged: Boolean) {
        withContext(Dispatchers.Default) {
            // Any cached item whose type is a Subscription counts, and the first one found decides
            // the expiry below.
            val reconcile = Bootstrap.adManager?.getCachedSubs() ?: listOf()
            val hasAdsLazy = reconcile.firstOrNull { t -> t.type is Subscription }
            // settingChanged forces premium on even with no cached subscription, and the expiry
            // then falls through to the epoch.
            val hasAds = settingChanged || hasAdsLazy != null

            state.value = state.value.copy(premiumPurchased = hasAds)
            if (hasAds)
                AdsManager.applySettings()

            // Expiry counts from now, not from the purchase: a monthly plan gives now plus 30 days
            // and a yearly one now plus 365. Anything else gives epoch zero, which loadAds reads
            // as expired.
            val warningOffset = if (hasAdsLazy?.type === Subscription.SUB_MONTH)
                Clock.System.now() + 30.days
            else if (hasAdsLazy?.type === Subscription.SUB_YEAR)
                Clock.System.now() + 365.days
            else
                Instant.fromEpochSeconds(0)

            preferencesRepository.setPremiumExpiration(warningOffset)
        }
    }

    /**
     * Whichever branch runs, the listeners fold at the end is applied last, so transforms also see
     * state built from persisted values.
     */
    suspend fun loadAds() {
        // Before the bootstrap is ready only stored values are used, and premium holds only while
        // the stored end time is still in the future.
        if (!Bootstrap.isReady) {
            preferencesRepository.purchaseSettings.first().let {
                state.value = state.value.copy(premiumPurchased = it.premiumEndTime > Clock.System.now(), noAdsPurchased = it.isNoAdsPurchased)
            }
        } else {
            refreshAds(false)
            withContext(Dispatchers.Default) {
                val purchases = Bootstrap.adManager?.getCachedSubs() ?: listOf()
                // No-ads is looked up among the cached subscriptions and written to both state and
                // preferences, so its absence also clears a stored purchase.
                val noAds = purchases.firstOrNull { t -> t.type == ProductType.NO_ADS } != null
                if (noAds) AdsManager.applySettings()
                state.value = state.value.copy(noAdsPurchased = noAds)
                preferencesRepository.setNoAdsPurchased(noAds)
                // What the store sells, as its loaded products tell: amethyst packs (the shop),
                // the premium subscriptions and the no-ads product. Without the store they stay off.
                val products = getConfiguredAds().map { it.type }
                state.value = state.value.copy(
                    isShopEnabled = products.any { it is ConsumableProduct },
                    isPremiumEnabled = products.any { it is SubscriptionProduct },
                    isNoAdsProductEnabled = ProductType.NO_ADS in products,
                )
            }
        }

        // Let registered transforms adjust the refreshed state
        state.value = listeners.fold(state.value) { current, transform -> transform(current) }
    }

    companion object {
        /**
         * This list is empty when the bootstrap has no manager, which turns all three product
         * flags off.
         */
        fun getConfiguredAds(): List<AdsConfig> = Bootstrap.adManager?.getCachedItems() ?: listOf()
    }

}
