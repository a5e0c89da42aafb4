/*
 * Handles navigation side effects from several screens as one suspend lambda, where caseIndex
 * picks the event type it accepts. Each invoke casts the event, makes a fresh copy holding it in
 * action and runs the body at once. Dismiss-style events call closeSession on the router, and
 * open-wallpaper events pass their args to postParams. A collection-open event gathers the host's
 * current value and analytics and passes them to m.D.
 */
package app.wallpaper

import app.analytics.CollectionAnalytics
import app.continuation.Continuation2
import app.functions.Function2
import app.gallery.FeedbackDismiss
import app.gallery.FeedbackEvent
import app.gallery.OpenWallpaperAction
import app.lambda.SuspendLambda
import app.router.WallpaperRouter
import app.routing.*
import app.ui.throwIfFailure
import app.wallpaper2.NoneEvent
import app.wallpaper2.WallpaperEvent
import app.wallpaper9.GroupType
import app.wallpapers2.CollectionDismiss
import app.wallpapers2.CollectionEvent
import app.wallpapers2.CollectionOpen
import app.wallpapers2.OpenWallpaper as CollectionOpenWallpaper
import helpers.m
import wallpaper.action.ShareCancel
import wallpaper.action.ShareEvent
import wallpaper.action.OpenWallpaper as ActionOpenWallpaper
import wallpaper.state.ItemDismiss
import wallpaper.state.OpenWallpaper as StateOpenWallpaper

/**
 * caseIndex 0 takes WallpaperEvent, 1 FeedbackEvent, 2 CollectionEvent, 3 ShareEvent, 4 the state
 * OpenWallpaper, and any other value ItemDismiss.
 */
internal class WallpaperEffectLambda(
    private val navigator: WallpaperRouter,
    completion: Continuation2?,
    private val caseIndex: Int,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Set only on copies made by create. An instance built by a constructor keeps null and serves
     * as the template for those copies.
     */
    var action: Any? = null

    /** The collector of a paged list's share events (case 3): ShareCancel closes, OpenWallpaper opens the preview. */
    constructor(navigator: WallpaperRouter) : this(navigator, null, 3)

    /** The same collector for a screen handed the app's navigator (the root navigator is also the preview router). */
    constructor(navigator: navigation.Navigator?, completion: Continuation2?, caseIndex: Int) :
        this(navigator as WallpaperRouter, completion, caseIndex)

    /**
     * The copy shares navigator and caseIndex, so one template can serve many events without their
     * actions overwriting each other.
     */
    override fun create(value: Any?, completion: Continuation2): Continuation2 {
        val lambda = WallpaperEffectLambda(navigator, completion, caseIndex)
        lambda.action = value
        return lambda
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Casting here makes an event of the wrong type throw ClassCastException before any
        // navigation happens.
        val lambda = when (caseIndex) {
            0 -> this.create(p1 as WallpaperEvent, p2 as Continuation2) as WallpaperEffectLambda
            1 -> this.create(p1 as FeedbackEvent, p2 as Continuation2) as WallpaperEffectLambda
            2 -> this.create(p1 as CollectionEvent, p2 as Continuation2) as WallpaperEffectLambda
            3 -> this.create(p1 as ShareEvent, p2 as Continuation2) as WallpaperEffectLambda
            4 -> this.create(p1 as StateOpenWallpaper, p2 as Continuation2) as WallpaperEffectLambda
            else -> this.create(p1 as ItemDismiss, p2 as Continuation2) as WallpaperEffectLambda
        }
        // The body never suspends, so invoke returns Unit. For example, case 3 with a ShareCancel
        // event calls closeSession and returns Unit.
        return lambda.invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val event = action as WallpaperEvent
                // Every case hands result to throwIfFailure before acting on the event.
                throwIfFailure(result)
                // A WallpaperEvent that is neither NoneEvent nor an app.wallpaper2.OpenWallpaper
                // throws NoWhenBranchMatchedException instead of being ignored.
                if (event == NoneEvent) {
                    navigator.closeSession()
                } else {
                    if (event !is app.wallpaper2.OpenWallpaper) throw NoWhenBranchMatchedException()
                    navigator.postParams(event.args)
                }
            }
            1 -> {
                val event = action as FeedbackEvent
                throwIfFailure(result)
                if (event == FeedbackDismiss) {
                    navigator.closeSession()
                } else {
                    if (event !is OpenWallpaperAction) throw NoWhenBranchMatchedException()
                    navigator.postParams(event.args)
                }
            }
            2 -> {
                val event = action as CollectionEvent
                throwIfFailure(result)
                if (event == CollectionDismiss) {
                    navigator.closeSession()
                } else if (event == CollectionOpen) {
                    val provider = navigator.provider
                    val appended = provider.host.current()
                    val analytics = CollectionAnalytics.build(GroupType.COLLECTION, false)
                    m.D(appended, analytics)
                } else {
                    if (event !is CollectionOpenWallpaper) throw NoWhenBranchMatchedException()
                    navigator.postParams(event.args)
                }
            }
            3 -> {
                val event = action as ShareEvent
                throwIfFailure(result)
                // Unlike cases 0 to 2, ShareCancel is matched by type, so any instance of it
                // closes the session.
                if (event is ShareCancel) {
                    navigator.closeSession()
                } else {
                    if (event !is ActionOpenWallpaper) throw NoWhenBranchMatchedException()
                    navigator.postParams(event.args)
                }
            }
            4 -> {
                val event = action as StateOpenWallpaper
                throwIfFailure(result)
                if (event !is StateOpenWallpaper) throw NoWhenBranchMatchedException()
                navigator.postParams(event.args)
            }
            else -> {
                // Reached for caseIndex 5 and any other unlisted value. An ItemDismiss closes the
                // session and posts nothing.
                val event = action as ItemDismiss
                throwIfFailure(result)
                if (event !is ItemDismiss) throw NoWhenBranchMatchedException()
                navigator.closeSession()
            }
        }
        return Unit
    }
}
