package topicsloader

import android.adservices.topics.TopicsManager
import android.content.Context

/**
 * Looks up the ad services topics manager of [context] (kind 1: through the T extensions, kind 2:
 * the S ones); a device without the adservices library throws NoClassDefFoundError here.
 */
class TopicsLoader(private val context: Context, private val kind: Int) : (Context) -> Any? {
    override fun invoke(context: Context): Any? = context.getSystemService(TopicsManager::class.java)
}
