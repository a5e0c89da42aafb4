package wallpapers.ui.util

import android.content.ContentProvider
import android.content.Context
import android.content.pm.PackageManager
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import app.lifecycle.ForegroundActivityTracker
import app.lifecycle.LocaleHelper
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InitializerProvidersTest {

    /** Creates the app's own providers the manifest registers, as the host does when the process starts. */
    private fun startManifestProviders() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PROVIDERS).providers!!
            .filter { it.name.startsWith("wallpapers.") }
            .forEach {
                @Suppress("UNCHECKED_CAST")
                Robolectric.setupContentProvider(Class.forName(it.name) as Class<ContentProvider>, it.authority)
            }
    }

    @Test
    fun providersStartedWithTheProcessFollowTheForegroundActivity() {
        startManifestProviders()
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
