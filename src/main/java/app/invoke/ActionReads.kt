package app.invoke

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.Density
import app.actions.AdManager
import app.actions.PurchaseState
import app.billing.BillingProductOffer
import app.billing.Identifiable
import app.permissions.RestoreStateUseCase
import app.permissions.StateRepository
import app.purchase.PurchaseViewModel
import app.settings2.PreferencesRepository
import app.settings2.RemoteConfig
import app.util2.CommonUtils
import app.wallpaper9.AmethystBalance
import app.wallpaper9.WallpaperListType
import app.wallpaper9.WallpaperPreviewArguments
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import shop.ShopProduct
import shop.ShopUiState
import socket.adapter.Tasks
import wallpaper.scene.MoonPhaseLoader
import wheel.ObserveBalanceUseCase

// ActionCoroutine's branches read the view models and services they are handed under these names.

/** The gallery screen's view model as ActionCoroutine kind 0 takes it (ActionHandlerRef #4). */
typealias ScreenViewModel = GalleryViewModel

/** Loading the gallery's content: its opening step. */
val GalleryViewModel.loadContentUseCase: Any get() = initUseCase

/** What the gallery lists: the device's pictures. */
val GalleryViewModel.screenConfig: WallpaperPreviewArguments
    get() = WallpaperPreviewArguments(WallpaperListType.DEVICE_GALLERY)

/** The gallery keeps no saved state to restore: a fresh store each time. */
val GalleryViewModel.restoreStateUseCase: RestoreStateUseCase
    get() = RestoreStateUseCase(StateRepository())

val GalleryViewModel.openWallpaperUseCase: Any get() = openPreviewUseCase

fun GalleryViewModel.emitEffect(effect: Any) = sendEffect(effect)

/** The weather service the moon-phase loader holds (ActionCoroutine kind 4). */
val MoonPhaseLoader.source get() = weatherRepository

/** [dp] in pixels. */
fun Density.w0(dp: Dp): Float = dp.toPx()

/** Waits for the press to be released; false when it was cancelled instead. */
suspend fun PressGestureScope.c(): Boolean = tryAwaitRelease()

/** The amethyst balance as it changes. */
val PreferencesRepository.balance: Flow<AmethystBalance> get() = ObserveBalanceUseCase(this).balance()

fun AdManager.current(): PurchaseState = getState()

/** Premium was bought already (no purchase is pending then). */
val PurchaseState.today: Boolean get() = isPremiumPurchased

/** Starts the store's purchase of [item] with [offer]. */
suspend fun AdManager.purchase(item: Identifiable, offer: BillingProductOffer) = showTestAd(item, offer)

/** The interstitial before leaving an unsaved screen by back (remote key InterstitialAd_SaveBack_Enabled). */
fun RemoteConfig.Companion.isSaveBackAdEnabled(): Boolean = CommonUtils.remoteBoolean("InterstitialAd_SaveBack_Enabled")

/** The shop's product purchase step. */
val PurchaseViewModel.productUseCase: Any get() = buyProductUseCase

/** The shop's offers are bought the same way as its products. */
val PurchaseViewModel.offerUseCase: Any get() = buyProductUseCase

fun PurchaseViewModel.currentState(): ShopUiState = state

/** A shop product as a purchase names it: the product itself, told apart by its price and currency. */
val ShopProduct.product: ShopProduct get() = this

val ShopProduct.id: String get() = "$price $currency"

/** [Tasks.run] for a step written as a suspend function of its scope. */
suspend fun Tasks.run(block: suspend (CoroutineScope) -> Any?): Any? = coroutineScope { block(this) }

/** The clicked wallpaper's position in its list. */
val app.gallery.ClickWallpaperAction.position: Int get() = itemIndex
