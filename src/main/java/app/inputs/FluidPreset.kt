package app.inputs

/**
 * A fluid preset: the file `presets/<name>` in the assets holding the config's key/value pairs.
 * A fluid layout names its preset by [name] (see app.wallpaper9.FluidLayout.presetName).
 */
class FluidPreset(val name: String) {
    override fun equals(other: Any?): Boolean = other is FluidPreset && other.name == name

    override fun hashCode(): Int = name.hashCode()

    override fun toString(): String = name

    companion object {
        @JvmStatic
        fun valueOf(name: String): FluidPreset = FluidPreset(name)

        /**
         * Drawables offered as the predefined user image, by USER_IMAGE_PREDEF_ID. Until the app's
         * own images come in, the framework's plain dark background is the one entry.
         */
        @JvmField
        val ids: List<Int> = listOf(android.R.drawable.screen_background_dark)
    }
}

/** The preset file read into a config. */
typealias ConfigFile = FluidPreset

/** The preset an engine opens. */
typealias HintStep = FluidPreset
