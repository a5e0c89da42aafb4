package catalogitems

/** A card of a category or collection list: its picture, id, name and number of wallpapers. */
data class CatalogItem(
    val image: String?,
    val id: String,
    val name: String,
    val count: Int,
)
