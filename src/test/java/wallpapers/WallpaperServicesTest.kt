package wallpapers

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.os.SystemClock
import android.service.wallpaper.WallpaperService
import android.view.MotionEvent
import android.view.Surface
import app.inputs.FluidWallpaperEngine
import app.parallax.ParallaxWallpaperEngine
import app.testing.AppHost
import app.testing.AppHostRunner
import com.android.internal.view.BaseSurfaceHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.util.ReflectionHelpers
import wallpaper.VideoWallpaperEngine
import wallpapers.dynamic.ui.DynamicWallpaperService
import wallpapers.fluid.FluidWallpaperService
import wallpapers.parallax.ParallaxWallpaperService
import wallpapers.unity.UnityWallpaperService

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

    /** Creates [service] as Android does, attaches its engine to a preview surface and shows it. */
    private fun <S : WallpaperService> start(service: Class<S>): Pair<WallpaperService.Engine, TestSurfaceHolder> {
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
        engine.onSurfaceCreated(holder)
        engine.onSurfaceChanged(holder, 1, 108, 192)
        engine.onVisibilityChanged(true)
        return engine to holder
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
    fun unityEngineShowsThePlayerOnItsSurface() {
        val (engine, holder) = start(UnityWallpaperService::class.java)
        engine.onTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        AppHost.run(500)
        // The player (the engine's stand-in) shows its frame on the engine's surface once visible.
        assertTrue(holder.frames > 0)
        assertEquals(Color.rgb(49, 77, 121), holder.bitmap.getPixel(54, 96))
        engine.onDestroy()
    }

}
