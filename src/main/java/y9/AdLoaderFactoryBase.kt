package y9

/** Holds the result of one initialization, handed to each callback waiting for it. */
open class AdLoaderFactoryBase {
    @JvmField
    var result: Any? = null
}
