package imageloading

import coil3.Extras

/**
 * A fixed copy of the options' extras; it replaces the extras of the request defaults.
 */
class OptionsSnapshot(values: Map<*, *>) {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val extras: Extras = Extras.Builder(values as Map<Extras.Key<*>, Any>).build()
}
