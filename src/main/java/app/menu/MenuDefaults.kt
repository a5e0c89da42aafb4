package app.menu

/** The singleton MenuDefaults: the default the menu's composition local gives (DefaultValueFactory kind 17). */
object MenuDefaults {
    override fun toString(): String = "MenuDefaults"
}
