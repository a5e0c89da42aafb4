package app.analytics2

/**
 * Maps into a fresh ArrayList: the type of SvgAssets' category fields, which the asset loader fills
 * from sorted file names. Shadows the standard map for lists in this package only.
 */
internal inline fun <T, R> List<T>.map(transform: (T) -> R): ArrayList<R> = mapTo(ArrayList(size), transform)
