package app.gallery

/** One-off effects of a wallpaper list screen: leave it, or open a wallpaper's preview. */
sealed class FeedbackEvent

data object FeedbackDismiss : FeedbackEvent()

/** Leaving the screen is the dismiss effect. */
typealias NavigateBack = FeedbackDismiss
