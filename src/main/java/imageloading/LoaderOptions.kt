package imageloading

/** Extra options set on an image loader builder, by key, before it is built. */
class LoaderOptions {
    @JvmField
    val extras: MutableMap<Any?, Any?> = LinkedHashMap()
}
