package app.inputs

/** The keys of the fluid wallpaper's config (wallpapers.fluid.Config); a preset file names them. */
enum class AdState {
    USER_IMAGE_ENABLED,
    USER_IMAGE_CUSTOM_SELECTED,
    USER_IMAGE_PREDEF_ID,
    RANDOMIZE_ON_RESUME,
    AUTO_ON_RESUME,
    GRAVITY,
    ;

    /** A fresh value holding this key's default. */
    fun defaultValue(): BannerAdController = when (this) {
        USER_IMAGE_PREDEF_ID -> IntValue(0, false, 0)
        GRAVITY -> FloatValue().apply { defaultValue = 0f; min = 0f; max = 1f; value = 0f }
        else -> BoolValue(false, false)
    }
}

/** Another name of the config keys. */
typealias ModelStateHolder = AdState
