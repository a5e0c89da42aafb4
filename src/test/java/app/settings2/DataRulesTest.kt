package app.settings2

import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import app.menu.DynamicWallpapersCollection
import app.navigation.toScreenDestination
import app.prefs.AppSettings
import app.prefs.FentaNixPlace
import app.prefs.PrefsBuilder
import app.preview2.PreviewStateSink
import app.preview2.invoke
import app.testing.AppHost
import app.testing.AppHostRunner
import app.testing.ContentServerTest
import app.ui2.DispatchingFunction1
import app.wallpaper4.WallpaperUseCases
import app.wallpaper6.PreviewPlan
import app.wallpaper6.ToggleFavStateUseCase
import app.wallpaper9.DeepLinkable
import app.wallpaper9.DynamicWallpapersWallpaper
import app.wallpaper9.GroupType
import app.wallpaper9.LocalizedValue
import app.wallpaper9.OpenCategoriesScreen
import app.wallpaper9.OpenChestsScreen
import app.wallpaper9.OpenCollectionsScreen
import app.wallpaper9.OpenRandomWallpaper
import app.wallpaper9.OpenWheelSpinScreen
import app.wallpaper9.ParallaxStyle
import app.wallpaper9.Wallpaper
import app.wallpaper9.WallpaperGroup
import app.wallpaper9.WallpaperTarget
import app.wallpapers.ConfigCollectionSync
import appdata.LaunchDataParser
import java.util.Locale
import java.util.function.Predicate
import kotlin.time.ExperimentalTime
import kotlin.time.Instant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The data the screens rest on: deep links, the stored settings, the content server's pages, the
 * favourites and the remote config's defaults.
 */
@OptIn(ExperimentalTime::class)
@RunWith(AppHostRunner::class)
class DataRulesTest : ContentServerTest() {
    /** [intent] as another process gets it (a notification's or the bar's pending intent): marshalled and read back. */
    private fun delivered(intent: Intent): Intent {
        val parcel = Parcel.obtain()
        try {
            intent.writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            return Intent.CREATOR.createFromParcel(parcel).apply { setExtrasClassLoader(DeepLinkable::class.java.classLoader) }
        } finally {
            parcel.recycle()
        }
    }

    @Test
    fun deepLinksOpenTheirScreensAndOtherDataOpensNone() {
        val routes = mapOf(
            OpenChestsScreen to "rewardschest/chest_screen",
            OpenWheelSpinScreen to "rewardswheel/wheel_screen",
            OpenCategoriesScreen to "groups/group_screen/CATEGORY?isFirstOpenScreen=false",
            OpenCollectionsScreen to "groups/group_screen/COLLECTION?isFirstOpenScreen=false",
            OpenRandomWallpaper to "wallpaperpreview/preview_screen/",
        )
        for ((link, route) in routes) {
            val read = LaunchDataParser.parse(delivered(link.toDeepLinkIntent()))
            assertSame(link, read)
            assertTrue("$link opens ${toScreenDestination(read!!)?.route}", toScreenDestination(read)!!.route.startsWith(route))
        }
        // A launch without a link, or with data that is no link of the app, opens no screen over the start.
        val plain = Intent(Intent.ACTION_VIEW)
        assertNull(LaunchDataParser.parse(delivered(plain)))
        assertNull(LaunchDataParser.parse(delivered(Intent(plain).putExtra("data", "wallpo://main/chests"))))
        assertNull(LaunchDataParser.parse(delivered(Intent(plain).putExtra("data", Bundle().apply { putString("screen", "chests") }))))
    }

    @Test
    fun aDeepLinkInAParcelLeavesTheValuesAfterItInPlace() {
        for (link in listOf(OpenChestsScreen, OpenWheelSpinScreen, OpenCategoriesScreen, OpenCollectionsScreen, OpenRandomWallpaper)) {
            val parcel = Parcel.obtain()
            try {
                parcel.writeParcelable(link, 0)
                parcel.writeString("next")
                parcel.setDataPosition(0)
                @Suppress("DEPRECATION")
                assertSame(link, parcel.readParcelable<DeepLinkable>(DeepLinkable::class.java.classLoader))
                assertEquals("$link", "next", parcel.readString())
            } finally {
                parcel.recycle()
            }
        }
    }

    @Test
    fun settingsReadTheirDefaultsAndStoredTimesComeBackFromTheirOwnFields() = runBlocking {
        val preferences = GlobalContext.get().get<PreferencesRepository>()
        // A new install: no premium, the auto changer on the home screen every hour with no change planned,
        // paddings of 10 percent, no push shown yet.
        val fresh = preferences.appPrefs.first()
        assertEquals(Instant.fromEpochSeconds(0), preferences.purchaseSettings.first().premiumEndTime)
        assertEquals(FentanixSchedule(WallpaperTarget.HOME_SCREEN, 1, null), preferences.fentanixSettings.first().schedule)
        assertEquals(10, fresh.wallpaperPaddingsPrefs.paddingsPercent)
        assertNull(preferences.lastPushShowTime())
        // Three times stored: each is read back where it was stored.
        val nextChange = Instant.fromEpochSeconds(1_900_000_000, 5)
        val premiumEnd = Instant.fromEpochSeconds(1_800_000_000)
        val pushShown = Instant.fromEpochSeconds(1_700_000_000, 250_000_000)
        preferences.setNextChangeTime(nextChange)
        preferences.setPremiumExpiration(premiumEnd)
        preferences.setLastPushShowTime(pushShown)
        assertEquals(nextChange, preferences.fentanixSettings.first().schedule.nextChangeTime)
        assertEquals(premiumEnd, preferences.purchaseSettings.first().premiumEndTime)
        assertEquals(pushShown, preferences.lastPushShowTime())
        // The stored place of the auto changer.
        for ((place, target) in listOf(FentaNixPlace.LOCK to WallpaperTarget.LOCK_SCREEN, FentaNixPlace.ALL to WallpaperTarget.BOTH)) {
            preferences.dataStore.updateData { (it.toBuilder() as PrefsBuilder).apply { setFentaNixPlace2(place) }.build() as AppSettings }
            assertEquals(target, preferences.fentanixSettings.first().schedule.place)
        }
    }

    @Test
    fun aGroupsPagesAskTheServerForTheNextWallpapers() = runBlocking {
        ApiClient.urls.baseUrl = server.url
        // Installed from the store, as the device information reads it.
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).setInstallSourceInfo(app.packageName, "com.android.vending", "com.android.vending")
        val useCases = GlobalContext.get().get<WallpaperUseCases>()
        // The server's nature category has four simple wallpapers: pages of three from offset 0 and 3.
        val first = useCases.collectWallpapers("nature", ParallaxStyle.SIMPLE, 0, 3)
        val second = useCases.collectWallpapers("nature", ParallaxStyle.SIMPLE, 3, 3)
        assertEquals(3, first.size)
        assertEquals(1, second.size)
        assertEquals(4, (first + second).map { it.id }.toSet().size)
        assertTrue((first + second).all { it.type == ParallaxStyle.SIMPLE && "nature" in it.groupIds })
    }

    @Test
    fun theRemoteConfigKeepsItsDefaultsWhenTheFetchFails() {
        val config = RemoteConfig()
        var told = 0
        config.addListener(RemoteConfigListener { told++ })
        // No server of Firebase here: the fetch fails, and the app runs on the defaults. (Firebase
        // answers on the main looper, which runs while the start is awaited.)
        val start = GlobalScope.async(Dispatchers.IO) { RemoteConfigStartup.start(config) }
        val end = System.currentTimeMillis() + 60_000
        while (!start.isCompleted && System.currentTimeMillis() < end) AppHost.run(50)
        assertTrue("the start ends", start.isCompleted)
        assertEquals(1, told)
        assertEquals(false, RemoteConfig.isTechnicalWorksEnabled())
        assertEquals(false, RemoteConfig.isNativeAdEnabled())
        assertEquals(true, RemoteConfig.isFavoritesEnabled())
        assertEquals(true, RemoteConfig.isWallpapers3dEnabled())
        assertEquals(1, remoteConfigValue<Int>("ButtonLuckCount_DayCompilation_MainScreen"))
        assertEquals(10L, config.getValue<Long>("WallpaperCount_DayCompilation_MainScreen"))
    }

    /** A sync of the dynamic wallpapers, run to its end as a view model runs it; the collections [onSync] was handed. */
    private fun syncDynamicWallpapers(config: RemoteConfig, vararg versions: Int): List<Any?> {
        val synced = mutableListOf<Any?>()
        val onSync = DispatchingFunction1(1, Predicate<Any?> { synced += it; true }, Predicate::class.java, "test", "test(Ljava/lang/Object;)Z", 0, 6)
        val sync = ConfigCollectionSync(config)
        val calls = GlobalScope.async(Dispatchers.IO) {
            for (version in versions) sync.syncCollectionConfig(DynamicWallpapersWallpaper(), DynamicWallpapersCollection(version = version), onSync)
        }
        assertTrue(AppHost.until { calls.isCompleted })
        runBlocking { calls.await() }
        return synced
    }

    @Test
    fun theDynamicWallpapersFollowTheRemoteConfigOnceSynced() {
        val config = RemoteConfig()
        val synced = syncDynamicWallpapers(config, 1)
        (config.getDynamicWallpaperCollectionsLiveData() as MutableLiveData).value = DynamicWallpaperCollections(version = 5)
        assertEquals(listOf(1), synced.map { (it as DynamicWallpapersCollection).version })
    }

    @Test
    fun aSecondSyncOfTheDynamicWallpapersTakesThePlaceOfTheFirst() {
        val config = RemoteConfig()
        val synced = syncDynamicWallpapers(config, 1, 2)
        (config.getDynamicWallpaperCollectionsLiveData() as MutableLiveData).value = DynamicWallpaperCollections(version = 5)
        assertEquals(listOf(2), synced.map { (it as DynamicWallpapersCollection).version })
    }

    @Test
    fun aFavouriteTakenOutInThePreviewStaysOutWhenThePreviewCloses() = runBlocking {
        val toggle = GlobalContext.get().get<ToggleFavStateUseCase>()
        fun wallpaper(id: String) = Wallpaper(id, id, "", "", emptyList(), ParallaxStyle.SIMPLE, 0, listOf("nature"), false, false)
        val noPage: PreviewStateSink = {}
        // The preview's heart on two wallpapers, then off on the first; then Back.
        toggle(wallpaper("taken-out"), noPage)
        toggle(wallpaper("kept"), noPage)
        toggle(wallpaper("taken-out"), noPage)
        GlobalContext.get().get<PreviewPlan>()(false)
        assertEquals(listOf("kept"), toggle.favouriteWallpapersRepository.loadAllFavourites().map { it.id })
    }

    @Test
    fun aStoredGroupKeepsItsNameInEachLanguage() = runBlocking {
        val languages = listOf("en", "es", "pt", "ru", "zh", "de", "fr", "in", "it", "ja", "ko", "th", "ar", "nl", "pl", "vi")
        val names = languages.map { "name-$it" }
        val title = LocalizedValue(names[0], names[1], names[2], names[3], names[4], names[5], names[6], names[7],
            names[8], names[9], names[10], names[11], names[12], names[13], names[14], names[15])
        val store = GlobalContext.get().get<DatabaseQuery>()
        store.saveAll(listOf(WallpaperGroup("g", "Group", title, "full", "square", GroupType.COLLECTION)))
        val stored = store.loadAll().single { it.id == "g" }
        assertEquals(GroupType.COLLECTION, stored.type)
        // (This JVM names Indonesian "id", Android "in": its name is read from its field.)
        assertEquals(names, languages.map { if (it == "in") stored.title.indonesian else stored.title.localize(Locale(it)) })
    }
}
