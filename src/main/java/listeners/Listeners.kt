package listeners

import android.util.Log
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.FirebaseAppLifecycleListener
import com.google.firebase.FirebaseOptions
import com.yandex.mobile.ads.common.InitializationListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** Told when the Firebase app is deleted; [kind] tells the callers apart. */
class AppLifecycleListener(private val kind: Int) : FirebaseAppLifecycleListener {
    override fun onDeleted(firebaseAppName: String, options: FirebaseOptions) {
        Log.w("FirebaseSessions", "FirebaseApp instance deleted. Sessions library will stop collecting data.")
    }
}

/** Resumes [continuation] once the ad SDK finished initializing; [kind] tells the callers apart. */
class InitListener(private val continuation: Continuation<Unit>, private val kind: Int) : InitializationListener {
    override fun onInitializationCompleted() {
        continuation.resume(Unit)
    }
}

/** Hands a task's result to [onSuccess]; [kind] tells the callers apart. */
class SuccessListenerAdapter(private val onSuccess: (Any?) -> Any?, private val kind: Int) : OnSuccessListener<Any?> {
    override fun onSuccess(result: Any?) {
        onSuccess.invoke(result)
    }
}
