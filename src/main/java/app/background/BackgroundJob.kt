/*
 * Runs one of nine unrelated pieces of suspend work, picked by caseIndex, with the four captured
 * values cast to whatever that case expects. The cases load composition fonts from assets, move a
 * player's video surface onto a view, and turn action results and home events into messages or
 * navigation. Others rebuild home and changer state copies, launch two undispatched coroutines, or
 * save a bitmap as PNG. The input argument is read as the event, state or scope the chosen case
 * expects, so a caseIndex paired with the wrong captured types fails with ClassCastException at
 * the first cast it reaches.
 */
package app.background

import androidx.navigation.NavHostController
import actions.ActionFailed
import actions.ActionResult
import actions.ActionSucceeded
import actions.NetworkUnavailable
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Typeface
import android.view.View
import androidx.media3.common.Player
import animation.Composition
import features.FeatureCheck
import home.HomeEvent
import home.HomeItem
import home.HomeState
import home.NavigateBack
import home.NavigateHome
import home.OpenOffer
import home.OpenPremium
import app.download.OpenSettings
import home.OpenWallpaper
import home.ShowDetails
import home.ShowFailure
import home.ShowInfo
import home.ShowNetworkError
import home.ShowWarning
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import logging.Logger
import messages.ErrorStyle
import messages.InfoStyle
import messages.MessageHost
import messages.PlainStyle
import messages.WarningStyle
import navigation.Navigator
import offerscreen.OfferDestination
import premiumscreen.PremiumDestination
import report.DismissReport
import report.ReportEvent
import report.SendReport
import routing.AppNavigator
import settingsscreen.SettingsDestination
import sharing.ReportSender
import storage.ImageStore
import viewmodel.HomeViewModel
import wallpaper.WallpaperTarget
import wallpaperscreen.WallpaperDestination
import java.io.File
import java.io.FileOutputStream

// Suspend block whose work is chosen by [caseIndex]; the captured values are read per case.
class BackgroundJob(
    val first: Any?,
    val second: Any?,
    val context: Any?,
    val receiver: Any?,
    val caseIndex: Int,
) : suspend (Any?) -> Any? {

    /**
     * Builds the report job for case 5, with the wallpaper index stored in context and the nav
     * controller in receiver, while first stays null.
     */
    constructor(navController: NavHostController, appContext: Context, wallpaperIndex: String) :
        this(null, appContext, wallpaperIndex, navController, 5)

    /**
     * Chosen when the second argument is a Context: the application context goes to second and the
     * other values shift along, with first left null.
     */
    constructor(context: Any?, appContext: Context, receiver: Any?, caseIndex: Int) :
        this(null, appContext, context, receiver, caseIndex)

    /**
     * General four-value form that leaves first null, so cases 0 and 1, which read first, must use
     * the primary constructor.
     */
    constructor(second: Any?, context: Any?, receiver: Any?, caseIndex: Int) :
        this(null, second, context, receiver, caseIndex)

    override suspend fun invoke(input: Any?): Any? {
        // Any caseIndex other than 0 to 7, including negative ones, falls to the else branch that
        // saves a bitmap.
        return when (caseIndex) {
            0 -> {
                for (face in (first as Composition).fonts.values) {
                    val appContext = second as Context
                    // The asset path is folder, family and extension joined: folder "fonts/",
                    // family "Roboto" and extension ".ttf" give "fonts/Roboto.ttf". A null part is
                    // written into the path as the text null.
                    val folder = context as String?
                    val extension = receiver as String?
                    val path = "$folder${face.family}$extension"
                    // A failing asset load is only logged, so the remaining fonts are still tried
                    // and that face keeps its earlier typeface.
                    try {
                        var typeface = Typeface.createFromAsset(appContext.assets, path)
                        val style = face.style
                        // Matching is case-sensitive: style "Bold Italic" gives index 3, while
                        // "bolditalic" gives 0.
                        val italic = style.contains("Italic", false)
                        val bold = style.contains("Bold", false)
                        // Typeface styles: 3 bold italic, 2 italic, 1 bold, 0 normal.
                        val styleIndex = when {
                            italic && bold -> 3
                            italic -> 2
                            bold -> 1
                            else -> 0
                        }
                        // The typeface is only re-created when the asset's own style differs. For
                        // example, a regular file whose face asks for Bold becomes
                        // Typeface.create(typeface, 1).
                        if (typeface.style != styleIndex) {
                            typeface = Typeface.create(typeface, styleIndex)
                        }
                        face.typeface = typeface
                    } catch (e: Exception) {
                        Logger.warn()
                    }
                }
                Unit
            }
            1 -> {
                val clearSurface = receiver as (Player, View) -> Any?
                val view = second as View
                val player = first as Player
                // The view's tag records which player last attached its surface to this view.
                val previous = view.tag as? Player
                // The old player is detached only when it is a different player that still
                // supports surface commands, so rebinding the same player skips the clear step.
                if (previous != null && previous != player &&
                    previous.isCommandAvailable(Player.COMMAND_SET_VIDEO_SURFACE)
                ) {
                    clearSurface(previous, view)
                }
                // The tag is only updated after an attach, so a player without the surface command
                // leaves the previous tag and surface in place.
                if (player.isCommandAvailable(Player.COMMAND_SET_VIDEO_SURFACE)) {
                    (context as (Player, View) -> Any?)(player, view)
                    view.tag = player
                }
                Unit
            }
            2 -> {
                val messages = context as MessageHost
                val appContext = second as Context
                // The three results are handled exhaustively: success runs the captured callback
                // instead of showing a message, and the two failures show different strings and
                // styles.
                when (input as ActionResult) {
                    NetworkUnavailable -> messages.show(appContext.getString(2131952681), ErrorStyle)
                    ActionSucceeded -> (receiver as () -> Any?)()
                    ActionFailed -> messages.show(appContext.getString(2131952050), PlainStyle)
                }
                Unit
            }
            3 -> {
                val messages = receiver as MessageHost
                val appContext = second as Context
                val navigator = context as Navigator
                // Navigation events act on the AppNavigator's controller, and message events show
                // a string with a style. Failure and network errors reuse the same string ids as
                // case 2, but failure here is shown with WarningStyle.
                when (val event = input as HomeEvent) {
                    is NavigateBack -> (navigator as AppNavigator).host.holder.controller().p()
                    is NavigateHome -> {
                        val controller = (navigator as AppNavigator).host.holder.controller().c as k8.d0_2
                        // The follow-up call on the controller runs only when the call with the
                        // home route returns true.
                        if (controller.r("home/home_screen", false, false)) {
                            controller.b()
                        }
                    }
                    is OpenSettings -> helpers.m.D(
                        (navigator as AppNavigator).host.holder.controller(),
                        SettingsDestination,
                    )
                    is OpenWallpaper -> {
                        val wallpaperId = event.wallpaperId
                        helpers.m.D(
                            (navigator as AppNavigator).host.holder.controller(),
                            WallpaperDestination.route(wallpaperId),
                        )
                    }
                    is OpenOffer -> {
                        val offer = event.offer
                        val controller = (navigator as AppNavigator).host.holder.controller()
                        helpers.m.D(controller, OfferDestination.route(offer))
                    }
                    is OpenPremium -> helpers.m.D(
                        (navigator as AppNavigator).host.holder.controller(),
                        PremiumDestination,
                    )
                    is ShowFailure -> messages.show(appContext.getString(2131952050), WarningStyle)
                    // ShowFailure is matched by type, while this entry and the ones after it are
                    // matched by equality against single objects.
                    ShowNetworkError -> messages.show(appContext.getString(2131952681), ErrorStyle)
                    ShowInfo -> messages.show(appContext.getString(2131952432), InfoStyle)
                    ShowDetails -> messages.show(appContext.getString(2131952433), InfoStyle)
                    ShowWarning -> messages.show(appContext.getString(2131952712), WarningStyle)
                }
                Unit
            }
            4 -> {
                val state = input as HomeState
                // The item list comes from the view model's current state rather than the incoming
                // state, which only supplies the remaining fields of the copy. The key must not be
                // null, because of the !! below.
                val items = ((second as HomeViewModel).currentState() as HomeState).items
                val key = context as String?
                state.copy(items = p1.b_2.F(items, key!!, receiver as HomeItem))
            }
            5 -> {
                // The index is written into both the report's subject and its body.
                val wallpaperIndex = context as String?
                when (val event = input as ReportEvent) {
                    is DismissReport -> ((receiver as NavHostController).c as k8.d0_2).p()
                    is SendReport -> {
                        val title = (second as Context).getString(2131952045)
                        val details = event.report
                        // With index "42", the subject becomes "WallpaperReport 42" and the body
                        // becomes "Wallpaper index - 42", followed by the report message on a new
                        // line.
                        ReportSender.send(
                            title,
                            details.recipient,
                            "WallpaperReport $wallpaperIndex",
                            "Wallpaper index - $wallpaperIndex\n${details.message}",
                        )
                    }
                }
                Unit
            }
            6 -> {
                val settings = context as app.wallpaper9.AppPrefs
                val state = input as autochangermodel.FentaNixState
                // The changer counts as active only when the feature check passes for the source's
                // context and the stored changer state is ENABLED.
                val isActive = FeatureCheck.isAvailable((second as fentanix.WallpaperGroupsSource).fentaNixUtil.context) &&
                    settings.wallpaperChangerState == app.wallpaper9.VisibilityState.ENABLED
                // Screen ordinals 0, 1 and 2 map to home, lock and both screens.
                val target = when (settings.fentaNixPrefs.selectedPlace.ordinal) {
                    0 -> WallpaperTarget.HOME_SCREEN
                    1 -> WallpaperTarget.LOCK_SCREEN
                    2 -> WallpaperTarget.ALL
                    else -> throw NoWhenBranchMatchedException()
                }
                val schedule = settings.fentaNixPrefs
                // The interval and the category selection come straight from the stored prefs,
                // while the wallpaper list is the captured receiver.
                state.copy(
                    isActive = isActive,
                    interval = schedule.fentaNixPeriodHours,
                    wallpapers = receiver as List<Nothing>,
                    selection = schedule.fentaNixCategoriesIds as List<String>,
                    target = target,
                )
            }
            7 -> {
                val scope = input as CoroutineScope
                val owner = second as u2.y_2
                // UNDISPATCHED runs each block on the current thread until its first suspension,
                // so the first block reaches that point before the second launch starts.
                scope.launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = s0.k0_2(owner, context as s0.e1_2, null, 0) as suspend CoroutineScope.() -> Unit,
                )
                scope.launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = oa.l(owner, receiver as g1.f1_2, null, 11) as suspend CoroutineScope.() -> Unit,
                )
                Unit
            }
            else -> {
                val store = second as ImageStore
                val wallpaperId = context as String?
                val bitmap = receiver as Bitmap
                // Saves the bitmap as PNG and yields the file, or null when writing fails.
                runCatching {
                    // The store derives the file name from the wallpaper id, and a null id is
                    // passed on unchanged.
                    val fileName = store.fileName(wallpaperId)
                    val file = File(store.directory(), fileName)
                    // use closes the stream even if compress throws. Any exception, including one
                    // from opening the file, makes the whole block yield null.
                    FileOutputStream(file).use { stream ->
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
                    }
                    file
                }.getOrNull()
            }
        }
    }
}
