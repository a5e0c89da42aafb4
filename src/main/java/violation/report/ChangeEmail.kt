/*
 * Report change holding an email string, compared by value.
 */
package violation.report

internal data class ChangeEmail(val email: String) : ReportChange()
