package wallpapers

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.testing.AppHost
import app.testing.AppHostRunner
import app.testing.ContentServerTest
import com.google.android.gms.tasks.Task
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The in-app update check of the start (StartupInitAction kind 7), against Play's own fake update manager. */
@RunWith(AppHostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class UpdateCheckTest : ContentServerTest() {
    @Test
    fun anAvailableUpdateStartsTheFlexibleFlowAndItsRestartInstallsIt() {
        val play = FakeAppUpdateManager(RuntimeEnvironment.getApplication()).apply { setUpdateAvailable(2, AppUpdateType.FLEXIBLE) }
        var asked = 0
        val manager = object : AppUpdateManager by play {
            override fun getAppUpdateInfo(): Task<AppUpdateInfo> = play.appUpdateInfo.also { asked++ }
        }
        loadKoinModules(module { single<AppUpdateManager> { manager } })
        val activity = AppHost.launch(server.url)
        AppHost.shows(activity, "Categories", "MENU", name = "update-home")
        assertEquals("update info asked once", 1, asked)
        assertTrue("Play's flexible update dialog shows", play.isConfirmationDialogVisible)
        // The user takes the update; once it is downloaded, a bar offers the restart, which installs it.
        play.userAcceptsUpdate()
        play.downloadStarts()
        play.downloadCompletes()
        fun find(view: View): TextView? = (view as? TextView)?.takeIf { it.text == "Restart" && it.isShown }
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        assertTrue(AppHost.until { find(activity.window.decorView) != null })
        find(activity.window.decorView)!!.performClick()
        assertTrue("the update installs", play.isInstallSplashScreenVisible)
    }
}
