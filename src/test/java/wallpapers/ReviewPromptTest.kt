package wallpapers

import android.app.Activity
import android.content.Context
import androidx.test.platform.app.InstrumentationRegistry
import app.actions.StepRunner
import app.prefs.AppSettings
import app.prefs.PrefsBuilder
import app.settings2.PreferencesRepository
import app.testing.AppHost
import app.testing.AppHostRunner
import app.testing.ContentServerTest
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.testing.FakeReviewManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog

/** The start's last step: it counts the launches, and from the fourth asks Play for a review over the home. */
@RunWith(AppHostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class ReviewPromptTest : ContentServerTest() {
    private val preferences: PreferencesRepository get() = GlobalContext.get().get()

    private fun launchCount() = runBlocking { preferences.appPrefs.first().sessionNumber }

    /** Play's own fake review manager, counting the review flows asked for and the activities they were launched over. */
    private class CountingReviewManager(context: Context) : FakeReviewManager(context) {
        var asked = 0
        val launchedOver = mutableListOf<Activity>()

        override fun requestReviewFlow(): Task<ReviewInfo> = super.requestReviewFlow().also { asked++ }

        override fun launchReviewFlow(activity: Activity, info: ReviewInfo): Task<Void> =
            super.launchReviewFlow(activity, info).also { launchedOver += activity }
    }

    /** Starts the app and waits for its home. */
    private fun startToHome(): Activity {
        val activity = AppHost.launch(server.url)
        AppHost.shows(activity, "MENU", "FLUIDS", name = "review-home")
        return activity
    }

    /**
     * A new start of the app, as a new process makes it: the last screen is closed and the start-up steps, which a
     * process runs once, run again, while the store keeps what the earlier starts saved.
     */
    private fun newStart(previous: Activity): Activity {
        previous.finish()
        InstrumentationRegistry.getInstrumentation().run {
            callActivityOnPause(previous)
            callActivityOnStop(previous)
            callActivityOnDestroy(previous)
        }
        runBlocking { GlobalContext.get().get<StepRunner>().revert() }
        return startToHome()
    }

    @Test
    fun theFourthStartAsksForAReviewOverTheHomeOnce() {
        val reviews = CountingReviewManager(RuntimeEnvironment.getApplication())
        GlobalContext.get().declare<ReviewManager>(reviews, allowOverride = true)
        var activity = startToHome()
        for (start in 2..3) activity = newStart(activity)
        assertEquals("three starts counted", 3, launchCount())
        assertEquals("no review in the first three starts", 0, reviews.asked)
        activity = newStart(activity)
        AppHost.until { reviews.launchedOver.isNotEmpty() }
        assertEquals("the fourth start asks once", 1, reviews.asked)
        assertEquals("launched over the home's activity", listOf(activity), reviews.launchedOver)
        // The count starts again once asked.
        assertEquals(0, launchCount())
    }

    @Test
    fun withoutPlayTheFourthStartEndsQuietlyAtTheHome() {
        // Three earlier starts counted, as their processes left the store.
        runBlocking { preferences.dataStore.updateData { (it.toBuilder() as PrefsBuilder).apply { setSessionNumber2(3) }.build() as AppSettings } }
        val activity = startToHome()
        AppHost.until { launchCount() == 0 }
        assertEquals(0, launchCount())
        // Play's real manager finds no Play Store here: its request fails, and the home stays.
        assertTrue(ShadowLog.getLogsForTag("PlayCore").any { "Play Store app is either not installed" in it.msg })
        AppHost.shows(activity, "MENU", "FLUIDS", name = "review-no-play")
    }
}
