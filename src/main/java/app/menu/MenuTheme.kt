package app.menu

/** The singleton MenuTheme: the menu theme default the menu's composition local gives (DefaultValueFactory kind 18). */
object MenuTheme {
    override fun toString(): String = "MenuTheme"
}
