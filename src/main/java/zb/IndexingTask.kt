package zb

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.work.TaskRunnable
import java.lang.ref.WeakReference
import java.util.concurrent.FutureTask
import java.util.concurrent.TimeUnit
import org.json.JSONArray
import org.json.JSONObject

/**
 * Timer task of the indexer: reads the activity's view tree on the main thread, then hands the
 * tree's JSON to the indexer, which sends it when it changed.
 */
class IndexingTask(activity: Activity, private val indexer: AppIndexer) : java.util.TimerTask() {
    private val activityRef = WeakReference(activity)

    override fun run() {
        val activity = activityRef.get() ?: return
        val read = FutureTask { describe(activity.window.decorView.rootView).toString() }
        Handler(Looper.getMainLooper()).post(read)
        val tree = try {
            read.get(1, TimeUnit.SECONDS)
        } catch (_: Exception) {
            return
        }
        val json = JSONObject().put("screenname", activity.javaClass.simpleName)
            .put("view", JSONArray().put(JSONObject(tree)))
        TaskRunnable(14, json.toString(), indexer).run()
    }

    private fun describe(view: View): JSONObject {
        val node = JSONObject()
            .put("classname", view.javaClass.canonicalName)
            .put("id", view.id)
            .put("left", view.left).put("top", view.top)
            .put("width", view.width).put("height", view.height)
        if (view is TextView) node.put("text", view.text.toString())
        if (view is ViewGroup) {
            val children = JSONArray()
            for (i in 0 until view.childCount) children.put(describe(view.getChildAt(i)))
            node.put("childviews", children)
        }
        return node
    }
}
