package app.misc

import app.session.SessionInfo
import appinfo.SourceApplicationInfo

/** The posted step of DispatchTask kind 0: the session takes the mapped source [info]. */
class ColorUtils(private val session: SessionInfo, private val info: SourceApplicationInfo?, private val kind: Int) : Runnable {
    override fun run() {
        session.sourceApplicationInfo = info
    }
}
