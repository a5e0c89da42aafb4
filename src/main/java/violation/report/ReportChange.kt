package violation.report

/**
 * A change the user makes on the violation report screen; the plain form is the report switch
 * turned on or off ([enabled]). Field edits, confirmation, opening and submitting are its kinds.
 */
open class ReportChange(val enabled: Boolean = false) {
    override fun equals(other: Any?): Boolean = other != null && other.javaClass == javaClass && (other as ReportChange).enabled == enabled

    override fun hashCode(): Int = javaClass.hashCode() * 31 + enabled.hashCode()

    override fun toString(): String = "${javaClass.simpleName}(enabled=$enabled)"
}

/** The confirmation that the report is true was checked or cleared. */
class ConfirmChange(enabled: Boolean) : ReportChange(enabled)

/** The report form was opened. */
object ReportOpen : ReportChange()

/** The report was sent. */
object ReportSubmit : ReportChange()

/** An item the report screen sends on: the finished report. */
abstract class ReportItem
