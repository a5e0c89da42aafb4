/*
 * Reads and writes a WallpaperGroupDto as six elements, with the title nested as a whole
 * LocalizedValueDto structure handled by LocalizedValueDtoSerializer. The descriptor's element
 * order fixes the indices that childSerializers, deserialize and serialize all use, so the three
 * must change together. Every element is required on input, and every element is written on
 * output.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package wallpapers.http.model

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object WallpaperGroupDtoSerializer : GeneratedSerializer<WallpaperGroupDto> {
  /**
   * Six elements, none optional; "title" is index 2 and is the only element that is not a
   * primitive.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("wallpapers.http.model.WallpaperGroupDto", this, 6).apply {
    addElement("id", false)
    addElement("name", false)
    addElement("title", false)
    addElement("image", false)
    addElement("squareImage", false)
    addElement("type", false)
  }

  override fun childSerializers(): Array<KSerializer<*>> = Array<KSerializer<*>>(6) {
    // Indices beyond 5 cannot occur because the array has exactly six slots; the error branch only
    // completes the when expression.
    when(it) {
      0 -> String.serializer()
      1 -> String.serializer()
      2 -> LocalizedValueDtoSerializer
      3 -> String.serializer()
      4 -> String.serializer()
      5 -> Int.serializer()
      else -> error("unexpected index $it")
    }
  }

  override fun deserialize(decoder: Decoder): WallpaperGroupDto {
    val descriptor_ = descriptor
    val struct_ = decoder.beginStructure(descriptor_)
    // one bit per element that was read
    var seen = 0
    var id = null as String?
    var name = null as String?
    var title = null as LocalizedValueDto?
    var image = null as String?
    var squareImage = null as String?
    var type = 0
    var indexFlag = true
    while (indexFlag) {
      val index = struct_.decodeElementIndex(descriptor_)
      when (index) {
        -1 -> {
          indexFlag = false
        }
        
        0 -> {
          id = struct_.decodeStringElement(descriptor_, 0)
          seen = seen or 0x1
        }
        
        1 -> {
          name = struct_.decodeStringElement(descriptor_, 1)
          seen = seen or 0x2
        }
        
        2 -> {
          // Hands the nested object to LocalizedValueDtoSerializer, which itself throws if any of
          // its sixteen languages is missing; the title read so far, or null, is passed as the old
          // value.
          title = struct_.decodeSerializableElement(descriptor_, 2, LocalizedValueDtoSerializer, title)
          seen = seen or 0x4
        }
        
        3 -> {
          image = struct_.decodeStringElement(descriptor_, 3)
          seen = seen or 0x8
        }
        
        4 -> {
          squareImage = struct_.decodeStringElement(descriptor_, 4)
          seen = seen or 0x10
        }
        
        5 -> {
          type = struct_.decodeIntElement(descriptor_, 5)
          seen = seen or 0x20
        }
        
        else -> throw UnknownFieldException(index)
      }
    }
    struct_.endStructure(descriptor_)
    // all six elements are required
    if ((seen and 0x3f) != 0x3f) {
      // Example: a group without "squareImage" (bit 0x10) gives seen 0x2f, which fails against
      // 0x3f and throws.
      throwMissingFieldException(seen, 0x3f, descriptor_)
    }
    val ret_ = WallpaperGroupDto(id!!, name!!, title!!, image!!, squareImage!!, type)
    return ret_
  }

  override fun serialize(encoder: Encoder, value: WallpaperGroupDto) {
    val descriptor_ = descriptor
    val struct_ = encoder.beginStructure(descriptor_)
    struct_.encodeStringElement(descriptor_, 0, value.id)
    struct_.encodeStringElement(descriptor_, 1, value.name)
    // Writes title as a nested structure with the upper-case language keys, not as a flat string.
    struct_.encodeSerializableElement(descriptor_, 2, LocalizedValueDtoSerializer, value.title)
    struct_.encodeStringElement(descriptor_, 3, value.image)
    struct_.encodeStringElement(descriptor_, 4, value.squareImage)
    struct_.encodeIntElement(descriptor_, 5, value.type)
    struct_.endStructure(descriptor_)
  }
}
