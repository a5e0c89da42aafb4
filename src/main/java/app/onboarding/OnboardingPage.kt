package app.onboarding

/** A page of the onboarding the startup screen shows: its position [index] of [count] pages. */
data class OnboardingPage(val index: Int, val count: Int) {
    val isLast: Boolean
        get() = index >= count - 1

    /** The page after this one, or null after the last. */
    fun next(): OnboardingPage? = if (isLast) null else copy(index = index + 1)
}

/** How the onboarding ended: [completed] when the user went through all pages. */
data class OnboardingResult(val completed: Boolean)
