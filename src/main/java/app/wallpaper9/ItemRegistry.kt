package app.wallpaper9

/**
 * The enum whose size ServiceProvider index 19 hands out (a pager's page count). No caller of this
 * version builds that index, and its constants are not known here.
 */
enum class ItemRegistry
