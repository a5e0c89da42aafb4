package b3

import android.app.Activity
import android.graphics.Rect
import android.os.Build

/** A view that hosts composed content; compiled code reads its context. */
typealias a0_2 = android.view.View

/** How the bounds of an activity's window are read on an SDK level: [a] gives them. */
fun interface WindowBoundsReader {
    fun a(activity: Activity): Rect
}

/** The window bounds from the window manager's current metrics (SDK 30 and up): [a]. */
object s1_2 {
    @JvmField
    val a: WindowBoundsReader = WindowBoundsReader { activity ->
        if (Build.VERSION.SDK_INT >= 30) activity.windowManager.currentWindowMetrics.bounds else q1_2.b.a(activity)
    }
}

/** The window bounds from the window's configuration (SDK 29, [c]) or the display size (older, [b]). */
object q1_2 {
    @JvmField
    val c: WindowBoundsReader = WindowBoundsReader { activity ->
        val bounds = try {
            val config = activity.resources.configuration
            val windowConfig = config.javaClass.getDeclaredField("windowConfiguration").get(config)
            Rect(windowConfig!!.javaClass.getDeclaredMethod("getBounds").invoke(windowConfig) as Rect)
        } catch (e: ReflectiveOperationException) {
            Rect()
        }
        if (bounds.isEmpty) b.a(activity) else bounds
    }

    @JvmField
    @Suppress("DEPRECATION")
    val b: WindowBoundsReader = WindowBoundsReader { activity ->
        Rect().also { activity.windowManager.defaultDisplay.getRectSize(it) }
    }
}

/** The window bounds on SDK 28, as on 29. */
object r1_2 {
    @JvmField
    val a: WindowBoundsReader = q1_2.c
}
