package app.settings5

/** One-off effects of the settings screen, handled by its host (navigation, links, sharing). */
sealed class SettingsEffect {
    data object Close : SettingsEffect()
    data object OpenLanguage : SettingsEffect()
    data object OpenRate : SettingsEffect()
    data object OpenShare : SettingsEffect()
    data object OpenFeedback : SettingsEffect()
    data object OpenPrivacyPolicy : SettingsEffect()
    data object OpenTerms : SettingsEffect()
    data object OpenPremium : SettingsEffect()
    data class OpenLink(val link: String) : SettingsEffect()
}
