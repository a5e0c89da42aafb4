package lazy

import threading.LazyMode

/** Creates lazy values with the given thread-safety mode (named as Kotlin's LazyThreadSafetyMode). */
object LazyFactory {
    @JvmStatic
    fun <T> create(mode: LazyMode, initializer: () -> T): Lazy<T> =
        lazy(LazyThreadSafetyMode.valueOf(mode.name), initializer)
}
