package wallpapers

import android.app.Activity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import app.testing.AppHost
import app.testing.AppHostRunner
import app.testing.ContentServerTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWindowManagerImpl

/**
 * The violation report, opened from the preview's menu as the app opens it (a class of its own: run
 * before PreviewActionsTest's tests in their class, it left their list taps opening no preview).
 */
@RunWith(AppHostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class ReportScreenTest : ContentServerTest() {
    /** The semantics roots of the app's windows: the activity's and its popups' (a menu draws in a window of its own). */
    private fun windows(activity: Activity): List<SemanticsNode> =
        Shadow.extract<ShadowWindowManagerImpl>(activity.windowManager).views.flatMap { AppHost.roots(it) }

    @Test
    fun theMenusReportOpensTheViolationScreenWhoseSendGoesBack() {
        val activity = AppHost.launchListsWallpaper(server.url, "preview-report-list")
        AppHost.previewToolbarButtons(activity)[0].config[SemanticsActions.OnClick].action!!.invoke()
        val report = { windows(activity).flatMap(AppHost::all).firstOrNull { it.config.getOrNull(SemanticsProperties.Text)?.any { text -> text.text == "Report" } == true } }
        AppHost.runUntil(activity) { report() != null }
        var item = report() ?: error("no Report in the menu")
        while (SemanticsActions.OnClick !in item.config) item = item.parent!!
        item.config[SemanticsActions.OnClick].action!!.invoke()
        AppHost.shows(activity, "Send report", "Automatic check", name = "preview-report-violation")
        AppHost.runUntil(activity) { "Set wallpaper" !in it }
        // Its switch follows the state the view model keeps.
        val automaticCheck = { AppHost.roots(activity.window.decorView).flatMap(AppHost::all).first { SemanticsProperties.ToggleableState in it.config } }
        AppHost.tapNode(activity) { SemanticsProperties.ToggleableState in it.config }
        AppHost.runUntil(activity) { automaticCheck().config[SemanticsProperties.ToggleableState] == ToggleableState.On }
        assertEquals(ToggleableState.On, automaticCheck().config[SemanticsProperties.ToggleableState])
        // Sending the report leaves the screen: back on the preview.
        AppHost.tap(activity) { it == "Send report" }
        val shown = AppHost.runUntil(activity) { "Set wallpaper" in it && "Send report" !in it }
        assertTrue(shown.toString(), "Set wallpaper" in shown && "Send report" !in shown)
    }
}
