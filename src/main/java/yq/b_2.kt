package yq

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.AbstractPolymorphicSerializer
import kotlin.reflect.KClass

/** kotlinx.serialization's polymorphic serializer base, under the name the compiled callers use. */
typealias b_2 = AbstractPolymorphicSerializer<*>

/** The serializer registered for the subclass named [className], or null. */
@OptIn(InternalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
fun b_2.a(decoder: CompositeDecoder, className: String?): KSerializer<*>? =
    (this as AbstractPolymorphicSerializer<Any>).findPolymorphicSerializerOrNull(decoder, className) as KSerializer<*>?

/** The serializer registered for the class of [value], or null. */
@OptIn(InternalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
fun b_2.b(encoder: Encoder, value: Any): KSerializer<*>? =
    (this as AbstractPolymorphicSerializer<Any>).findPolymorphicSerializerOrNull(encoder, value) as KSerializer<*>?

/** The base class the serializer is polymorphic over. */
fun b_2.c(): KClass<*> = baseClass
