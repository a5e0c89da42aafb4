/*
 * Acts as one FlowCollector whose emit behaviour is picked by kind: record a failure, pass values
 * while a predicate holds, run an action first, route UI interactions to a node, or turn stored
 * AppSettings into AppPrefs. upstream is the collector that receives values, and transform holds
 * the per-kind helper. Both are untyped and cast inside each branch, so the pair given must match
 * the kind or emit throws ClassCastException.
 */
package app.coroutines

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import app.prefs.AppSettings
import app.prefs.FentaNixPlace
import app.prefs.SettingState
import app.settings2.PreferencesRepository
import app.wallpaper9.AppPrefs
import app.wallpaper9.ArgbColor
import app.wallpaper9.FentaNixPrefs
import app.wallpaper9.ColorValue
import app.wallpaper9.VisibilityState
import app.wallpaper9.WallpaperPaddingsPrefs
import app.wallpaper9.WallpaperTarget
import app.wallpaper9.WallpaperTarget2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

// Класс-обёртка для операторов Flow.
class FlowOperator(
    val kind: Int,
    val upstream: Any?,
    val transform: Any?
) : FlowCollector<Any?> {

    /**
     * Fixes kind 1, so predicate decides how long values keep reaching upstream.
     */
    constructor(upstream: FlowCollector<Any?>, predicate: suspend (Any?) -> Boolean) : this(1, upstream, predicate)

    // Метод для обработки значений, проходящих через оператор.

    override suspend fun emit(value: Any?) {
        // Any kind other than 0 to 3 falls into the settings mapping, so it casts transform to
        // PreferencesRepository rather than being ignored.
        when (kind) {
            // Исключение из нижестоящего коллектора запоминается и пробрасывается дальше
            0 -> {
                try {
                    (upstream as FlowCollector<Any?>).emit(value)
                } catch (e: Throwable) {
                    (transform as Ref.ObjectRef<Throwable?>).element = e
                    // Rethrown after being stored, so the failure still propagates while the ref
                    // keeps it for whoever holds that ref.
                    throw e
                }
            }
            // Передаёт значения, пока выполняется условие, иначе прерывает поток
            1 -> {
                if ((transform as suspend (Any?) -> Boolean)(value)) {
                    (upstream as FlowCollector<Any?>).emit(value)
                } else {
                    // The first value failing the predicate is dropped, and the flow is aborted
                    // with this collector as the exception's owner, so no later values arrive.
                    throw AbortFlowException(this)
                }
            }
            // Выполняет действие перед передачей значения дальше
            2 -> {
                val downstream = upstream as FlowCollector<Any?>
                (transform as suspend (Any?) -> Unit)(value)
                // The action runs to completion first, so if it throws, the value is never
                // emitted.
                downstream.emit(value)
            }
            // Обработка взаимодействий для эффекта нажатия
            3 -> {
                val interaction = value as Interaction
                val node = upstream as l1.a_2
                // Press interactions never touch node.u. Which of the two calls they reach depends
                // on node.x at the moment of each emission.
                if (interaction is PressInteraction) {
                    if (node.x) {
                        node.Y0(interaction)
                    } else {
                        node.y.a(interaction)
                    }
                } else {
                    val scope = transform as CoroutineScope
                    var stateLayer = node.u
                    // node.u is built from node.q and node.t on the first non-press interaction,
                    // then cached and reused. a3.h_2.l(node) runs only on that first build.
                    if (stateLayer == null) {
                        stateLayer = l1.g_2(node.q, node.t)
                        a3.h_2.l(node)
                        node.u = stateLayer
                    }
                    stateLayer.b(interaction, scope)
                }
            }
            // Преобразование сохранённых настроек в модель приложения
            else -> {
                val repository = transform as PreferencesRepository
                val appSettings : AppSettings = value as AppSettings
                val isLicenceAccepted = appSettings.isLicenceAccepted
                val isNotFirstAppLaunch = appSettings.isNotFirstAppLaunch
                val settingState : SettingState = appSettings.getToolbarState()
                val settingState2 : VisibilityState = PreferencesRepository.fromStateEnum(repository, settingState)
                // AppPrefs receives dateTime2, the tops date, before dateTime, the event date. Its
                // argument order therefore differs from the order of these reads.
                val dateTime = PreferencesRepository.parseDateTime(repository, appSettings.getLastEventSendTime())
                val dateTime2 = PreferencesRepository.parseDateTime(repository, appSettings.getLastTopsUpdateDate())
                val sessionNumber = appSettings.getSessionNumber()
                val isWallpaperHintWasShown = appSettings.getIsWallpaperHintWasShown()
                val visibilityState : VisibilityState = PreferencesRepository.fromStateEnum(repository, appSettings.getIsFentaNixEnabled())
                val fentaNixPlace : FentaNixPlace = appSettings.getFentaNixPlace()
                val wallpaperTarget: WallpaperTarget
                // Maps by ordinal, so reordering FentaNixPlace changes the mapping: 1 gives
                // LOCK_SCREEN, 2 gives BOTH, and any other value gives HOME_SCREEN.
                when (fentaNixPlace.ordinal) {
                    1 -> wallpaperTarget = WallpaperTarget.LOCK_SCREEN
                    2 -> wallpaperTarget = WallpaperTarget.BOTH
                    else -> wallpaperTarget = WallpaperTarget.HOME_SCREEN
                }
                val i : Int = appSettings.getFentaNixPeriodHours()
                var i2 : Int = i
                // A stored period of 0 becomes 1, and other values pass through. For example, 0
                // gives 1 and 6 stays 6.
                if (i == 0) {
                    i2 = 1
                }
                val g : List<String> = appSettings.getFentaNixCategoriesList()
                val dateTime3 = PreferencesRepository.parseDateTime(repository, appSettings.getFentaNixSetupTime())
                val fentaNixPrefs : FentaNixPrefs = FentaNixPrefs(wallpaperTarget, i2, g, dateTime3)
                val dateTime4 = PreferencesRepository.parseDateTime(repository, appSettings.getPremiumEndTime())
                val dateTime5 = PreferencesRepository.parseDateTime(repository, appSettings.getLastPushShowTime())
                val visibilityState2 : VisibilityState = PreferencesRepository.fromStateEnum(repository, appSettings.getIsPushNotificationsAllowed())
                val isNoAdsPurchased = appSettings.getIsNoAdsPurchased()
                val isFluidWallpaperHintWasShown = appSettings.getIsFluidWallpaperHintWasShown()
                val isLowDeviceDialogShown = appSettings.getIsLowDeviceDialogShown()
                val is3DWallpapersEnabled = appSettings.getIs3DWallpapersEnabled()
                val visibilityState3 : VisibilityState = PreferencesRepository.fromStateEnum(repository, appSettings.getWallpaperPaddingsEnabled())
                val i3 = appSettings.getWallpaperPaddingsPercent().getUserValue()

                // Without a user-set value the percent is 10, even though i3 is read first. For
                // example, unset gives 10 and a set 25 gives 25.
                val i5 = if (appSettings.getWallpaperPaddingsPercent().hasUserValue()) i3 else 10

                val wallpaperPaddingsColorValue : String = appSettings.getWallpaperPaddingsColor()
                val colorValue : ColorValue
                // An empty string maps to WallpaperTarget2. Any other string is parsed as a
                // decimal int ARGB value, so "-16777216" gives 0xFF000000, and a non-numeric
                // string throws NumberFormatException.
                if (wallpaperPaddingsColorValue.isEmpty()) {
                    colorValue = WallpaperTarget2
                } else {
                    colorValue = ArgbColor(Integer.parseInt(appSettings.getWallpaperPaddingsColor()));
                }
                val wallpaperPaddingsPrefs = WallpaperPaddingsPrefs(visibilityState3, i5, colorValue)

                val visibilityState4 : VisibilityState = PreferencesRepository.fromStateEnum(repository, appSettings.getIsEditorEnabled())
                val editorShowcasePassed = appSettings.getEditorShowcasePassed()
                // AppPrefs takes its values by position, so the order here must match its
                // constructor.
                val appPrefs: AppPrefs = AppPrefs(
                    isLicenceAccepted,
                    isNotFirstAppLaunch,
                    settingState2,
                    dateTime2,
                    dateTime,
                    sessionNumber,
                    isWallpaperHintWasShown,
                    visibilityState,
                    fentaNixPrefs,
                    dateTime4,
                    dateTime5,
                    visibilityState2,
                    isNoAdsPurchased,
                    isFluidWallpaperHintWasShown,
                    isLowDeviceDialogShown,
                    is3DWallpapersEnabled,
                    wallpaperPaddingsPrefs,
                    editorShowcasePassed,
                    visibilityState4
                )
                (upstream as FlowCollector<Any?>).emit(appPrefs)
            }
        }
    }
}
