/*
 * Holds the fields of a violation report and builds a plain-text body from the sender email,
 * owner, work and signature. The recipient address is left out of that text. Equality and hashing
 * cover every stored field except text, which is derived from them.
 */
package violation.report

class ViolationReport(
    val emailTo: String,
    val emailFrom: String,
    val owner: String,
    val copyrightedWork: String,
    val electronicSignature: String
) {
    /**
     * Always empty in this class, so it never makes two reports differ in equals.
     */
    val wallpaperId = ""
    /**
     * Built once at construction; since every field is a val, the text stays in step with them.
     */
    val text: String = """Email: $emailFrom
Owner: $owner
Copyrighted Work: $copyrightedWork
Electronic Signature: $electronicSignature"""

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ViolationReport) return false

        return emailTo == other.emailTo && emailFrom == other.emailFrom && wallpaperId == other.wallpaperId &&
                owner == other.owner && copyrightedWork == other.copyrightedWork &&
                electronicSignature == other.electronicSignature
    }

    override fun hashCode(): Int {
        var result = emailTo.hashCode()
        result = 31 * result + emailFrom.hashCode()
        result = 31 * result + wallpaperId.hashCode()
        result = 31 * result + owner.hashCode()
        result = 31 * result + copyrightedWork.hashCode()
        result = 31 * result + electronicSignature.hashCode()
        return result
    }

    override fun toString() =
        "ViolationReport(emailTo=$emailTo, emailFrom=$emailFrom, wallpaperId=$wallpaperId, owner=$owner, copyrightedWork=$copyrightedWork, electronicSignature=$electronicSignature)"
}
