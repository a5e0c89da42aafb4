package lazyutils

/** Wraps an initializer in a synchronized lazy value, computed on first read. */
fun <T> lazyFrom(initializer: () -> T): Lazy<T> = lazy(initializer)
