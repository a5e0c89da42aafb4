package platform

import android.view.View
import kotlinx.coroutines.awaitCancellation
import textinput.TextInputSession

/** A text field's request for a keyboard session on [view]. */
class TextInputRequest(@JvmField val view: View) {
    /** Runs [session] until the caller is cancelled, then stops it. */
    suspend fun startInputSession(session: TextInputSession): Nothing {
        session.start()
        try {
            awaitCancellation()
        } finally {
            session.stop()
        }
    }
}

/** The node of a text field that taps on its text are reported to. */
open class TextFieldNode
