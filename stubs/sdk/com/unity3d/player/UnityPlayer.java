// Stand-in for the Unity engine's player, com.unity3d.player.UnityPlayer: no engine runs here.
// The wallpaper service can create it, hand it a surface, resume, pause and feed it touches; it
// draws a plain frame (one solid colour) on the surface it is given and renders no scene.
// UnitySendMessage only logs the message, as no scene script is there to receive it.
package com.unity3d.player;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.Log;
import android.view.MotionEvent;
import android.view.Surface;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {
    private static final String TAG = "UnityPlayer";
    /** The plain frame's colour (the engine's default camera background). */
    private static final int FRAME_COLOR = Color.rgb(49, 77, 121);

    private Surface surface;
    private boolean resumed;
    private boolean focused;

    public UnityPlayer(Context context) {
        super(context);
    }

    public static void UnitySendMessage(String gameObject, String methodName, String message) {
        Log.d(TAG, "UnitySendMessage " + gameObject + "." + methodName + "(" + message + ")");
    }

    /** Takes the surface to draw on (null: none); draws the frame at once if running. */
    public boolean displayChanged(int displayIndex, Surface surface) {
        if (displayIndex != 0) {
            return false;
        }
        synchronized (this) {
            this.surface = surface;
        }
        if (resumed) {
            drawFrame();
        }
        return true;
    }

    public void windowFocusChanged(boolean hasFocus) {
        focused = hasFocus;
    }

    public void resume() {
        resumed = true;
        drawFrame();
    }

    public void pause() {
        resumed = false;
    }

    /** A touch is taken while the player runs; there is no scene to react to it. */
    public boolean injectEvent(MotionEvent event) {
        return resumed && focused && event != null;
    }

    private synchronized void drawFrame() {
        Surface target = surface;
        if (target == null || !target.isValid()) {
            return;
        }
        Canvas canvas = null;
        try {
            canvas = target.lockCanvas(null);
            canvas.drawColor(FRAME_COLOR);
        } catch (RuntimeException e) {
            Log.d(TAG, "Can't draw on the surface: " + e.getMessage());
        } finally {
            if (canvas != null) {
                target.unlockCanvasAndPost(canvas);
            }
        }
    }
}
