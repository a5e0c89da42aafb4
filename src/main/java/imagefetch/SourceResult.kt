package imagefetch

/** Coil's fetch result backed by a source of bytes (with its mime type and where it came from). */
typealias SourceResult = coil3.fetch.SourceFetchResult
