package app.lifecycle

import androidx.appcompat.app.AppCompatDelegate

/** The app's night mode choice, stored by its AppCompatDelegate [code]. */
enum class ExportService(val code: Int) {
    FOLLOW_SYSTEM(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM),
    LIGHT(AppCompatDelegate.MODE_NIGHT_NO),
    DARK(AppCompatDelegate.MODE_NIGHT_YES),
    ;

    companion object {
        @JvmStatic
        fun fromCode(code: Int): ExportService = entries.firstOrNull { it.code == code } ?: FOLLOW_SYSTEM
    }
}
