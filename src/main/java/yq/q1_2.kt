@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")

package yq

import kotlinx.serialization.descriptors.SerialDescriptor

/** kotlinx.serialization's descriptor of a nullable type, under the name the compiled callers use. */
typealias q1_2 = kotlinx.serialization.internal.SerialDescriptorForNullable

/** The descriptor of the non-null type. */
val q1_2.a: SerialDescriptor get() = original
