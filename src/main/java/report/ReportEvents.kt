package report

/** What the wallpaper report dialog asks for: close it, or send the report by e-mail. */
sealed interface ReportEvent

/** The user closed the report dialog without sending. */
data object DismissReport : ReportEvent

/** The user sends [report]. */
data class SendReport(val report: ReportDetails) : ReportEvent

/** A wallpaper report: the e-mail address it goes to and the user's [message]. */
data class ReportDetails(val recipient: String, val message: String)
