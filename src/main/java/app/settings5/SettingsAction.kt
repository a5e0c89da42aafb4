package app.settings5

/** What the user does on the settings screens; the screen's handlers turn each into navigation or a setting change. */
abstract class SettingsAction : BaseMessage() {
    /** Back: leaves the screen. */
    data object Default : SettingsAction()

    /** Opens the store's subscriptions page. */
    data object Other : SettingsAction()

    data object OpenLanguage : SettingsAction()
    data object OpenHelp : SettingsAction()
    data object OpenTermsOfUse : SettingsAction()
    data object OpenCopyright : SettingsAction()
    data object OpenPrivacyPolicy : SettingsAction()
    data object OpenLicenses : SettingsAction()

    data object CloseClicked : SettingsAction()
    data object Refresh : SettingsAction()
    data object LanguageClicked : SettingsAction()
    data object PrivacyOptionsClicked : SettingsAction()
    data object RateClicked : SettingsAction()
    data object ShareClicked : SettingsAction()
    data object FeedbackClicked : SettingsAction()
    data object PrivacyPolicyClicked : SettingsAction()
    data object TermsClicked : SettingsAction()
    data object PremiumClicked : SettingsAction()
    data class SoundChanged(val enabled: Boolean) : SettingsAction()
    data class VibrationChanged(val enabled: Boolean) : SettingsAction()
    data class AnalyticsChanged(val enabled: Boolean) : SettingsAction()
    data class AutoChangeChanged(val enabled: Boolean) : SettingsAction()
    data class LinkClicked(val link: String) : SettingsAction()
}
