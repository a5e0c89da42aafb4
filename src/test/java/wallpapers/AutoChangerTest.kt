package wallpapers

import android.app.AlarmManager
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.semantics.getOrNull
import app.settings2.PreferencesRepository
import app.testing.AppHost
import app.testing.AppHostRunner
import app.testing.ContentServerTest
import app.wallpaper9.VisibilityState
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowDialog

/** The settings' auto changer (FentaNix) and wallpaper paddings screens, as the user reaches them from the home screen. */
@RunWith(AppHostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class AutoChangerTest : ContentServerTest() {
    private val preferences: PreferencesRepository get() = GlobalContext.get().get()

    private fun openFromSettings(row: String) = AppHost.launch(server.url).also {
        AppHost.tap(it) { text -> text == "Settings" }
        AppHost.tap(it) { text -> text == row }
    }

    /** The Compose root of the dialog on top: Compose dialogs draw in a window of their own, not in the activity's. */
    private fun dialog(): SemanticsNode? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let(::root)

    private fun root(view: View): SemanticsNode? = (view as? ViewRootForTest)?.semanticsOwner?.unmergedRootSemanticsNode
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    /** Waits for the dialog that shows [texts], then taps its button [button]. */
    private fun answerDialog(activity: android.app.Activity, vararg texts: String, button: String) {
        fun shown() = dialog()?.let(AppHost::all).orEmpty().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
        AppHost.runUntil(activity, 10_000) { shown().containsAll(texts.toList() + button) }
        assertTrue("the dialog shows ${texts.toList()}: ${shown()}", shown().containsAll(texts.toList() + button))
        var node = dialog()!!.let(AppHost::all).first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == button } == true }
        while (SemanticsActions.OnClick !in node.config) node = node.parent!!
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    @Test
    fun theAutoChangerSchedulesTheChangeWithTheChosenCategory() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val activity = openFromSettings("Wallpaper auto changer")
        AppHost.shows(activity, "Change wallpapers automatically", "Nature", "Space", name = "auto-changer")
        AppHost.tap(activity) { it == "Nature" }
        AppHost.runUntil(activity, 10_000) { runBlocking { preferences.appPrefs.first() }.fentaNixPrefs.fentaNixCategoriesIds == listOf("nature") }
        AppHost.tap(activity) { it == "Change wallpapers automatically" }
        val alarms = shadowOf(RuntimeEnvironment.getApplication().getSystemService(AlarmManager::class.java))
        AppHost.runUntil(activity, 10_000) { alarms.peekNextScheduledAlarm() != null }
        val alarm = alarms.peekNextScheduledAlarm()
        assertNotNull("no alarm scheduled", alarm)
        assertEquals("action_update_wallpaper", shadowOf(alarm!!.operation).savedIntent.action)
        val prefs = runBlocking { preferences.appPrefs.first() }
        assertEquals(VisibilityState.ENABLED, prefs.wallpaperChangerState)
        assertEquals(listOf("nature"), prefs.fentaNixPrefs.fentaNixCategoriesIds)
    }

    @Test
    fun leavingTheRunningChangerWithNoCategoryWarnsFirst() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val activity = openFromSettings("Wallpaper auto changer")
        AppHost.tap(activity) { it == "Change wallpapers automatically" }
        // The screen shows its switch on once its state has the stored ENABLED.
        AppHost.runUntil(activity, 10_000) {
            root(activity.window.decorView)?.let(AppHost::all).orEmpty().any { it.config.getOrNull(SemanticsProperties.ToggleableState) == ToggleableState.On }
        }
        (activity as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        answerDialog(activity, "No categories are selected. Wallpapers will be picked from all of them.", button = "Continue")
        val shown = AppHost.runUntil(activity, 10_000) { "Change wallpapers automatically" !in it }
        assertTrue("the auto changer closes: $shown", "Change wallpapers automatically" !in shown && "Wallpaper auto changer" in shown)
    }

    @Test
    fun withoutExactAlarmsTheSwitchAsksForThePermissionAndSchedulesNothing() {
        ShadowAlarmManager.setCanScheduleExactAlarms(false)
        val activity = openFromSettings("Wallpaper auto changer")
        AppHost.tap(activity) { it == "Change wallpapers automatically" }
        answerDialog(activity, "Permission required", button = "Allow")
        AppHost.runUntil(activity, 10_000) { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        assertEquals(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.action)
        assertNotEquals(VisibilityState.ENABLED, runBlocking { preferences.appPrefs.first() }.wallpaperChangerState)
        assertNull(shadowOf(RuntimeEnvironment.getApplication().getSystemService(AlarmManager::class.java)).peekNextScheduledAlarm())
    }

    @Test
    fun thePaddingsScreenOpensFromTheSettingsAndStoresTheSwitchAndThePercent() {
        val activity = openFromSettings("Wallpaper paddings")
        AppHost.shows(activity, "Padding", "20%", name = "wallpaper-paddings")
        // The paddings switch (the settings' own switches may still be composed under the screen).
        AppHost.tapNode(activity) { node ->
            node.config.getOrNull(SemanticsProperties.Role) == Role.Switch &&
                node.parent?.children.orEmpty().any { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Padding" } == true }
        }
        AppHost.runUntil(activity, 10_000) { paddings().enabled == VisibilityState.ENABLED }
        AppHost.tap(activity) { it == "20%" }
        AppHost.runUntil(activity, 10_000) { paddings().paddingsPercent == 20 }
        assertEquals(VisibilityState.ENABLED, paddings().enabled)
        assertEquals(20, paddings().paddingsPercent)
    }

    private fun paddings() = runBlocking { preferences.appPrefs.first() }.wallpaperPaddingsPrefs
}
