package feedbackstate

/** The feedback form: the fields the user filled in, the accepted boxes and whether sending is allowed. */
data class FeedbackUiState(
    val email: String = "",
    val name: String = "",
    val subject: String = "",
    val message: String = "",
    val isTermsAccepted: Boolean = false,
    val isPrivacyAccepted: Boolean = false,
    val isButtonEnabled: Boolean = false,
)
