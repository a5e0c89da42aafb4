package d4

/** A future with completion listeners (Guava's ListenableFuture). */
typealias l = com.google.common.util.concurrent.ListenableFuture<*>
