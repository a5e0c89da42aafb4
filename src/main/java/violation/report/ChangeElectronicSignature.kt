/*
 * Report change holding an electronic signature string, compared by value.
 */
package violation.report

internal data class ChangeElectronicSignature(val signature: String) : ReportChange()
