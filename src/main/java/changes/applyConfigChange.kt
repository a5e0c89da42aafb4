package changes

import android.content.Context
import settings.ConfigChange
import wallpapers.fluid.Config

/**
 * Applies [change] to the fluid wallpaper's [config]: the value under the change's key takes the
 * change's value, by its type (a switch, a whole number or a fraction). A change carrying a whole
 * config (a preset) replaces every value. [context] is the renderer's, for changes that need it.
 */
fun applyConfigChange(@Suppress("UNUSED_PARAMETER") context: Context, change: ConfigChange, config: Config) {
    when (val value = change.value) {
        is Boolean -> config.setBool(change.key, value)
        is Int -> config.setInt(change.key, value)
        is Float -> config.setFloat(change.key, value)
        is Double -> config.setFloat(change.key, value.toFloat())
        is Config -> config.setFrom(value)
        else -> throw IllegalArgumentException("Unsupported value $value for ${change.key}")
    }
}
