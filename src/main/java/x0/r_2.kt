package x0

import android.app.RemoteAction

/** A text classifier's action offered in the text context menu. */
class r_2 {
    companion object {
        /** Runs [action]: sends its intent. */
        @JvmStatic
        fun a(action: RemoteAction) {
            action.actionIntent.send()
        }
    }
}
