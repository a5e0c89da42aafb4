package app.editor2

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

@OptIn(InternalSerializationApi::class)
object ContentScaleSerializer {
    /**
     * The serial name is fixed, independent of this object's package and class name.
     */
    fun serializer(): KSerializer<ContentScale> = SealedClassSerializer(
        "wallpapers.editor.model.ContentScale",
        ContentScale::class,
        arrayOf(),
        arrayOf(),
    )
}
