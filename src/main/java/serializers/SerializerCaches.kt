package serializers

import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass
import kotlin.reflect.KType
import serialization.DataSerializer

/** Finds, and keeps, the serializer of a class. */
interface ScopeUpdater {
    fun serializerFor(key: KClass<*>): DataSerializer?
}

/** Finds, and keeps, the serializer of a generic class for its type arguments. */
interface ArgumentCache {
    fun serializerForArguments(key: KClass<*>, types: ArrayList<KType>): Result<DataSerializer?>
}

/** The serializer kept for one class; null when the class has none. */
class CacheEntry(@JvmField val serializer: DataSerializer?)

/** The serializers kept for one generic class, by its type arguments. */
class ArgumentCacheEntry {
    @JvmField
    val serializers: ConcurrentHashMap<List<TypeKey>, Result<DataSerializer?>> = ConcurrentHashMap()
}

/** A type argument as a cache key: equal when the types are equal. */
data class TypeKey(@JvmField val type: KType)
