/*
 * Runs a dedicated OpenGL render loop. It builds an OmidSession from the three EGL factories, then
 * waits on the adapter monitor until queued tasks are flagged or a surface of positive size is
 * ready. It then either drains the tasks or draws one frame. The loop reads and updates its state
 * flags only while holding that monitor and wakes waiters with notifyAll. Whenever the EGL context
 * or window surface is newly made, the renderer gets onSurfaceCreated and onSurfaceChanged before
 * onDrawFrame.
 */
package gl.thread;

import android.opengl.GLSurfaceView;
import android.view.SurfaceHolder;

import ads4.MultiAdapter;

import app.ads3.OmidSession;

import app.gl.SimpleEglConfigChooser;

import java.util.ArrayList;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;
import javax.microedition.khronos.opengles.GL10;

public final class GlRenderThread extends Thread {
   public final GLSurfaceView.Renderer renderer;
   public final GLSurfaceView.EGLConfigChooser configChooser;
   public final GLSurfaceView.EGLContextFactory contextFactory;
   public final GLSurfaceView.EGLWindowSurfaceFactory windowSurfaceFactory;
   /**
    * Monitor for all loop state. Its acquire call gates EGL setup, and release is called when the
    * thread ends.
    */
   public final MultiAdapter adapter = new MultiAdapter(this);
   public SurfaceHolder holder;
   public GlRenderThread ownerThread;
   public boolean paused;
   public boolean hasSurface;
   public boolean surfaceReleased;
   public boolean eglReady;
   public boolean eventsPending;
   public OmidSession session;
   /**
    * Starts true so the first drawn pass creates the window surface.
    */
   public boolean sizeChanged = true;
   public final ArrayList events = new ArrayList<>();

   /** The tasks waiting to run on this thread before its next frame ({@link #events}); guarded by this thread. */
   public final java.util.List<Runnable> getPendingTasks() {
      return this.events;
   }

   /** The monitor the render loop waits on ({@link #adapter}). */
   public final Object getLock() {
      return this.adapter;
   }

   /** Whether tasks wait ({@link #eventsPending}); guarded by {@link #getLock()}. */
   public final boolean getHasPendingTasks() {
      return this.eventsPending;
   }

   /**
    * The render loop reads and clears this flag under the adapter monitor. Setting it makes the
    * next wake-up drain the task queue before any drawing.
    */
   public final void setHasPendingTasks(boolean pending) {
      this.eventsPending = pending;
   }
   public boolean finished = false;
   public int width = 0;
   public int height = 0;
   /**
    * Starts true so a frame is drawn once a surface and EGL are ready. With renderMode 1 a frame
    * is drawn on every pass even without a request.
    */
   public boolean renderRequested = true;
   public int renderMode = 1;

   public GlRenderThread(GLSurfaceView.Renderer renderer, SimpleEglConfigChooser configChooser, ClientVersionContextFactory contextFactory, RetryingWindowSurfaceFactory windowSurfaceFactory) {
      this.renderer = renderer;
      this.configChooser = configChooser;
      this.contextFactory = contextFactory;
      this.windowSurfaceFactory = windowSurfaceFactory;
   }

   /**
    * Removes and returns the oldest task, or null when the queue is empty. It locks this thread
    * object, not the adapter.
    */
   public final Runnable pollEvent() {
      Runnable event;
      synchronized (this) {
         if (this.events.size() <= 0) {
            return null;
         }

         event = (Runnable) this.events.remove(0);
      }

      return event;
   }

   public final void renderLoop() throws InterruptedException {
      GLSurfaceView.EGLConfigChooser configChooser = this.configChooser;
      GLSurfaceView.EGLContextFactory contextFactory = this.contextFactory;
      GLSurfaceView.EGLWindowSurfaceFactory windowSurfaceFactory = this.windowSurfaceFactory;
      // A fresh session for each loop run holds the EGL objects, config, display and surface that
      // drawing and release read later.
      OmidSession newSession = new OmidSession();
      newSession.configChooser = configChooser;
      newSession.contextFactory = contextFactory;
      newSession.surfaceFactory = windowSurfaceFactory;
      this.session = newSession;

      try {
         GL10 gl = null;
         boolean notifyCreated = true;
         boolean notifyChanged = true;

         outer:
         while (true) {
            boolean exit;
            synchronized (this.adapter) {
               exit = this.finished;
            }

            if (exit) {
               return;
            }

            boolean acquiredEgl;
            int surfaceWidth;
            int surfaceHeight;
            boolean createSurface;
            boolean runEvents;
            synchronized (this.adapter) {
               acquiredEgl = false;

               while (true) {
                  // Pausing drops the surface and clears eglReady, so resuming acquires EGL again
                  // and re-sends onSurfaceCreated.
                  if (this.paused) {
                     this.releaseEglSurface();
                  }

                  if (!this.hasSurface) {
                     // The surface is released only once per surface loss. surfaceReleased records
                     // it, and notifyAll wakes anything waiting on the monitor.
                     if (!this.surfaceReleased) {
                        this.releaseEglSurface();
                        this.surfaceReleased = true;
                        this.adapter.notifyAll();
                     }
                  } else if (!this.eglReady && this.adapter.acquire(this)) {
                     this.eglReady = true;
                     this.session.initialize();
                     this.renderRequested = true;
                     acquiredEgl = true;
                  }

                  if (this.finished) {
                     return;
                  }

                  if (!this.eventsPending) {
                     if (!this.paused) {
                        boolean surfacePresent = this.hasSurface;
                        if (surfacePresent && this.eglReady) {
                           surfaceWidth = this.width;
                           if (surfaceWidth > 0) {
                              surfaceHeight = this.height;
                              if (surfaceHeight > 0 && (this.renderRequested || this.renderMode == 1)) {
                                 createSurface = this.sizeChanged;
                                 this.sizeChanged = false;
                                 this.renderRequested = false;
                                 // A surface that was marked released has come back, so waiters
                                 // are woken and the window surface is rebuilt.
                                 if (surfacePresent && this.surfaceReleased) {
                                    this.surfaceReleased = false;
                                    this.adapter.notifyAll();
                                    createSurface = true;
                                 }

                                 runEvents = false;
                                 break;
                              }
                           }
                        }
                     }

                     // Nothing can run yet (for example, width or height is 0), so the thread
                     // sleeps until notified on the adapter and then re-checks every flag.
                     this.adapter.wait();
                     continue;
                  }

                  // Pending tasks win over drawing. The zeroed size values are never used, because
                  // this path loops back or returns before reaching the drawing code.
                  this.eventsPending = false;
                  runEvents = true;
                  surfaceWidth = 0;
                  surfaceHeight = 0;
                  createSurface = false;
                  break;
               }
            }

            // drain the queued events before going back to rendering
            if (runEvents) {
               boolean exitNow;
               do {
                  Runnable event = this.pollEvent();
                  if (event == null) {
                     // An empty queue sends control back to the top of the outer loop.
                     continue outer;
                  }

                  event.run();
                  synchronized (this.adapter) {
                     // finished is re-read after each task, so a stop request made meanwhile ends
                     // the loop at once.
                     exitNow = this.finished;
                  }
               } while (!exitNow);

               return;
            }

            if (acquiredEgl) {
               notifyCreated = true;
               createSurface = true;
            }

            if (createSurface) {
               // The GL object from this surface stays in gl across passes until the surface is
               // rebuilt.
               gl = (GL10) this.session.createGlSurface(this.holder);
               notifyChanged = true;
            }

            if (notifyCreated) {
               this.renderer.onSurfaceCreated(gl, (EGLConfig) this.session.eglConfig);
               notifyCreated = false;
            }

            if (notifyChanged) {
               this.renderer.onSurfaceChanged(gl, surfaceWidth, surfaceHeight);
               notifyChanged = false;
            }

            if (surfaceWidth > 0 && surfaceHeight > 0) {
               // Draws and presents the frame. The EGL error code is read and discarded, and the
               // 10 ms sleep keeps the loop to at most about 100 frames a second.
               this.renderer.onDrawFrame(gl);
               OmidSession current = this.session;
               ((EGL10) current.egl).eglSwapBuffers((EGLDisplay) current.eglDisplay, (EGLSurface) current.eglSurface);
               ((EGL10) current.egl).eglGetError();
               Thread.sleep(10L);
            }
         }
      } finally {
         // However the loop ends, the surface and session are released under the monitor.
         synchronized (this.adapter) {
            this.releaseEglSurface();
            this.session.release();
         }
      }
   }

   /**
    * Does nothing unless eglReady is set. Otherwise it clears that flag, detaches the context,
    * destroys the window surface through the surface factory and gives up ownership.
    */
   public final void releaseEglSurface() {
      if (this.eglReady) {
         this.eglReady = false;
         OmidSession current = this.session;
         EGLSurface surface = (EGLSurface) current.eglSurface;
         if (surface != null) {
            EGLSurface noSurface = EGL10.EGL_NO_SURFACE;
            // EGL_NO_SURFACE is never destroyed, and the context is made non-current before the
            // real surface is destroyed.
            if (surface != noSurface) {
               ((EGL10) current.egl).eglMakeCurrent((EGLDisplay) current.eglDisplay, noSurface, noSurface, EGL10.EGL_NO_CONTEXT);
               ((GLSurfaceView.EGLWindowSurfaceFactory) current.surfaceFactory)
                  .destroySurface((EGL10) current.egl, (EGLDisplay) current.eglDisplay, (EGLSurface) current.eglSurface);
               current.eglSurface = null;
            }
         }

         MultiAdapter adapter = this.adapter;
         // The monitor is reentrant, so calls from inside the loop's synchronized block take it
         // again. ownerThread is cleared only when it points at this thread.
         synchronized (adapter) {
            GlRenderThread owner = (GlRenderThread) adapter.getWrapped();
            if (owner.ownerThread == this) {
               owner.ownerThread = null;
            }

            adapter.notifyAll();
         }
      }
   }

   @Override
   public final void run() {
      MultiAdapter adapter = this.adapter;
      this.setName("GLThread " + this.getId());

      try {
         this.renderLoop();
      } catch (InterruptedException e) {
      } finally {
         // An interrupt ends the loop quietly, and the adapter is released however run exits.
         adapter.release(this);
      }
   }
}
