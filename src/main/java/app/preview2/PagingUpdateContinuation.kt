/*
 * Applies one of many fixed immutable updates to a state, settings or event value, picked by an
 * integer case number, and returns the updated copy. The lambda is first built with a case number.
 * A call to invoke then runs create to make a fresh instance holding the argument in input, and
 * runs invokeSuspend at once on that instance. invokeSuspend branches on caseIndex, casts input to
 * the type that case expects, calls throwIfFailure on the result, and returns a copy with one
 * field changed, a Boolean, or Unit. No branch suspends, so every call finishes in one pass.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.preview2

import android.os.Build
import android.util.Log

import app.download.PaywallReason
import app.download.PreviewState
import app.offer.SearchState
import app.groups.GroupsGalleryState
import app.paging2.PageEvent
import app.prefs.AppSettings
import functions.Function2
import kotlin.coroutines.jvm.internal.SuspendLambda
import filters.PagingFilter
import results.throwIfFailure
import shop.ShopUiState
import lists.ListState
import wallpaper.action.PageConfig
import coroutines.Continuation2
import delayed.DelayedValue

/**
 * Suspending state-update lambda; [caseIndex] selects which update is applied to [input].
 */
class PagingUpdateContinuation(
    arity: Int,
    completion: Continuation2?,
    val caseIndex: Int,
) :
    SuspendLambda(arity, completion),
    Function2<Any?, Any?, Any?> {
        /**
         * Holds the value to update. It stays null until create stores the argument. Each branch
         * casts it to the type that branch expects, so an argument of the wrong type makes the
         * cast throw.
         */
        var input: Any? = null

        /**
         * Builds a new instance with arity 2, the same caseIndex and the given value, and leaves
         * this instance unchanged, so one instance can spawn many independent runs.
         */
        override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> =
            PagingUpdateContinuation(2, completion as Continuation2?, caseIndex).also {
                it.input = value
            }

        /**
         * p2 must be a Continuation2 or the cast throws. The new instance runs with a success Unit
         * result, so the caller gets the updated value straight back rather than a suspension
         * marker.
         */
        override fun invoke(p1: Any?, p2: Any?) =
            (create(p1, p2 as Continuation2) as PagingUpdateContinuation).invokeSuspend(Result.success(Unit))

        override fun invokeSuspend(result: Result<Any?>): Any? {
            // Cases 11 and 12 give the same result, as do 26, 27 and 28. Any number outside 0 to
            // 28, negative ones included, falls to the last branch.
            when (caseIndex) {
                0 -> {
                    val state = input as PreviewState
                    // Cases 0 to 4 and case 9 each change one field of PreviewState. The cast
                    // comes before throwIfFailure, so a cast error surfaces first.
                    throwIfFailure(result)
                    return state.copy(
                        paywallReason = PaywallReason.UNLOCK_PREMIUM_WALLPAPER,
                    )
                }
                1 -> {
                    val state = input as PreviewState
                    throwIfFailure(result)
                    return state.copy(
                        paywallReason = PaywallReason.QUALITY_CHOICE,
                    )
                }
                2 -> {
                    val state = input as PreviewState
                    throwIfFailure(result)
                    // Only showPaywall changes here; paywallReason keeps whatever value it already
                    // had.
                    return state.copy(
                        showPaywall = true,
                    )
                }
                3 -> {
                    val state = input as PreviewState
                    throwIfFailure(result)
                    return state.copy(
                        paywallReason = PaywallReason.PLACE_CHOICE,
                    )
                }
                4 -> {
                    val state = input as PreviewState
                    throwIfFailure(result)
                    return state.copy(
                        isPremiumUnlocked = true,
                    )
                }
                5 -> {
                    val state = input as ShopUiState
                    throwIfFailure(result)
                    return state.copy(
                        outInitial = true,
                    )
                }
                6 -> {
                    // Here throwIfFailure runs first, and no cast is made. The result is true for
                    // any non-null argument and false for null.
                    throwIfFailure(result)
                    return input != null
                }
                7 -> {
                    throwIfFailure(result)
                    val event = input as PageEvent
                    // Logs only when Build.ID is non-null and the Paging tag is loggable at
                    // verbose level. The event is still cast even when nothing is logged, so a
                    // non-PageEvent argument throws either way.
                    if (Build.ID != null && Log.isLoggable("Paging", Log.VERBOSE)) {
                        Log.v("Paging", "Sent $event", null)
                    }
                    return Unit
                }
                8 -> {
                    val current = input as DelayedValue
                    throwIfFailure(result)
                    // Only isSkipped changes, and it is set to false.
                    return current.copy(isSkipped = false)
                }
                9 -> {
                    val state = input as PreviewState
                    throwIfFailure(result)
                    // Setting paywallReason to null removes the reason set by cases 0, 1 or 3.
                    return state.copy(
                        paywallReason = null,
                    )
                }
                10 -> {
                    val config = input as PageConfig
                    throwIfFailure(result)
                    return config.copy(enablePlaceholders = false)
                }
                11 -> {
                    val state = input as PagingFilter
                    throwIfFailure(result)
                    return state.copy(isRequired = false)
                }
                12 -> {
                    val state = input as PagingFilter
                    throwIfFailure(result)
                    return state.copy(isRequired = false)
                }
                13 -> {
                    val state = input as PagingFilter
                    throwIfFailure(result)
                    return state.copy(isForSale = true)
                }
                14 -> {
                    val state = input as PagingFilter
                    throwIfFailure(result)
                    return state.copy(isForSale = false)
                }
                15 -> {
                    val state = input as PagingFilter
                    throwIfFailure(result)
                    return state.copy(isRequired = true)
                }
                16 -> {
                    val state = input as ListState
                    throwIfFailure(result)
                    // This case and the last branch set isInitial in opposite directions: false
                    // here, true there.
                    return state.copy(isInitial = false)
                }
                17 -> {
                    val state = input as GroupsGalleryState
                    throwIfFailure(result)
                    return state.copy(canGoToAdventurers = true)
                }
                18 -> {
                    val prefs = input as AppSettings
                    throwIfFailure(result)
                    // Increments by one from the stored count; for example, 3 becomes 4. Every
                    // other setting is copied from prefs through the builder.
                    return prefs.toBuilder().setWheelSpinCount(prefs.toBuilder().wheelSpinCount + 1).build()
                }
                19 -> {
                    val prefs = input as AppSettings
                    throwIfFailure(result)
                    // Cases 19 to 23 each mark one flag on a builder copy of prefs and build the
                    // result. The other settings carry over.
                    return prefs.toBuilder().apply { markEditorShowcasePassed() }.build()
                }
                20 -> {
                    val prefs = input as AppSettings
                    throwIfFailure(result)
                    return prefs.toBuilder().apply { markFluidWallpaperHintShown() }.build()
                }
                21 -> {
                    val prefs = input as AppSettings
                    throwIfFailure(result)
                    return prefs.toBuilder().apply { markLowDeviceDialogShown() }.build()
                }
                22 -> {
                    val prefs = input as AppSettings
                    throwIfFailure(result)
                    return prefs.toBuilder().apply { markNotFirstAppLaunch() }.build()
                }
                23 -> {
                    val prefs = input as AppSettings
                    throwIfFailure(result)
                    return prefs.toBuilder().apply { markWallpaperHintShown() }.build()
                }
                24 -> {
                    val prefs = input as AppSettings
                    throwIfFailure(result)
                    // Decrements the chest count by one; for example, 2 becomes 1. No lower bound
                    // is checked here, so 0 becomes -1.
                    return prefs.toBuilder().setChestOpenCount(prefs.toBuilder().chestOpenCount - 1).build()
                }
                25 -> {
                    val prefs = input as AppSettings
                    throwIfFailure(result)
                    // Mirrors case 18 in reverse; for example, a wheel spin count of 1 becomes 0,
                    // with no floor applied.
                    return prefs.toBuilder().setWheelSpinCount(prefs.toBuilder().wheelSpinCount - 1).build()
                }
                26 -> {
                    val state = input as SearchState
                    throwIfFailure(result)
                    // Clears only the error and leaves the rest of SearchState unchanged.
                    return state.copy(error = null)
                }
                27 -> {
                    val state = input as SearchState
                    throwIfFailure(result)
                    return state.copy(error = null)
                }
                28 -> {
                    val state = input as SearchState
                    throwIfFailure(result)
                    return state.copy(error = null)
                }
                else -> {
                    // Catches every unlisted case number. It requires a ListState and returns it
                    // with isInitial set to true.
                    val state = input as ListState
                    throwIfFailure(result)
                    return state.copy(isInitial = true)
                }
            }
        }
    }
