package instrumentation

import ads5.AdsManager
import java.io.File

/** Where the SDK's instrument (crash) reports are kept: the "instrument" folder of the cache. */
object InstrumentPaths {
    const val CRASH_REPORT_PREFIX = "crash_log_"

    /** The folder, created when missing; null while no application context is known. */
    @JvmStatic
    fun getInstrumentDirectory(): File? {
        val context = AdsManager.appContext ?: return null
        val directory = File(context.cacheDir, "instrument")
        return if (directory.exists() || directory.mkdirs()) directory else null
    }
}
