package app.weather

/**
 * The part of the day a moment falls in, with the [value] (0 to 1) of the way through it, as
 * SolarPhaseCalculator finds it: night before sunrise, sunrise, morning, afternoon, sunset, night.
 */
sealed class ThemeValue {
    abstract val value: Float

    /** The way through the part of the day, 0 to 1. */
    val progress: Float
        get() = value
}

/** Night, from midnight up to sunrise. */
data class ThemeValueScale(override val value: Float) : ThemeValue()

/** Sunrise, up to the middle of the morning. */
data class ThemeValueAlpha(override val value: Float) : ThemeValue()

/** Full day, from the middle of the morning to noon. */
class ThemeValueHidden : ThemeValue() {
    override val value: Float
        get() = 0f

    override fun equals(other: Any?): Boolean = other is ThemeValueHidden

    override fun hashCode(): Int = javaClass.hashCode()

    override fun toString(): String = "ThemeValueHidden"
}

/** The afternoon, from noon to the middle of the evening. */
data class ProgressOffset(override val value: Float) : ThemeValue()

/** Sunset, from the middle of the evening to sunset. */
data class ThemeValueFade(override val value: Float) : ThemeValue()

/** Night, from sunset to midnight. */
data class ProgressFull(override val value: Float) : ThemeValue()

/** The part of the day, as the phase calculator names it. */
typealias ThemeProgressible = ThemeValue
