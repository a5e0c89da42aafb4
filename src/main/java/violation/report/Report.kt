/*
 * Report item that wraps a ViolationReport, so its equality relies on that class's equals.
 */
package violation.report

internal data class Report(val reportData: ViolationReport) : ReportItem()
