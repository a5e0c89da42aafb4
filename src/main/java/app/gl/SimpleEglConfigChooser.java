/*
 * Chooses an EGL frame-buffer configuration for a GLSurfaceView. The constructor turns the
 * requested color and depth sizes into a terminated key/value attribute list. chooseConfig asks
 * EGL for every config that matches it and scores each one through getAttrib, which reads a single
 * attribute into a shared one-element buffer. Among configs with at least the requested depth, the
 * one whose red, green and blue sizes are closest to the request and whose alpha is smallest is
 * returned.
 */
package app.gl;

import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;

public class SimpleEglConfigChooser implements GLSurfaceView.EGLConfigChooser {
   /**
    * Key/value pairs ending in 12344. The alpha and stencil entries are always requested as zero,
    * and version 2 adds one more pair before the terminator.
    */
   public final int[] configAttribs;
   public final int depthSize;
   public int blueSize;
   public int greenSize;
   /**
    * One-element output buffer reused by every getAttrib call, so each result must be read before
    * the next query.
    */
   public final int[] scratch;
   public int redSize;

   public SimpleEglConfigChooser(int redSize, int greenSize, int blueSize, int depthSize, int version) {
      byte zeroSize = 0;
      int[] baseAttribs = new int[]{12324, redSize, 12323, greenSize, 12322, blueSize, 12321, zeroSize, 12325, depthSize, 12326, zeroSize, 12344};
      int[] attribs = baseAttribs;
      if (version == 2) {
         // Replaces the terminator with EGL_RENDERABLE_TYPE = EGL_OPENGL_ES2_BIT, then terminates again
         attribs = new int[15];
         System.arraycopy(baseAttribs, 0, attribs, 0, baseAttribs.length - 1);
         attribs[12] = 12352;
         attribs[13] = 4;
         attribs[14] = 12344;
      }

      this.configAttribs = attribs;
      this.scratch = new int[1];
      this.redSize = redSize;
      this.greenSize = greenSize;
      this.blueSize = blueSize;
      this.depthSize = depthSize;
   }

   public final int getAttrib(EGL10 egl, EGLDisplay display, EGLConfig config, int attribute) {
      int[] value = this.scratch;
      // A failed query yields 0. For depth this means such a config is skipped unless depthSize is
      // 0 or less.
      boolean found = egl.eglGetConfigAttrib(display, config, attribute, value);
      int result;
      if (found) {
         result = value[0];
      } else {
         result = 0;
      }

      return result;
   }

   @Override
   public final EGLConfig chooseConfig(EGL10 egl, EGLDisplay display) {
      int[] numConfig = new int[1];
      // This first pass passes a null array and size 0 only to learn the number of matches in
      // numConfig[0]. That count sizes the array for the second pass.
      boolean chosen = egl.eglChooseConfig(display, this.configAttribs, null, 0, numConfig);
      if (!chosen) {
         throw new IllegalArgumentException("eglChooseConfig failed");
      } else {
         int configCount = numConfig[0];
         if (configCount > 0) {
            EGLConfig[] configs = new EGLConfig[configCount];
            if (!egl.eglChooseConfig(display, this.configAttribs, configs, configCount, numConfig)) {
               throw new IllegalArgumentException("eglChooseConfig#2 failed");
            } else {
               EGLConfig best = null;
               // Configs scoring 1000 or more are never picked, and the strict comparison below
               // keeps the earlier config on a tie.
               int bestDistance = 1000;

               // Picks the config whose color sizes are closest to the requested ones
               for (int i = 0; i < configCount; ++i) {
                  EGLConfig config = configs[i];
                  int depth = this.getAttrib(egl, display, config, 12325);
                  int stencil = this.getAttrib(egl, display, config, 12326);
                  if (depth >= this.depthSize && stencil >= 0) {
                     int red = this.getAttrib(egl, display, config, 12324);
                     int green = this.getAttrib(egl, display, config, 12323);
                     int blue = this.getAttrib(egl, display, config, 12322);
                     int alpha = this.getAttrib(egl, display, config, 12321);
                     // Example: a request for 5,6,5 scores an 8-8-8 config with alpha 8 as 3+2+3+8
                     // = 16, and a 5-6-5 config with alpha 0 as 0, so the second wins.
                     int distance = Math.abs(red - this.redSize)
                        + Math.abs(green - this.greenSize)
                        + Math.abs(blue - this.blueSize)
                        + Math.abs(alpha);
                     if (distance < bestDistance) {
                        best = config;
                        bestDistance = distance;
                     }
                  }
               }

               if (best == null) {
                  throw new IllegalArgumentException("No config chosen");
               }
               return best;
            }
         } else {
            throw new IllegalArgumentException("No configs match configSpec");
         }
      }
   }
}
