package glwallpaper;

import android.opengl.GLSurfaceView;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import ads4.MultiAdapter;
import app.gl.SimpleEglConfigChooser;
import gl.thread.ClientVersionContextFactory;
import gl.thread.GlRenderThread;
import gl.thread.RetryingWindowSurfaceFactory;

/**
 * A wallpaper engine that draws with OpenGL ES on its own render thread, as GLSurfaceView does for
 * a view: set the client version and config chooser, then setRenderer once. The thread's state is
 * changed under its adapter monitor, which the render loop waits on.
 */
public class GlWallpaperEngine extends WallpaperService.Engine {
    public GlRenderThread glThread;
    public SimpleEglConfigChooser eglConfigChooser;
    public int eglContextClientVersion;

    public GlWallpaperEngine(WallpaperService service) {
        service.super();
    }

    /** Starts the render thread for the renderer; a second call throws. */
    public final void setRenderer(GLSurfaceView.Renderer renderer) {
        if (glThread != null) {
            throw new IllegalStateException("setRenderer has already been called for this instance.");
        }
        if (eglConfigChooser == null) {
            // GLSurfaceView's default: RGB 888 with a 16-bit depth buffer.
            eglConfigChooser = new SimpleEglConfigChooser(8, 8, 8, 16, eglContextClientVersion);
        }
        GlRenderThread thread = new GlRenderThread(renderer, eglConfigChooser,
                new ClientVersionContextFactory(eglContextClientVersion), new RetryingWindowSurfaceFactory());
        glThread = thread;
        thread.start();
    }

    /** Asks for one frame; in render mode 1 frames are drawn continuously anyway. */
    public final void requestRender() {
        GlRenderThread thread = glThread;
        if (thread == null) return;
        MultiAdapter monitor = thread.adapter;
        synchronized (monitor) {
            thread.renderRequested = true;
            monitor.notifyAll();
        }
    }

    /** Runs the task on the render thread, before its next frame. */
    public final void queueEvent(Runnable task) {
        GlRenderThread thread = glThread;
        if (thread == null) return;
        synchronized (thread) {
            thread.events.add(task);
        }
        MultiAdapter monitor = thread.adapter;
        synchronized (monitor) {
            thread.eventsPending = true;
            monitor.notifyAll();
        }
    }

    @Override
    public void onSurfaceCreated(SurfaceHolder holder) {
        super.onSurfaceCreated(holder);
        GlRenderThread thread = glThread;
        if (thread == null) return;
        MultiAdapter monitor = thread.adapter;
        synchronized (monitor) {
            thread.holder = holder;
            thread.hasSurface = true;
            monitor.notifyAll();
        }
    }

    @Override
    public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        super.onSurfaceChanged(holder, format, width, height);
        GlRenderThread thread = glThread;
        if (thread == null) return;
        MultiAdapter monitor = thread.adapter;
        synchronized (monitor) {
            thread.width = width;
            thread.height = height;
            thread.sizeChanged = true;
            thread.renderRequested = true;
            monitor.notifyAll();
        }
    }

    /** Waits until the render thread has let go of the surface, as the system requires. */
    @Override
    public void onSurfaceDestroyed(SurfaceHolder holder) {
        GlRenderThread thread = glThread;
        if (thread != null) {
            MultiAdapter monitor = thread.adapter;
            synchronized (monitor) {
                thread.hasSurface = false;
                monitor.notifyAll();
                while (!thread.surfaceReleased && !thread.finished && thread.isAlive()) {
                    try {
                        monitor.wait(100L);
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                        break;
                    }
                }
            }
        }
        super.onSurfaceDestroyed(holder);
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        GlRenderThread thread = glThread;
        if (thread == null) return;
        MultiAdapter monitor = thread.adapter;
        synchronized (monitor) {
            thread.paused = !visible;
            if (visible) thread.renderRequested = true;
            monitor.notifyAll();
        }
    }

    /** Stops the render thread and waits for it to end. */
    @Override
    public void onDestroy() {
        GlRenderThread thread = glThread;
        if (thread != null) {
            MultiAdapter monitor = thread.adapter;
            synchronized (monitor) {
                thread.finished = true;
                monitor.notifyAll();
            }
            try {
                thread.join(1000L);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        super.onDestroy();
    }
}
