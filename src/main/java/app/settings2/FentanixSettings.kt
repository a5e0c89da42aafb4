@file:OptIn(ExperimentalTime::class)

package app.settings2

import app.wallpaper9.WallpaperTarget
import settings.AutochangerState
import kotlin.time.ExperimentalTime
import kotlin.time.Instant

/** The auto changer's stored settings, as [PreferencesRepository.fentanixSettings] reads them. */
data class FentanixSettings(val state: AutochangerState, val schedule: FentanixSchedule)

/**
 * When and where the auto changer sets its next wallpaper: [periodHours] between changes (at least
 * 1), and [nextChangeTime], the stored time of the next change, or null when none is stored.
 */
data class FentanixSchedule(val place: WallpaperTarget, val periodHours: Int, val nextChangeTime: Instant?)

/**
 * The stored purchase state: the premium subscription runs until [premiumEndTime] (the epoch when
 * none was bought), and whether the no-ads product was bought.
 */
data class PurchaseSettings(val premiumEndTime: Instant, val isNoAdsPurchased: Boolean)
