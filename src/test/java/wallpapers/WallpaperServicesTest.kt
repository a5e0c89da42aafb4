package wallpapers

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.os.SystemClock
import android.service.wallpaper.WallpaperService
import android.view.MotionEvent
import android.view.Surface
import androidx.media3.common.util.Size
import app.bitmap.ImageCache
import app.callback.Callback
import app.callback.Listener
import app.clouds.ThemeIconPainter
import app.inputs.MotionEventPool
import app.parallax.ParallaxWallpaperEngine
import app.render.ThemeBackgroundRenderer
import app.settings2.LayoutCopyTask
import app.settings2.LayoutFileSource
import app.testing.AppHost
import app.testing.AppHostRunner
import app.testing.ShadowEglImpl
import app.wallpaper9.ParallaxLayout
import app.wallpaper9.VideoLayout
import app.wallpaper9.WallpaperInfo2
import app.weather.ProgressFull
import com.android.internal.view.BaseSurfaceHolder
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.util.ReflectionHelpers
import wallpaper.VideoWallpaperEngine
import wallpaper.scene.BackgroundElement
import wallpaper.scene.CropCenter
import wallpaper.scene.CropFill
import wallpaper.scene.EmptyParcelableI
import wallpaper.scene.SingletonStateC
import wallpaper.scene.SingletonStateE
import wallpaper.scene.WallpaperSceneController
import wallpaper.scene.WallpaperSceneParams
import wallpaper.scene.WallpaperSource
import wallpaper.scene.WallpaperTheme
import wallpapers.feature.video_unlock.VideoUnlockWallpaperService
import wallpapers.dynamic.ui.DynamicWallpaperService
import wallpapers.fluid.FluidWallpaperService
import wallpapers.parallax.ParallaxWallpaperService
import wallpapers.unity.UnityWallpaperService
import wallpapers.video.VideoWallpaperService

/** Each live wallpaper of the manifest, run as the wallpaper host runs it, in the preview. */
@RunWith(AppHostRunner::class)
class WallpaperServicesTest {

    /** The engine's surface as the host gives it: a small bitmap that counts the frames posted to it. */
    class TestSurfaceHolder : BaseSurfaceHolder() {
        val bitmap: Bitmap = Bitmap.createBitmap(108, 192, Bitmap.Config.ARGB_8888)
        var frames = 0
        init {
            mSurface = object : Surface() {
                override fun isValid() = true
                override fun lockCanvas(dirty: Rect?) = Canvas(bitmap)
                override fun lockHardwareCanvas() = Canvas(bitmap)
                override fun unlockCanvasAndPost(canvas: Canvas) { frames++ }
            }
        }
        override fun onUpdateSurface() {}
        override fun onRelayoutContainer() {}
        override fun onAllowLockCanvas() = true
        override fun isCreating() = false
        override fun setKeepScreenOn(screenOn: Boolean) {}
        override fun lockCanvas(): Canvas = mSurface.lockCanvas(null)
        override fun lockCanvas(dirty: Rect?): Canvas = mSurface.lockCanvas(dirty)
        override fun lockHardwareCanvas(): Canvas = mSurface.lockHardwareCanvas()
        override fun unlockCanvasAndPost(canvas: Canvas) = mSurface.unlockCanvasAndPost(canvas)
        override fun getSurfaceFrame() = Rect(0, 0, 108, 192)
    }

    /** Creates [service] as Android does and its engine on a preview surface holder. */
    fun <S : WallpaperService> create(service: Class<S>): Pair<WallpaperService.Engine, TestSurfaceHolder> {
        val engine = Robolectric.buildService(service).create().get().onCreateEngine()
        val holder = TestSurfaceHolder()
        // What the host's attach() sets: the engine's connection (preview) and its surface holder.
        val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
        val wrapper = unsafe.javaClass.getMethod("allocateInstance", Class::class.java)
            .invoke(unsafe, Class.forName("android.service.wallpaper.WallpaperService\$IWallpaperEngineWrapper"))
        ReflectionHelpers.setField(wrapper, "mIsPreview", true)
        ReflectionHelpers.setField(engine, "mIWallpaperEngine", wrapper)
        ReflectionHelpers.setField(engine, "mSurfaceHolder", holder)
        engine.onCreate(holder)
        return engine to holder
    }

    /** Creates [service]'s engine, gives it its surface and shows it. */
    private fun <S : WallpaperService> start(service: Class<S>): Pair<WallpaperService.Engine, TestSurfaceHolder> =
        create(service).also { (engine, holder) -> show(engine, holder) }

    /** Gives [engine] its surface, telling the holder's callbacks as the host does, and shows it. */
    fun show(engine: WallpaperService.Engine, holder: TestSurfaceHolder) {
        engine.onSurfaceCreated(holder)
        holder.callbacks.orEmpty().forEach { it.surfaceCreated(holder) }
        engine.onSurfaceChanged(holder, 1, 108, 192)
        holder.callbacks.orEmpty().forEach { it.surfaceChanged(holder, 1, 108, 192) }
        // The host's reportVisibility: isVisible() answers true from here on.
        ReflectionHelpers.setField(engine, "mReportedVisible", true)
        engine.onVisibilityChanged(true)
    }

    /** Stores [layout] as the preview's "set" does before the host shows the preview. */
    private fun install(layout: WallpaperInfo2) = runBlocking {
        LayoutCopyTask(GlobalContext.get().get<LayoutFileSource>(), layout, 1).run()
    }

    @Test
    fun dynamicEngineDrawsFrames() {
        // Frames come only as the test's clock moves: the engine asks for the next one after each.
        ShadowChoreographer.setPaused(true)
        val (engine, holder) = start(DynamicWallpaperService::class.java)
        AppHost.run(300)
        assertTrue(holder.frames > 0)
        engine.onDestroy()
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun dynamicLayersOfANarrowImageAreCutForThePortraitSurface() {
        // A layer's image narrower than the surface's shape, cut as the dynamic engine cuts its layers.
        val image = File(RuntimeEnvironment.getApplication().filesDir, "narrow.png")
        image.outputStream().use { Bitmap.createBitmap(20, 80, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val cache = ImageCache(RuntimeEnvironment.getApplication())
        val cut = CoroutineScope(Dispatchers.IO).async {
            listOf(CropCenter, CropFill).map { ImageCache.transformBitmap(cache, WallpaperSource(image.path, SingletonStateC, it), 108, 192) }
        }
        assertTrue(AppHost.until { cut.isCompleted })
        val (centred, filled) = runBlocking { cut.await() }
        assertEquals(108 to 192, centred!!.width to centred.height)
        assertEquals(192, filled!!.height)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun dynamicForegroundDrawsItsMidnightLayerAtNight() {
        // The foreground's midnight layer alone, at night after sunset: drawn at full strength.
        val cache = ImageCache(RuntimeEnvironment.getApplication())
        cache.bitmaps = mapOf(EmptyParcelableI to Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) })
        val scene = BackgroundElement().apply { theme = WallpaperTheme("test"); partOfDay = ProgressFull(0.4f); objectTint = Color.WHITE }
        val frame = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)
        ThemeIconPainter(cache, 4).draw(Canvas(frame), scene)
        assertEquals(Color.RED, frame.getPixel(4, 4))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun dynamicBackgroundDrawsItsMidnightLayerAtNight() {
        // A theme whose only layer is the midnight background, drawn at night after sunset.
        val image = File(RuntimeEnvironment.getApplication().filesDir, "midnight.png")
        image.outputStream().use { Bitmap.createBitmap(108, 192, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val params = WallpaperSceneParams(WallpaperTheme("midnight", layers = listOf(WallpaperSource(image.path, SingletonStateE, CropCenter))), isAutoTime = false, timeOfDay = 0.85f, isAutoWeather = false)
        WallpaperSceneController.update(params)
        val scene = BackgroundElement().apply { update(108, 192, params) }
        val none = object : Callback { override fun invoke(): Any? = null }
        val renderer = ThemeBackgroundRenderer(RuntimeEnvironment.getApplication(), none, none, Listener { }, none)
        val frame = Bitmap.createBitmap(108, 192, Bitmap.Config.ARGB_8888)
        assertTrue(AppHost.until { renderer.draw(Canvas(frame), scene); renderer.drawn })
        assertEquals(Color.RED, frame.getPixel(2, 2))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun unityEngineShowsThePlayerOnItsSurface() {
        val (engine, holder) = start(UnityWallpaperService::class.java)
        engine.onTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        AppHost.run(500)
        // The player (the engine's stand-in) shows its frame on the engine's surface once visible.
        assertTrue(holder.frames > 0)
        assertEquals(Color.rgb(49, 77, 121), holder.bitmap.getPixel(54, 96))
        engine.onDestroy()
    }

    @Test
    fun videoEnginePlaysTheChosenVideoOnItsSurface() {
        val video = File(RuntimeEnvironment.getApplication().filesDir, "layouts/7.mp4")
        install(VideoLayout("7", "1", video.path))
        val (engine, _) = start(VideoWallpaperService::class.java)
        AppHost.run(500)
        // Media3 loads the file (Robolectric has no video decoder): the player holds the chosen
        // video, draws on the engine's surface and plays while the wallpaper is shown.
        val player = (engine as VideoWallpaperEngine).vm.player!!
        assertEquals(Uri.parse(video.path), player.currentMediaItem!!.localConfiguration!!.uri)
        assertEquals(Size(108, 192), player.surfaceSize)
        assertTrue(player.playWhenReady)
        engine.onDestroy()
    }

    @Test
    fun videoUnlockEngineStartsTheVideoAgainWhenShown() {
        val video = File(RuntimeEnvironment.getApplication().filesDir, "layouts/8.mp4")
        install(VideoLayout("8", "1", video.path))
        val (engine, _) = start(VideoUnlockWallpaperService::class.java)
        AppHost.run(500)
        val player = (engine as dx.VideoWallpaperEngine).vm.player!!
        assertEquals(Uri.parse(video.path), player.currentMediaItem!!.localConfiguration!!.uri)
        player.seekTo(2000)
        // Hidden while the phone is locked, shown on unlock: the video plays from its start.
        engine.onVisibilityChanged(false)
        engine.onVisibilityChanged(true)
        assertEquals(0L, player.currentPosition)
        assertTrue(player.playWhenReady)
        engine.onDestroy()
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(shadows = [ShadowEglImpl::class, ShadowEglImpl.ShadowGlImpl::class, ShadowEglImpl.ShadowGles20::class])
    fun parallaxEngineDrawsTheChosenLayout() {
        val image = File(RuntimeEnvironment.getApplication().filesDir, "layouts/5.png")
        image.parentFile!!.mkdirs()
        image.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val layout = ParallaxLayout("5", "1", image.path, listOf(image.path))
        install(layout)
        val (engine, holder) = start(ParallaxWallpaperService::class.java)
        engine as ParallaxWallpaperEngine
        // Decoding the image on the I/O threads takes a few seconds of the host's first bitmaps.
        repeat(100) { if (engine.computedColors == null) AppHost.run(100) }
        // The layout reached the renderer's state and the colours come from its image.
        val state = engine.getParallaxState()
        assertEquals(layout, state.layout)
        assertTrue(state.layersLoaded)
        assertEquals(Color.RED, engine.onComputeColors()!!.primaryColor.toArgb())
        // The render thread swaps frames with the layers on the surface, asked for by the frame task.
        val frames = holder.frames
        AppHost.run(300)
        assertTrue(holder.frames > frames)
        engine.onDestroy()
    }

    @Test
    @Config(shadows = [ShadowEglImpl::class, ShadowEglImpl.ShadowGlImpl::class, ShadowEglImpl.ShadowGles20::class])
    fun fluidEngineDrawsFramesAndHandsTouchesToItsRenderer() {
        val (engine, holder) = create(FluidWallpaperService::class.java)
        engine.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 30f, 40f, 0))
        // The touch waits in the pool that the renderer drains on its next frame.
        val touch = MotionEventPool.pendingEvents.last()
        assertEquals(30f to 40f, touch.posX to touch.posY)
        show(engine, holder)
        // The GL thread starts in its own time: wait for its first frame and the touch's drain.
        repeat(100) { if (holder.frames == 0 || touch in MotionEventPool.pendingEvents) AppHost.run(100) }
        // The GL thread swaps frames on the surface, and the renderer took the touch from the pool.
        assertTrue(holder.frames > 0)
        assertTrue(touch !in MotionEventPool.pendingEvents)
        engine.onDestroy()
    }

}
