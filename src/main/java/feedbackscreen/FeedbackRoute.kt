package feedbackscreen

import kotlinx.serialization.Serializable

/** Navigation route of the Feedback screen. */
@Serializable
data object FeedbackRoute
