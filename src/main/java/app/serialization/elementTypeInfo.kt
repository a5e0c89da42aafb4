package app.serialization

import io.ktor.util.reflect.TypeInfo
import kotlin.reflect.KClass

/**
 * The type of the elements of a collection or flow type: the TypeInfo of its first type argument,
 * e.g. String for List<String>.
 */
fun elementTypeInfo(typeInfo: TypeInfo): TypeInfo {
    val elementType = typeInfo.kotlinType?.arguments?.firstOrNull()?.type
        ?: throw IllegalArgumentException("$typeInfo has no element type")
    return TypeInfo(elementType.classifier as KClass<*>, elementType)
}
