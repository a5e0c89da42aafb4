package app.wallpaper9

/** The background colour a wallpaper gets when the user chose none. */
object WallpaperTarget2 : ColorValue {
    @JvmStatic
    val DEFAULT: WallpaperTarget2
        get() = this

    override fun toString(): String = "Default"
}
