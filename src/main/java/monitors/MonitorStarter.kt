package monitors

import com.facebook.internal.instrument.anrreport.ANRHandler
import java.util.concurrent.atomic.AtomicBoolean

/** Start state of the Facebook SDK's ANR monitor; pending ANR reports are sent on start. */
object MonitorStarter {
    @JvmField
    val started = AtomicBoolean(false)

    @JvmStatic
    fun processPending() {
        ANRHandler.sendANRReports()
    }
}
