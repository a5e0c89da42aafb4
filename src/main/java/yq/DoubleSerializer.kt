@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package yq

/** kotlinx.serialization's generated-code support under the name the decompiled serializers use. */
typealias DoubleSerializer = kotlinx.serialization.internal.DoubleSerializer
