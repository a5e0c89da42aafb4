package wallpapers

import android.app.WallpaperManager
import android.content.ComponentName
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import app.inputs.AdState
import app.inputs.FluidPreset
import app.inputs.FluidWallpaperEngine
import app.sensor.CoroutineRunner
import app.settings2.PreferencesRepository
import app.testing.AppHost
import app.testing.AppHostRunner
import app.testing.ContentServerTest
import app.testing.ShadowEglImpl
import app.wallpaper9.FluidWallpaper
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import wallpapers.fluid.FluidWallpaperService
import wallpapers.fluid.NativeInterface
import wallpapers.fluid.Config as FluidConfig

/** The app's fluid wallpapers (its presets), from the home's Fluids tab to the fluid wallpaper service. */
@RunWith(AppHostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class FluidWallpapersTest : ContentServerTest() {
    @Test
    @Config(shadows = [ShadowEglImpl::class, ShadowEglImpl.ShadowGlImpl::class, ShadowEglImpl.ShadowGles20::class])
    fun aPresetOfTheFluidsTabIsSetAndPlayedByTheFluidService() {
        val activity = AppHost.launch(server.url)
        AppHost.tap(activity) { it == "FLUIDS" }
        // The tab's cards (tall), one a preset, each with its picture.
        val card = { node: SemanticsNode -> SemanticsActions.OnClick in node.config && node.size.height > node.size.width && node.size.width > 100 }
        fun cards() = AppHost.roots(activity.window.decorView).flatMap(AppHost::all).filter(card)
        AppHost.runUntilDrawn(activity) { cards().size == FluidWallpaper.entries.size }
        AppHost.screenshot(activity, File("target/screens/fluids-tab-presets.png"))
        assertEquals(FluidWallpaper.entries.size, cards().size)
        // The first card, TILT (assets/presets/TILT: GRAVITY 0.6, AUTO_ON_RESUME true), opens its preview.
        cards().first().config[SemanticsActions.OnClick].action!!.invoke()
        AppHost.tap(activity) { it == "Set wallpaper" }
        // Fluid wallpapers are paid with amethysts (remote WallpaperInteractive_ForAmethysts_Enabled, on by default).
        runBlocking { GlobalContext.get().get<PreferencesRepository>().addCrystals(25) }
        AppHost.tapInSheet(activity, "Unlock for amethysts")
        AppHost.runUntil(activity) { shadowOf(activity).peekNextStartedActivity() != null }
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, chooser.action)
        assertEquals(
            ComponentName(activity, FluidWallpaperService::class.java),
            chooser.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, ComponentName::class.java),
        )

        // The chooser's preview of the service: its engine opens the preset that was set, into the preview's config.
        val host = WallpaperServicesTest()
        val (engine, holder) = host.create(FluidWallpaperService::class.java)
        host.show(engine, holder)
        AppHost.until { FluidConfig.n.getFloat(AdState.GRAVITY) == 0.6f }
        assertEquals(0.6f, FluidConfig.n.getFloat(AdState.GRAVITY))
        assertTrue(FluidConfig.n.getBool(AdState.AUTO_ON_RESUME))
        assertSame(FluidConfig.n, (engine as FluidWallpaperEngine).nativeInterface!!.config)
        engine.onDestroy()
    }

    @Test
    fun eachPresetHasItsFileAndTheirConfigsTellApart() {
        // Each preset's file, read by the engine's reader into a config of its own: none is missing
        // (the defaults would stay), and no two presets play alike.
        val context = RuntimeEnvironment.getApplication()
        val configs = FluidWallpaper.entries.map { preset ->
            FluidConfig().also { runBlocking { CoroutineRunner.initNative(NativeInterface(context, it), FluidPreset(preset.name)) } }
        }
        assertTrue(configs.none { it == FluidConfig.DEFAULT })
        assertEquals(configs.size, configs.distinct().size)
    }
}
