package wallpapers.ui.util

import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import app.lifecycle.ForegroundActivityTracker
import app.lifecycle.LocaleHelper
import app.testing.AppHostRunner
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

@RunWith(AppHostRunner::class)
class InitializerProvidersTest {

    @Test
    fun providersStartedWithTheProcessFollowTheForegroundActivity() {
        assertSame(ApplicationProvider.getApplicationContext(), LocaleHelper.appContext)
        val first = Robolectric.buildActivity(AppCompatActivity::class.java).create()
        val second = Robolectric.buildActivity(AppCompatActivity::class.java).create()
        assertSame(first.get(), ForegroundActivityTracker.foregroundActivity)
        second.destroy()
        assertSame(first.get(), ForegroundActivityTracker.foregroundActivity)
        first.destroy()
        assertNull(ForegroundActivityTracker.foregroundActivity)
    }
}
