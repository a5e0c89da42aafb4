package wallpapers

/** The order a category's wallpapers are listed in; the app only asks for the server's default order. */
enum class SortOrder { DEFAULT }
