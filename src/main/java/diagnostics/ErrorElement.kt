package diagnostics

/** A coroutine context element that keeps diagnostic records of the composition it watches. */
interface ErrorElement {
    /** The records to report, given the status bar's height when it is known. */
    fun getRecords(statusBarHeight: Int?): List<*>
}
