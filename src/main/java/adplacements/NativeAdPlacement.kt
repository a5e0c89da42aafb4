package adplacements

/** The list that native ads are placed in. */
enum class NativeAdPlacement {
    CATEGORIES,
    COMPILATIONS,
    SEARCH,
    FEED,
}
