package reporting

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics

/** Reports an unexpected state: logged, and recorded as a non-fatal when crash reporting runs. */
object ErrorReporter {
    @JvmStatic
    fun report(message: String) {
        Log.e("ErrorReporter", message)
        runCatching { FirebaseCrashlytics.getInstance().recordException(IllegalStateException(message)) }
    }
}
