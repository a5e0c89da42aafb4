/*
 * Builds the kotlinx.serialization serializer for ContentScale, which maps each of its four
 * singleton subclasses to a fixed serial name.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.editor2

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ObjectSerializer

@OptIn(InternalSerializationApi::class)
object ContentScaleSerializer {
    /**
     * The class array and the serializer array are paired by position, so reordering one without
     * the other gives a class the wrong name; stored data is decoded by these names.
     */
    fun serializer(): KSerializer<ContentScale> = SealedClassSerializer(
        "wallpapers.editor.model.ContentScale",
        ContentScale::class,
        arrayOf(CropScale::class, FillBoundsScale::class, InsideScale::class, NoneScale::class),
        arrayOf(
            ObjectSerializer("wallpapers.editor.model.ContentScale.Crop", CropScale),
            ObjectSerializer("wallpapers.editor.model.ContentScale.FillBounds", FillBoundsScale),
            ObjectSerializer("wallpapers.editor.model.ContentScale.Inside", InsideScale),
            ObjectSerializer("wallpapers.editor.model.ContentScale.None", NoneScale),
        ),
    )
}
