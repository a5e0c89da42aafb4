package navigators

/** Navigates from the settings screen (back, theme, feedback, about). */
class SettingsNavigatorImpl(@JvmField val navigation: AppNavigation)
