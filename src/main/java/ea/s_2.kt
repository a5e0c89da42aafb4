package ea

import kotlin.coroutines.CoroutineContext

/** An image loader with its options: [Options.c] is the context its requests run in. */
class s_2(@JvmField val a: Options, @JvmField val loader: coil3.ImageLoader) {
    class Options(@JvmField val c: Lazy<CoroutineContext>)
}
