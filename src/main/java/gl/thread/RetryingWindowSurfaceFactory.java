/*
 * Creates EGL window surfaces by calling eglCreateWindowSurface until it returns a non-null
 * surface, sleeping 10 ms after each null or throwing attempt. Surfaces are destroyed with
 * eglDestroySurface.
 */
package gl.thread;

import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

public final class RetryingWindowSurfaceFactory implements GLSurfaceView.EGLWindowSurfaceFactory {
   @Override
   public final EGLSurface createWindowSurface(EGL10 egl, EGLDisplay display, EGLConfig config, Object nativeWindow) {
      EGLSurface surface = null;

      // keep trying until the window surface can be created, pausing briefly between attempts
      while (surface == null) {
         try {
            surface = egl.eglCreateWindowSurface(display, config, nativeWindow, null);
         } catch (Throwable e) {
         }

         if (surface == null) {
            try {
               // Exceptions and interrupts are both swallowed, so the call blocks until creation
               // succeeds and an interrupt does not end the retries.
               Thread.sleep(10L);
            } catch (InterruptedException e) {
            }
         }
      }

      return surface;
   }

   @Override
   public final void destroySurface(EGL10 egl, EGLDisplay display, EGLSurface surface) {
      egl.eglDestroySurface(display, surface);
   }
}
