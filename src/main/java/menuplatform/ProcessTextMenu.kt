package menuplatform

import android.content.Context
import android.content.Intent
import menuui.MenuScope

/** The menu items of the apps that process selected text (ACTION_PROCESS_TEXT, API 23+). */
object ProcessTextMenu {
    /** Adds one item per app that can process the text of [group] (its string form). */
    @JvmStatic
    fun addItems(scope: MenuScope, context: Context, group: Any) {
        val query = Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain")
        val pm = context.packageManager
        for (info in pm.queryIntentActivities(query, 0)) {
            val activity = info.activityInfo ?: continue
            val label = info.loadLabel(pm).toString()
            val intent = Intent(query)
                .setClassName(activity.packageName, activity.name)
                .putExtra(Intent.EXTRA_PROCESS_TEXT, group.toString())
                .putExtra(Intent.EXTRA_PROCESS_TEXT_READONLY, true)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            MenuScope.item(scope, label, null, { context.startActivity(intent) }, 6)
        }
    }
}
