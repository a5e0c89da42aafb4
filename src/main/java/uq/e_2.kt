package uq

import kotlinx.serialization.PolymorphicSerializer
import kotlin.reflect.KClass

/** kotlinx.serialization's serializer of an open hierarchy, under the name the compiled callers use. */
typealias e_2 = PolymorphicSerializer<*>

/** The serializer of the open hierarchy of [baseClass]. */
@Suppress("UNCHECKED_CAST")
fun e_2(baseClass: KClass<*>): PolymorphicSerializer<*> = PolymorphicSerializer(baseClass as KClass<Any>)

/** The hierarchy's base class. */
val PolymorphicSerializer<*>.a: KClass<*>
    get() = baseClass
