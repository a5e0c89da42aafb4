/*
 * Report change holding an owner string, compared by value.
 */
package violation.report

internal data class ChangeOwner(val owner: String) : ReportChange()
