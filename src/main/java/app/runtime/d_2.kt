package app.runtime

/** A future result that listeners can wait on (Guava's). */
typealias d_2<T> = com.google.common.util.concurrent.ListenableFuture<T>
