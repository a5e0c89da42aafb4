package app.startup

import app.onboarding.OnboardingPage

/** State of the startup screen: the onboarding page shown, none before onboarding starts. */
data class StartupState(val page: OnboardingPage? = null)
