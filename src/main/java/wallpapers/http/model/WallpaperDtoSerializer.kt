/*
 * Reads and writes a WallpaperDto as a structure of nine elements. The element names match the
 * properties, except that isPremium travels as "premium". The two list elements use the lazily
 * built serializers held by WallpaperDto's companion, at indices 4 and 7 in all three methods.
 * Decoding tracks seen elements in a bit mask and requires every element but "type". Encoding
 * leaves out an empty type unless the format asks for defaults.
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
object WallpaperDtoSerializer : GeneratedSerializer<WallpaperDto> {
  /**
   * Only "type" is marked optional, matching the "" default in WallpaperDto and the 0x20 bit left
   * out of the required mask in deserialize.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("wallpapers.http.model.WallpaperDto", this, 9).apply {
    addElement("id", false)
    addElement("index", false)
    addElement("mini", false)
    addElement("full", false)
    addElement("layouts", false)
    addElement("type", true)
    addElement("downloadsCount", false)
    addElement("collections", false)
    addElement("premium", false)
  }

  override fun childSerializers(): Array<KSerializer<*>> {
    // Indices 4 and 7 use the companion's list serializers; the rest are primitives in descriptor
    // order.
    val serializers_ = WallpaperDto.serializers
    return arrayOf(
      String.serializer(),
      String.serializer(),
      String.serializer(),
      String.serializer(),
      serializers_[4]!!.value,
      String.serializer(),
      Int.serializer(),
      serializers_[7]!!.value,
      Boolean.serializer(),
    )
  }

  override fun deserialize(decoder: Decoder): WallpaperDto {
    val descriptor_ = descriptor
    val struct_ = decoder.beginStructure(descriptor_)
    val serializers_ = WallpaperDto.serializers
    // one bit per element that was read
    var seen = 0
    var id = null as String?
    var index = null as String?
    var mini = null as String?
    var full = null as String?
    var layouts = null as List<String>?
    var type = ""
    // downloadsCount and isPremium start at placeholder values; both are required, so the mask
    // check throws before a placeholder could reach the result.
    var downloadsCount = 0
    var collections = null as List<String>?
    var isPremium = false
    var indexFlag = true
    while (indexFlag) {
      val elementIndex = struct_.decodeElementIndex(descriptor_)
      when (elementIndex) {
        -1 -> {
          indexFlag = false
        }
        
        0 -> {
          id = struct_.decodeStringElement(descriptor_, 0)
          seen = seen or 0x1
        }
        
        1 -> {
          index = struct_.decodeStringElement(descriptor_, 1)
          seen = seen or 0x2
        }
        
        2 -> {
          mini = struct_.decodeStringElement(descriptor_, 2)
          seen = seen or 0x4
        }
        
        3 -> {
          full = struct_.decodeStringElement(descriptor_, 3)
          seen = seen or 0x8
        }
        
        4 -> {
          // The list decoded so far, or null the first time, is passed to the decoder as the old
          // value.
          layouts = struct_.decodeSerializableElement(descriptor_, 4, serializers_[4]!!.value, layouts)
          seen = seen or 0x10
        }
        
        5 -> {
          type = struct_.decodeStringElement(descriptor_, 5)
          seen = seen or 0x20
        }
        
        6 -> {
          downloadsCount = struct_.decodeIntElement(descriptor_, 6)
          seen = seen or 0x40
        }
        
        7 -> {
          collections = struct_.decodeSerializableElement(descriptor_, 7, serializers_[7]!!.value, collections)
          seen = seen or 0x80
        }
        
        8 -> {
          isPremium = struct_.decodeBooleanElement(descriptor_, 8)
          seen = seen or 0x100
        }
        
        else -> throw UnknownFieldException(elementIndex)
      }
    }
    struct_.endStructure(descriptor_)
    // every element except the optional "type" is required
    if ((seen and 0x1df) != 0x1df) {
      // Example: 0x1df has every bit from 0x1 to 0x100 except 0x20. A payload with all fields but
      // "type" gives seen 0x1df and passes, while one lacking "collections" gives 0x15f and
      // throws.
      throwMissingFieldException(seen, 0x1df, descriptor_)
    }
    val ret_ = WallpaperDto(id!!, index!!, mini!!, full!!, layouts!!, type, downloadsCount, collections!!, isPremium)
    return ret_
  }

  override fun serialize(encoder: Encoder, value: WallpaperDto) {
    val descriptor_ = descriptor
    val struct_ = encoder.beginStructure(descriptor_)
    val serializers_ = WallpaperDto.serializers
    struct_.encodeStringElement(descriptor_, 0, value.id)
    struct_.encodeStringElement(descriptor_, 1, value.index)
    struct_.encodeStringElement(descriptor_, 2, value.mini)
    struct_.encodeStringElement(descriptor_, 3, value.full)
    struct_.encodeSerializableElement(descriptor_, 4, serializers_[4]!!.value, value.layouts)
    // An empty type is skipped unless the encoder is configured to write defaults; any other value
    // is always written. Example: type "" under default JSON settings produces no "type" key.
    if(struct_.shouldEncodeElementDefault(descriptor_, 5) || value.type != "") {
      struct_.encodeStringElement(descriptor_, 5, value.type)
    }
    struct_.encodeIntElement(descriptor_, 6, value.downloadsCount)
    struct_.encodeSerializableElement(descriptor_, 7, serializers_[7]!!.value, value.collections)
    struct_.encodeBooleanElement(descriptor_, 8, value.isPremium)
    struct_.endStructure(descriptor_)
  }
}
