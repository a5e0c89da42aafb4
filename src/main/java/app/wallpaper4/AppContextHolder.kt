/*
 * Wraps an Android Context so it can be passed around as a single dependency.
 */
package app.wallpaper4

import android.content.Context

class AppContextHolder(
    val context: Context
)
