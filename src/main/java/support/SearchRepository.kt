package support

import app.theme4.DarkColors

/** The default of the app's colour local (app.theme4.ThemeDefaults) before a theme provides one. */
class SearchRepository(@JvmField val kind: Int) : () -> Any {
    override fun invoke(): Any = DarkColors()
}
