package wallpaper.action

/** State of a paged wallpaper list screen: whether pages show placeholders while they load. */
data class PageConfig(val enablePlaceholders: Boolean = true)

/** The action sheet's option was picked. */
object ActionSelect {
    override fun toString(): String = "ActionSelect"
}
