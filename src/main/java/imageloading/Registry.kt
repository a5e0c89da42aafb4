package imageloading

import coil3.ComponentRegistry

/**
 * The components of an image loader: interceptors, mappers and keyers as they are, fetcher and
 * decoder factories as lazy lists so that a factory is built only when first needed.
 */
class Registry(
    @JvmField val firstItems: List<Any?>,
    @JvmField val secondItems: List<Any?>,
    @JvmField val thirdItems: List<Any?>,
    fetcherFactories: List<Any?>,
    decoderFactories: List<Any?>,
) {
    @JvmField
    val lazyPairs: Lazy<List<Any?>> = lazy { fetcherFactories }

    @JvmField
    val lazyFactories: Lazy<List<Any?>> = lazy { decoderFactories }

    val isEmpty: Boolean
        get() = firstItems.isEmpty() && secondItems.isEmpty() && thirdItems.isEmpty() &&
            lazyPairs.value.isEmpty() && lazyFactories.value.isEmpty()

    /** The library's registry; only an empty one can be handed on as is. */
    fun toComponentRegistry(): ComponentRegistry = ComponentRegistry()
}
