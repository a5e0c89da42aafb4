/*
 * Builds the shop screen state through the reducer in block and keeps it current. Loading marks
 * the state as loading and reads the remote flags, the balance and the purchase state. It then
 * builds the product and free-way lists and the reset timer, and publishes them in one update.
 * Last, it launches a minute countdown, a balance collector and an ad event collector in the
 * caller's scope, and returns only the last one's job.
 */
package app.shop

import ads5.AdsManager
import app.analytics.logEvent
import app.billing.SubscriptionType
import app.products.ProductKind
import shop.FreeWay
import shop.ShopProduct
import app.wallpaper.EffectReferenceAdapter
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.minutes

/**
 * Loads the shop screen's state into [block] (the view model's reduceState) and keeps the balance,
 * the reset timer and the ad state current in [scope]; the returned job follows the ad events.
 */
suspend fun ShopDependencies.load(scope: CoroutineScope, block: EffectReferenceAdapter): Job =
    with(ShopLoader(block, this)) { scope.load() }

private class ShopLoader(
    private val block: EffectReferenceAdapter,
    private val deps: ShopDependencies,
) {
    suspend fun CoroutineScope.load(): Job {
        // The loading flag is set before any suspending read, so the screen shows progress until
        // the single full update below clears it.
        block { it.copy(isLoading = true) }
        logEvent(
            "Show_Screen_Shop",
            "Show_Screen_Shop",
            null,
        )

        val isRewardAdEnabled = deps.remoteConfigRepository.isRewardAdEnabled()
        // Only the first emitted count is read here; later counts arrive through the balance
        // collector launched at the end.
        val crystals = deps.preferencesRepository.chestOpenCountFlow.first().count
        // True only when removing ads can be bought and has not been bought yet; when false, the
        // NoAds product is filtered out below.
        val hasAnyPurchase = deps.purchasesManager.state.run { isNoAdsAvailable && !isNoAdsPurchased }

        // Any exception while matching products to a ProductKind by id or pricing them leaves the
        // whole list empty.
        val availableProducts = runCatching {
            deps.purchasesManager.configuredAds
                .filterNot { it.type is SubscriptionType }
                .mapNotNull { product ->
                    val info = ProductKind.entries
                        .find { it.productId == product.type.id }
                        ?: return@mapNotNull null

                    // first() throws when a product has no offers, which runCatching turns into an
                    // empty list; zero-price phases are skipped, and a product with no paid phase
                    // is dropped.
                    val offer = product.offers.first().phases.firstOrNull {
                        it.price > 0.0
                    } ?: return@mapNotNull null
                    ShopProduct(
                        priceAsShow = offer.price.toFloat(),
                        priceAsCurrencyCode = offer.currency,
                        info = info
                    )
                }
        }.getOrDefault(emptyList())
            .let {
                if (!hasAnyPurchase) it.filter { it.info != ProductKind.NoAds }
                else it
            }.let {
                if (deps.purchasesManager.state.isSubscriptionAvailable()) {
                    // Premium is appended last; if its product or a paid offer is missing, error()
                    // throws, getOrNull gives null and the list stays as it was.
                    val productAsSubsctiption = runCatching {
                        val product = deps.purchasesManager.configuredAds
                            .find { it.type.id == ProductKind.Premium.productId }
                            ?: error("No one year subscription product in billing")

                        val offer = product.offers.first().phases.firstOrNull {
                            it.price > 0.0
                        } ?: error("No one year subscription offer in billing")
                        ShopProduct(
                            priceAsShow = offer.price.toFloat(),
                            priceAsCurrencyCode = offer.currency,
                            info = ProductKind.Premium
                        )
                    }.getOrNull()
                    if (productAsSubsctiption != null) {
                        it + listOf(productAsSubsctiption)
                    } else it
                } else it
            }

        // Each remote flag removes its item, and the order of FreeWay.entries is kept.
        val itemsLoaded = FreeWay.entries
            .run {
                if (!isRewardAdEnabled) {
                    filter { it != FreeWay.WATCH_AD }
                } else {
                    this
                }
            }
            .run {
                if (!deps.shopUtil.remoteConfigRepository.isShopFreeChestsEnabled()) {
                    filter { it != FreeWay.FREE_CHEST }
                } else this
            }
            .run {
                if (!deps.shopUtil.remoteConfigRepository.isShopWheelOfFortuneEnabled()) {
                    filter { it != FreeWay.WHEEL_SPIN }
                } else this
            }

        val packageInfo = deps.packageInfoProvider
        // The first install time anchors the daily reset, so each reset falls a whole number of
        // days after install.
        val installTime = packageInfo.lazyServices.value.getPackageInfo(
            packageInfo.context.packageName, 0
        ).firstInstallTime
        val currentTime = System.currentTimeMillis()
        // For example, with 5.5 hours gone since the last whole day after install, the reset comes
        // 24 - 5.5 = 18.5 hours from now.
        val oneDayInMillis = TimeUnit.DAYS.toMillis(1)

        // Time left until the next daily reset, counted in whole days from the install time
        var resetChestMillis = 24.hours.inWholeMilliseconds -
                ((currentTime - installTime) % oneDayInMillis)

        block {
            it.copy(
                isLoading = false,
                crystals = crystals,
                resetChestMillis = resetChestMillis,
                products = availableProducts,
                items = itemsLoaded,
            )
        }

        // Counts the reset timer down once a minute
        launch {
            val tickMillis = 1.minutes.inWholeMilliseconds

            while (isActive) {
                delay(tickMillis)

                resetChestMillis -= tickMillis

                // Once the countdown passes zero, the value is recomputed from the clock and
                // install time, starting the next day's count.
                if (resetChestMillis < 0) {
                    resetChestMillis = 24.hours.inWholeMilliseconds -
                            ((System.currentTimeMillis() - installTime) % oneDayInMillis)
                }

                block { it.copy(resetChestMillis = resetChestMillis) }
            }
        }

        launch {
            // collectLatest drops an unfinished update for an older balance when a newer one
            // arrives.
            deps.preferencesRepository.chestOpenCountFlow.collectLatest(balanceCollector(block))
        }

        // Cancelling this job stops only the ad events; the ticker and balance collector run until
        // the scope is cancelled.
        return launch {
            AdsManager.instance.events.collectLatest(eventCollector(block))
        }
    }
}
