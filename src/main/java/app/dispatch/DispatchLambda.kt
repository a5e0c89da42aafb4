package app.dispatch

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.loading.ToastHost
import app.loading.ToastState
import app.update.AppUpdateHandler
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.model.InstallStatus

/**
 * Merged lambda bodies, chosen by [kind]; [target] is what the body works on.
 * - 2: the toast host of [target] (a [ToastState]), as composable content.
 * - 20: the update info fetched when an activity resumes in the flexible update flow: a download
 *   that finished while the app was away offers the restart again ([target] is the handler).
 * Other kinds (5, and 21 of the immediate update flow) have no body here yet.
 */
class DispatchLambda(@JvmField val target: Any?, @JvmField val kind: Int) : (Any?) -> Any?, (Any?, Any?) -> Any? {
    override fun invoke(result: Any?): Any? {
        when (kind) {
            20 -> {
                val info = result as AppUpdateInfo
                if (info.installStatus() == InstallStatus.DOWNLOADED) {
                    (target as AppUpdateHandler).showUpdateSnackbar()
                }
            }
        }
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? {
        if (kind == 2) {
            val composer = first as Composer
            val changed = second as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                val state = target as ToastState
                val content: @Composable () -> Unit = { ToastHost(state, Modifier) }
                (content as (Composer, Int) -> Unit)(composer, 1)
            } else {
                composer.skipToGroupEnd()
            }
        }
        return Unit
    }
}
