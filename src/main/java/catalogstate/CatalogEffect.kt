package catalogstate

/** Where a tap on the wallpaper catalog leads. */
sealed interface CatalogEffect

/** The wallpapers of the category [id]. */
data class OpenCategory(val id: String) : CatalogEffect

/** The couple wallpapers of the group [id]. */
data class OpenCouple(val id: String) : CatalogEffect

/** The favourites. */
data object OpenFavorites : CatalogEffect
