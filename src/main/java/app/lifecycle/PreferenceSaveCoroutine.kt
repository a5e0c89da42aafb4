/*
 * For i 0, stores the mode in ThemeManager, persists its code under "mode" asynchronously and
 * returns the editor. Otherwise it applies the night mode and returns Unit.
 * ThemeManager.preferences must be set first.
 */
package app.lifecycle

suspend fun preferenceSaveCoroutine(i: Int, value: ExportService): Any? {
    return when (i) {
        0 -> {
            ThemeManager.selectedMode.value = value
            val preferences = ThemeManager.preferences!!
            val editor = preferences.edit()
            if (editor != null) {
                editor.putInt("mode", value.code)
                editor.apply()
            }
            editor
        }
        else -> {
            ThemeManager.applyNightMode(value)
            Unit
        }
    }
}
