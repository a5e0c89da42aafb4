package wallpapers

import android.app.NotificationManager
import android.app.WallpaperManager
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import app.api.ApiClient
import app.settings2.PreferencesRepository
import app.settings2.FavouriteWallpapersRepository
import app.settings2.RemoteConfig
import app.wallpaper4.WallpaperUseCases
import app.wallpaper9.ParallaxStyle
import app.settings2.StringPrefUpdate
import app.testing.AppHost
import app.testing.AppHostRunner
import app.testing.ContentServerTest
import app.wallpaper9.FentanixState
import java.util.concurrent.Executors
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import wallpapers.fentanix.worker.ExpeditedSetupWallpaperRunnerWorker
import wallpapers.fentanix.worker.SetupWallpaperWorker
import wallpapers.push.worker.PushWorker
import wallpapers.rewards_chest.worker.FreeChestsAddWorker

/** The workers, enqueued as the app enqueues them and run by the app's WorkManager. */
@RunWith(AppHostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WorkersTest : ContentServerTest() {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val workManager get() = WorkManager.getInstance(context)

    /** The remote config's defaults, as the app's start sets them (Firebase keeps them between starts). */
    private fun remoteConfigDefaults() {
        val start = GlobalScope.launch { GlobalContext.get().get<RemoteConfig>().runSuspend() }
        assertTrue(AppHost.until { start.isCompleted })
    }

    @Test
    fun expeditedRunnerEnqueuesTheUniqueWallpaperChange() {
        assertEquals(WorkInfo.State.SUCCEEDED, AppHost.runWork(AppHost.workRequest<ExpeditedSetupWallpaperRunnerWorker>()).state)
        val change = workManager.getWorkInfosForUniqueWork("auto_changer_worker").get().single()
        val specs = WorkManagerImpl.getInstance(context).workDatabase.workSpecDao()
        val spec = Executors.newSingleThreadExecutor().submit<androidx.work.impl.model.WorkSpec> { specs.getWorkSpec(change.id.toString()) }.get()
        assertEquals(SetupWallpaperWorker::class.java.name, spec.workerClassName)
        assertEquals("auto_changer_worker_change_wallpaper", spec.input.getString("auto_changer_worker_action"))
    }

    @Test
    fun setupWallpaperWorkerSetsAWallpaperOfTheContentServer() {
        ApiClient.urls.baseUrl = server.url
        remoteConfigDefaults()
        // Installed from the store.
        shadowOf(context.packageManager).setInstallSourceInfo(context.packageName, "com.android.vending", "com.android.vending")
        val prefs = GlobalContext.get().get<PreferencesRepository>()
        // The changer is on, with the favourites chosen (as fentanix.GroupSelectionSaver saves them), which hold a
        // wallpaper of the content server's "nature" category.
        runBlocking {
            val wallpaper = GlobalContext.get().get<WallpaperUseCases>().collectWallpapers("nature", ParallaxStyle.SIMPLE, 0, 20).first()
            GlobalContext.get().get<FavouriteWallpapersRepository>().syncFavourite(wallpaper.copy(isFavourite = true))
            prefs.setFentanixState(FentanixState.ENABLED)
            StringPrefUpdate(prefs, "Favorites", 0).invoke(this)
        }
        // The device is online.
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        val online = ShadowNetworkCapabilities.newInstance()
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
        val info = AppHost.runWork(AppHost.workRequest<SetupWallpaperWorker>("auto_changer_worker_action" to "auto_changer_worker_change_wallpaper"))
        assertEquals(WorkInfo.State.SUCCEEDED, info.state)
        assertNotNull(shadowOf(context.getSystemService(WallpaperManager::class.java)).getBitmap(WallpaperManager.FLAG_SYSTEM))
    }

    @Test
    fun pushWorkerShowsThePush() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS")
        remoteConfigDefaults()
        val push = AppHost.workRequest<PushWorker>("pushId" to "7", "campaignId" to "3", "title" to "New wallpapers", "body" to "Look")
        workManager.enqueueUniqueWork("PUSH_WORKER", ExistingWorkPolicy.KEEP, push)
        assertTrue(AppHost.until { workManager.getWorkInfoById(push.id).get()!!.state.isFinished })
        assertEquals(WorkInfo.State.SUCCEEDED, workManager.getWorkInfoById(push.id).get()!!.state)
        val shown = shadowOf(context.getSystemService(NotificationManager::class.java)).getNotification(0)
        assertEquals("New wallpapers", shadowOf(shown).contentTitle)
    }

    @Test
    fun freeChestsWorkerFailsOnAnUnknownType() {
        assertEquals(WorkInfo.State.FAILED, AppHost.runWork(AppHost.workRequest<FreeChestsAddWorker>("free_chests_add_worker" to "other")).state)
    }
}
