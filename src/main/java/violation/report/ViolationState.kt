/*
 * Immutable report form state whose fields default to empty strings or false; data class copy()
 * yields updated instances.
 */
package violation.report

data class ViolationState(
    val email: String = "",
    val owner: String = "",
    val copyrightedWork: String = "",
    val isUnauthorizedContent: Boolean = false,
    val isCopyrightOwner: Boolean = false,
    val electronicSignature: String = "",
    val isReportAvailable: Boolean = false,
    val isAutomaticCheckEnabled: Boolean = false,
    val hideRealPersonTag: Boolean = false,
) {
}
