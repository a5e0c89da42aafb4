package categories

/** Which wallpapers of a category a preview loads: ALL, every one of them. */
enum class Category { ALL }
