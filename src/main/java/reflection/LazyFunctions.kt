package reflection

/** A lazy value computed once by [initializer], shared across threads as [mode] says. */
fun <T> lazy(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> = kotlin.lazy(mode, initializer)
