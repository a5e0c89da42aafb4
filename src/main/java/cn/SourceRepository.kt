package cn

/*
 * Stand-in: a library's lazily created source client (nothing in the app builds one;
 * StateCollector case 4 loads from it into a wrapper.SourceHolder).
 */

/** Something loaded once on request. */
fun interface LoadableSource {
    suspend fun load(): Any?
}

/** The client that owns a [source]. */
class SourceClient(@JvmField val source: LoadableSource)

/** Gives the [client], created on first use. */
class SourceRepository(@JvmField val client: Lazy<SourceClient>)
