package app.preview2

import app.download.PaywallReason
import app.download.PreviewState
import app.groups.GroupsGalleryState
import app.prefs.PrefsBuilder
import shop.ShopUiState

// PagingUpdateContinuation's updates under the names it writes them by.

/** A copy with the paywall shown for [paywallReason] (the state's setup step), or none. */
internal fun PreviewState.copy(paywallReason: PaywallReason?): PreviewState = copy(setupStep = paywallReason)

/** A copy out of its initial (loading) state, or back in it. */
internal fun ShopUiState.copy(outInitial: Boolean): ShopUiState = copy(isLoading = !outInitial)

/** The galleries' state keeps no such flag: the copy is the same state. */
@Suppress("UNUSED_PARAMETER")
internal fun GroupsGalleryState.copy(canGoToAdventurers: Boolean): GroupsGalleryState = this

internal val PrefsBuilder.wheelSpinCount: Int get() = wheelSpinCount2

internal fun PrefsBuilder.setWheelSpinCount(count: Int): PrefsBuilder = apply { setWheelSpinCount2(count) }

internal val PrefsBuilder.chestOpenCount: Int get() = chestOpenCount2

internal fun PrefsBuilder.setChestOpenCount(count: Int): PrefsBuilder = apply { setChestOpenCount2(count) }
