package app.util

import android.app.ActivityOptions
import android.app.PendingIntent
import android.os.Build
import android.view.View
import androidx.annotation.RequiresApi
import androidx.compose.runtime.Composable
import androidx.work.impl.model.WorkGenerationalId
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.model.generationalId
import com.valentinilk.shimmer.Shimmer
import com.valentinilk.shimmer.ShimmerBounds
import com.valentinilk.shimmer.rememberShimmer
import kotlin.math.roundToInt

/** Takes values one at a time. */
typealias ValueConsumer<T> = androidx.core.util.Consumer<T>

/** Told of a click on a view; true when it handled the click. */
fun interface ViewClickListener {
    fun onViewClick(view: View): Boolean
}

/** Sends pending intents, allowing the activity they start to come to the front (Android 14+). */
object PendingIntentSender {
    @RequiresApi(34)
    @JvmStatic
    fun send(intent: PendingIntent) {
        val options = ActivityOptions.makeBasic()
            .setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED)
        intent.send(null, 0, null, null, null, null, options.toBundle())
    }
}

/** Unit conversions for Java-style callers. */
object UnitsKt {
    @JvmStatic
    fun roundToInt(value: Float): Int = value.roundToInt()
}

/** Ids of work specs. */
object LocaleUtils {
    /** The id of the spec together with its generation, as the runtime keys tracked work. */
    @JvmStatic
    fun idOf(spec: WorkSpec): WorkGenerationalId = spec.generationalId()
}

/** The next item, or null at the end. */
fun <T> Iterator<T>.nextOrNull(): T? = if (hasNext()) next() else null

/** The shimmer of the placeholders, spread over the whole view so they shimmer in step. */
@Composable
fun rememberDefaultShimmer(): Shimmer = rememberShimmer(ShimmerBounds.View)
