package wallpaper.scene

/** The single-screen (pixel) scene type, [SingletonStateB], under the name the wallpaper catalog reads it by. */
object PixelMoonPhaseType {
    @JvmField
    val instance: SingletonStateB = SingletonStateB
}
