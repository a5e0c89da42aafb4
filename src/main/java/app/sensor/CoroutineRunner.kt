package app.sensor

import app.fluid.HintStep
import app.wallpaper8.InstallJob
import app.scopes.Scopes
import wallpapers.fluid.NativeInterface
import app.inputs.FluidPreset
import settings.ConfigChange
import settings.ConfigKey
import wallpapers.fluid.Config
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs an [InstallJob] for the given native interface and step.
 */
object CoroutineRunner {
    /**
     * Suspends until the scoped InstallJob completes, then returns its value.
     */
    suspend fun initNative(nativeInterface: NativeInterface, step: HintStep) = Scopes.runScoped(InstallJob(nativeInterface, step, null)).value

    /**
     * Opens [preset]: its file `presets/<name>` in the assets is read into a fresh config, and that
     * whole config is applied to the native interface as one change.
     */
    suspend fun initNative(nativeInterface: NativeInterface, preset: FluidPreset) {
        val config = withContext(Dispatchers.IO) { readPreset(nativeInterface, preset) }
        initNative(nativeInterface, ConfigChange(ConfigKey.USER_IMAGE_ENABLED, config))
    }

    /** The preset's values over the defaults; the file holds key and value tokens in turn. */
    private fun readPreset(nativeInterface: NativeInterface, preset: FluidPreset): Config {
        val text = nativeInterface.context.assets.open("presets/" + preset.name).bufferedReader().use { it.readText() }
        val tokens = text.split(Regex("[\\s=:,;]+")).filter { it.isNotEmpty() }
        val values = HashMap<String, String>()
        for (i in 0 until tokens.size - 1 step 2) values[tokens[i]] = tokens[i + 1]
        val config = Config()
        for ((key, value) in config.getMap()) {
            val raw = values[key.name] ?: continue
            when (value) {
                is app.inputs.BoolValue -> raw.toBooleanStrictOrNull()?.let { config.setBool(key, it) }
                is app.inputs.IntValue -> raw.toIntOrNull()?.let { config.setInt(key, if (value.isColor) it or -16777216 else it) }
                is app.inputs.FloatValue -> raw.toFloatOrNull()?.let { config.setFloat(key, it) }
            }
        }
        return config
    }
}
