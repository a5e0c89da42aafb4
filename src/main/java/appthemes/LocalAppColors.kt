package appthemes

import app.theme4.ThemeDefaults

/** The composition local holding the current app palette (app.theme4.AppColors). */
@JvmField
val LocalAppColors = ThemeDefaults.defaultShapes
