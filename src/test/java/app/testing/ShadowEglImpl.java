package app.testing;

import android.opengl.GLES20;
import android.view.Surface;
import java.util.HashMap;
import java.util.Map;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowGLES20;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * STAND-IN, for tests only, for the device's EGL 1.0 (the native half of
 * com.google.android.gles_jni.EGLImpl, behind EGLContext.getEGL()), which Robolectric lacks: its
 * class init would load the device's library. One display; a config has the attributes that were
 * asked for; contexts and window surfaces are plain handles. eglSwapBuffers posts a frame to the
 * window's Surface, as the device hands the drawn buffer to the compositor, so the surface's holder
 * sees each frame. Nothing is drawn: the GL calls go to Robolectric's GLES20.
 * Register with @Config(shadows = [ShadowEglImpl::class, ShadowEglImpl.ShadowGlImpl::class,
 * ShadowEglImpl.ShadowGles20::class]); AppHostRunner loads the EGL classes in the sandbox, where
 * the shadows reach them.
 */
@Implements(className = "com.google.android.gles_jni.EGLImpl", isInAndroidSdk = false)
public class ShadowEglImpl {
    private static final int EGL_NONE = 0x3038;

    private long lastHandle;
    private final Map<EGLConfig, Map<Integer, Integer>> configs = new HashMap<>();
    private final Map<Long, Surface> windows = new HashMap<>();

    @Implementation
    protected long _eglGetDisplay(Object displayId) {
        return 1L;
    }

    @Implementation
    protected boolean eglInitialize(EGLDisplay display, int[] majorMinor) {
        if (majorMinor != null) {
            majorMinor[0] = 1;
            majorMinor[1] = 4;
        }
        return true;
    }

    /** Answers one config that has exactly the attributes of {@code attribs} (pairs ended by EGL_NONE). */
    @Implementation
    protected synchronized boolean eglChooseConfig(EGLDisplay display, int[] attribs, EGLConfig[] found, int size, int[] count) {
        Map<Integer, Integer> values = new HashMap<>();
        for (int i = 0; attribs != null && i + 1 < attribs.length && attribs[i] != EGL_NONE; i += 2) {
            values.put(attribs[i], attribs[i + 1]);
        }
        count[0] = 1;
        if (found != null && size > 0) {
            EGLConfig config = (EGLConfig) ReflectionHelpers.callConstructor(
                ReflectionHelpers.loadClass(getClass().getClassLoader(), "com.google.android.gles_jni.EGLConfigImpl"),
                ClassParameter.from(long.class, ++lastHandle));
            configs.put(config, values);
            found[0] = config;
        }
        return true;
    }

    @Implementation
    protected synchronized boolean eglGetConfigAttrib(EGLDisplay display, EGLConfig config, int attribute, int[] value) {
        Map<Integer, Integer> values = configs.get(config);
        if (values == null) return false;
        value[0] = values.getOrDefault(attribute, 0);
        return true;
    }

    @Implementation
    protected synchronized long _eglCreateContext(EGLDisplay display, EGLConfig config, EGLContext share, int[] attribs) {
        return configs.containsKey(config) ? ++lastHandle : 0L;
    }

    @Implementation
    protected synchronized long _eglCreateWindowSurface(EGLDisplay display, EGLConfig config, Object window, int[] attribs) {
        if (!configs.containsKey(config) || !((Surface) window).isValid()) return 0L;
        windows.put(++lastHandle, (Surface) window);
        return lastHandle;
    }

    @Implementation
    protected boolean eglMakeCurrent(EGLDisplay display, EGLSurface draw, EGLSurface read, EGLContext context) {
        return true;
    }

    @Implementation
    protected boolean eglSwapBuffers(EGLDisplay display, EGLSurface surface) {
        Surface window;
        synchronized (this) {
            window = windows.get(ReflectionHelpers.<Long>getField(surface, "mEGLSurface"));
        }
        if (window == null) return false;
        window.unlockCanvasAndPost(window.lockCanvas(null));
        return true;
    }

    @Implementation
    protected synchronized boolean eglDestroySurface(EGLDisplay display, EGLSurface surface) {
        return windows.remove(ReflectionHelpers.<Long>getField(surface, "mEGLSurface")) != null;
    }

    @Implementation
    protected boolean eglDestroyContext(EGLDisplay display, EGLContext context) {
        return true;
    }

    /**
     * Robolectric's GLES20 with the driver's strings, which it leaves null: this GPU names no
     * extensions.
     */
    @Implements(GLES20.class)
    public static class ShadowGles20 extends ShadowGLES20 {
        @Implementation
        protected static String glGetString(int name) {
            return "";
        }
    }

    /** GLImpl, the contexts' GL10, whose class init would load the same library; its calls are not used. */
    @Implements(className = "com.google.android.gles_jni.GLImpl", isInAndroidSdk = false)
    public static class ShadowGlImpl {
        @Implementation
        protected static void _nativeClassInit() {}
    }
}
