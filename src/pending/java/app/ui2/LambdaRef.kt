/*
 * A no-argument function reference whose behavior is fixed by switchIndex, with each call casting
 * receiver to the type its branch expects. The branches read state, fetch a content capture
 * session for a View by SDK level, check thread names or whether the main thread is running, press
 * back, and close a database's connections.
 */
package app.ui2

import androidx.activity.OnBackPressedDispatcher
import androidx.sqlite.db.SupportSQLiteOpenHelper
import android.os.Build
import android.os.Looper
import android.view.View
import android.view.contentcapture.ContentCaptureSession

class LambdaRef(
    arity: Int,
    receiver: Any,
    ownerClass: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val switchIndex: Int
) : kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, ownerClass, name, signature, flags), () -> Any? {

    override fun invoke(): Any? {
        return when (switchIndex) {
            0 -> g2.w_2.d1((receiver as StateHolder).state)
            1 -> {
                val view = receiver as View

                // Below SDK 29 no session is looked up and null is returned. At 30 and above,
                // a5.e_2.d(view) runs first.
                if (Build.VERSION.SDK_INT >= 30) {
                    a5.e_2.d(view)
                }

                if (Build.VERSION.SDK_INT >= 29) {
                    val session: ContentCaptureSession? = dh.s_2.b(view)

                    if (session != null) {
                        return e3.a_2(session, view)
                    }
                }
                null
            }
            2 -> {
                receiver as eg.d_2
                // The cast only checks the receiver type. The result depends on the current
                // thread's name and the given text.
                qp.p_2.n0(Thread.currentThread().name, "Firebase Background Thread #", false)
            }
            3 -> {
                receiver as eg.d_2
                qp.p_2.n0(Thread.currentThread().name, "Firebase Blocking Thread #", false)
            }
            4 -> {
                receiver as eg.d_2
                // True on any thread other than the main looper's.
                Looper.getMainLooper().isCurrentThread.not()
            }
            5 -> {
                (receiver as OnBackPressedDispatcher).onBackPressed()
                Unit
            }
            6 -> {
                (receiver as OnBackPressedDispatcher).onBackPressed()
                Unit
            }
            else -> {
                // Any index above 6 treats receiver as v8.t_2 and closes its connection manager's
                // g object, then h, which is skipped when null.
                val database = receiver as v8.t_2

                zp.f0_2.k(database.a, null)
                database.j()
                val connectionManager = database.e
                (connectionManager.g as x8.b_2).close()
                (connectionManager.h as SupportSQLiteOpenHelper?)?.close()
                Unit
            }
        }
    }

}
