package app.names

import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass

/** Full class names, looked up once per class. */
object ClassNameCache {
    private val names = ConcurrentHashMap<KClass<*>, String>()

    @JvmStatic
    fun getCachedName(kClass: KClass<*>): String = names.getOrPut(kClass) { kClass.java.name }
}
