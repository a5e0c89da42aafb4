package ea

import coil3.Extras
import coil3.getExtra
import coil3.request.Options
import coil3.toUri

/** Coil's top-level helpers under the names the compiled callers use. */
object n_2 {
    /** The value of [key] in the request options' extras (its default when unset). */
    @JvmStatic
    fun <T> c(options: Options, key: Extras.Key<T>): T = options.getExtra(key)

    /** [text] as a Coil address. */
    @JvmStatic
    fun g(text: String): coil3.Uri = text.toUri()
}
