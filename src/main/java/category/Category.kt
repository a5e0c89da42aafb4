package category

/** A wallpaper category of the showcase, as its card shows it. */
typealias Category = showcasemodel.CategoryType
