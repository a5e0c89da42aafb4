package crashsetup

import instrumentation.InstrumentPaths

/** Housekeeping before the crash handler is installed. */
object CrashHandlerSetup {
    private const val MAX_CRASH_REPORTS = 5

    /** Keeps only the newest stored crash reports, deleting the older ones. */
    @JvmStatic
    fun prepare() {
        val directory = InstrumentPaths.getInstrumentDirectory() ?: return
        val reports = directory.listFiles { file -> file.name.startsWith(InstrumentPaths.CRASH_REPORT_PREFIX) }
            ?: return
        reports.sortedByDescending { it.lastModified() }.drop(MAX_CRASH_REPORTS).forEach { it.delete() }
    }
}
