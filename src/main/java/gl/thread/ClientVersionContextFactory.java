/*
 * Supplies EGL contexts for a GLSurfaceView setup. Each context is created with the client version
 * given at construction and with no shared context, and is destroyed with eglDestroyContext.
 */
package gl.thread;

import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;

public final class ClientVersionContextFactory implements GLSurfaceView.EGLContextFactory {
   public final int clientVersion;

   public ClientVersionContextFactory(int clientVersion) {
      this.clientVersion = clientVersion;
   }

   @Override
   public final EGLContext createContext(EGL10 egl, EGLDisplay display, EGLConfig config) {
      int version = this.clientVersion;
      // EGL_CONTEXT_CLIENT_VERSION, version, EGL_NONE; no attributes at all when the version is 0
      int[] attribs = new int[]{12440, version, 12344};
      // For example, version 2 passes the three-entry list, while 0 lets EGL pick its default
      // version.
      if (version == 0) {
         attribs = null;
      }

      // EGL_NO_CONTEXT as the share argument means the new context shares objects with no other
      // context.
      return egl.eglCreateContext(display, config, EGL10.EGL_NO_CONTEXT, attribs);
   }

   @Override
   public final void destroyContext(EGL10 egl, EGLDisplay display, EGLContext context) {
      egl.eglDestroyContext(display, context);
   }
}
