package helpers

import android.content.Context
import com.google.firebase.FirebaseApp

/**
 * Set-up of a secondary process (the wallpaper service's): content providers such as Firebase's
 * init provider run in the main process only, so the default Firebase app is created here before
 * the process's services use Crashlytics or other Firebase parts.
 */
object CommonUtilsHolder {
    @JvmStatic
    fun setUp(context: Context) {
        if (FirebaseApp.getApps(context).isEmpty()) {
            FirebaseApp.initializeApp(context)
        }
    }
}
