package wq

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialKind

/** kotlinx.serialization's polymorphic kinds, under the name the compiled callers use. */
@OptIn(ExperimentalSerializationApi::class)
object c_2 {
    /** An open polymorphic hierarchy. */
    @JvmField
    val d: SerialKind = PolymorphicKind.OPEN
}
