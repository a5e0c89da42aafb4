package app.util4

import android.content.Context
import com.google.firebase.FirebaseApp

/** The default Firebase app as the compiled code reads it: [a] is its application context. */
class g_2 private constructor(private val app: FirebaseApp) {
    @JvmField
    val a: Context = app.applicationContext

    /** Fails when the app has been deleted (reading its name checks that). */
    fun a() {
        app.name
    }

    companion object {
        /** The default app; it must have been initialised. */
        @JvmStatic
        fun c(): g_2 = g_2(FirebaseApp.getInstance())
    }
}
