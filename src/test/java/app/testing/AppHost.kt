package app.testing

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.io.File
import java.util.concurrent.TimeUnit
import org.robolectric.Shadows.shadowOf

/** What the host does around the app in these tests: run its main looper, read and draw its screen. */
object AppHost {

    /** Runs the main looper (and lets the app's background threads work) for [millis] of clock time. */
    fun run(millis: Long) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    /** Runs the main looper until [done] holds for the texts on [activity]'s screen, or [millis] pass; returns the texts. */
    fun runUntil(activity: Activity, millis: Long = 30_000, done: (List<String>) -> Boolean): List<String> {
        val end = System.currentTimeMillis() + millis
        var texts = texts(activity)
        while (!done(texts) && System.currentTimeMillis() < end) {
            run(200)
            texts = texts(activity)
        }
        return texts
    }

    /** The texts and content descriptions the Compose screens of [activity] show, in tree order. */
    fun texts(activity: Activity): List<String> {
        val out = mutableListOf<String>()
        fun walk(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
            node.config.getOrNull(SemanticsProperties.ContentDescription)?.let { out += it }
            node.children.forEach(::walk)
        }
        fun views(view: View) {
            if (view is ViewRootForTest) walk(view.semanticsOwner.rootSemanticsNode)
            if (view is ViewGroup) (0 until view.childCount).forEach { views(view.getChildAt(it)) }
        }
        views(activity.window.decorView)
        return out
    }

    /** Draws [activity]'s window into a PNG at [file]. */
    fun screenshot(activity: Activity, file: File) {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
