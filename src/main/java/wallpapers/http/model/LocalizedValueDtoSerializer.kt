/*
 * Turns a LocalizedValueDto into a structure of sixteen string elements and back, using upper-case
 * language codes as the element names. The descriptor fixes each element's name and index, and
 * childSerializers gives a string serializer for each index. deserialize and serialize walk the
 * same indices, 0 to 15. Decoding accepts elements in any order, records each one in a bit mask,
 * and fails unless all sixteen arrived; encoding writes all sixteen in index order.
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
object LocalizedValueDtoSerializer : GeneratedSerializer<LocalizedValueDto> {
  /**
   * The count passed here must equal the number of addElement calls. Each call's position becomes
   * the index used by deserialize and serialize, so "EN" is 0 and "VI" is 15. The wire names are
   * these upper-case codes, not the lower-case property names.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("wallpapers.http.model.LocalizedValueDto", this, 16).apply {
    addElement("EN", false)
    addElement("ES", false)
    addElement("PT", false)
    addElement("RU", false)
    addElement("CH", false)
    addElement("DE", false)
    addElement("FR", false)
    addElement("ID", false)
    addElement("IT", false)
    addElement("JA", false)
    addElement("KO", false)
    addElement("TH", false)
    addElement("AR", false)
    addElement("NL", false)
    addElement("PL", false)
    addElement("VI", false)
  }

  /**
   * Returns one String serializer for each of the sixteen elements, in the same order as the
   * descriptor.
   */
  override fun childSerializers(): Array<KSerializer<*>> = Array<KSerializer<*>>(16) {
    String.serializer()
  }

  override fun deserialize(decoder: Decoder): LocalizedValueDto {
    val descriptor_ = descriptor
    // beginStructure must come before any element read, and the matching endStructure below closes
    // it.
    val struct_ = decoder.beginStructure(descriptor_)
    // one bit per element that was read
    var seen = 0
    // Nulls are placeholders; a field that never appears stays null, but the mask check below
    // throws before the !! conversions can see it.
    var en = null as String?
    var es = null as String?
    var pt = null as String?
    var ru = null as String?
    var ch = null as String?
    var de = null as String?
    var fr = null as String?
    var id = null as String?
    var it = null as String?
    var ja = null as String?
    var ko = null as String?
    var th = null as String?
    var ar = null as String?
    var nl = null as String?
    var pl = null as String?
    var vi = null as String?
    var indexFlag = true
    while (indexFlag) {
      // The decoder reports the index of the next element by its name, or -1 when the structure
      // has no more elements; elements may arrive in any order.
      val index = struct_.decodeElementIndex(descriptor_)
      when (index) {
        -1 -> {
          indexFlag = false
        }
        
        0 -> {
          // If a key repeats, the later value overwrites the earlier one and the already-set bit
          // stays set.
          en = struct_.decodeStringElement(descriptor_, 0)
          seen = seen or 0x1
        }
        
        1 -> {
          es = struct_.decodeStringElement(descriptor_, 1)
          seen = seen or 0x2
        }
        
        2 -> {
          pt = struct_.decodeStringElement(descriptor_, 2)
          seen = seen or 0x4
        }
        
        3 -> {
          ru = struct_.decodeStringElement(descriptor_, 3)
          seen = seen or 0x8
        }
        
        4 -> {
          ch = struct_.decodeStringElement(descriptor_, 4)
          seen = seen or 0x10
        }
        
        5 -> {
          de = struct_.decodeStringElement(descriptor_, 5)
          seen = seen or 0x20
        }
        
        6 -> {
          fr = struct_.decodeStringElement(descriptor_, 6)
          seen = seen or 0x40
        }
        
        7 -> {
          id = struct_.decodeStringElement(descriptor_, 7)
          seen = seen or 0x80
        }
        
        8 -> {
          it = struct_.decodeStringElement(descriptor_, 8)
          seen = seen or 0x100
        }
        
        9 -> {
          ja = struct_.decodeStringElement(descriptor_, 9)
          seen = seen or 0x200
        }
        
        10 -> {
          ko = struct_.decodeStringElement(descriptor_, 10)
          seen = seen or 0x400
        }
        
        11 -> {
          th = struct_.decodeStringElement(descriptor_, 11)
          seen = seen or 0x800
        }
        
        12 -> {
          ar = struct_.decodeStringElement(descriptor_, 12)
          seen = seen or 0x1000
        }
        
        13 -> {
          nl = struct_.decodeStringElement(descriptor_, 13)
          seen = seen or 0x2000
        }
        
        14 -> {
          pl = struct_.decodeStringElement(descriptor_, 14)
          seen = seen or 0x4000
        }
        
        15 -> {
          vi = struct_.decodeStringElement(descriptor_, 15)
          seen = seen or 0x8000
        }
        
        else -> throw UnknownFieldException(index)
      }
    }
    // Runs after the loop so the format can finish reading the structure before required elements
    // are checked.
    struct_.endStructure(descriptor_)
    // all sixteen elements are required
    if ((seen and 0xffff) != 0xffff) {
      // Example: if only "KO" (index 10, bit 0x400) is absent, seen is 0xfbff, the test fails, and
      // the call throws naming the elements whose bits are clear.
      throwMissingFieldException(seen, 0xffff, descriptor_)
    }
    // Every !! here holds because all sixteen bits were checked above.
    val ret_ = LocalizedValueDto(en!!, es!!, pt!!, ru!!, ch!!, de!!, fr!!, id!!, it!!, ja!!, ko!!, th!!, ar!!, nl!!, pl!!, vi!!)
    return ret_
  }

  override fun serialize(encoder: Encoder, value: LocalizedValueDto) {
    val descriptor_ = descriptor
    val struct_ = encoder.beginStructure(descriptor_)
    // Writes all sixteen elements unconditionally, in descriptor order; none has a default, so
    // none is skipped.
    struct_.encodeStringElement(descriptor_, 0, value.en)
    struct_.encodeStringElement(descriptor_, 1, value.es)
    struct_.encodeStringElement(descriptor_, 2, value.pt)
    struct_.encodeStringElement(descriptor_, 3, value.ru)
    struct_.encodeStringElement(descriptor_, 4, value.ch)
    struct_.encodeStringElement(descriptor_, 5, value.de)
    struct_.encodeStringElement(descriptor_, 6, value.fr)
    struct_.encodeStringElement(descriptor_, 7, value.id)
    struct_.encodeStringElement(descriptor_, 8, value.it)
    struct_.encodeStringElement(descriptor_, 9, value.ja)
    struct_.encodeStringElement(descriptor_, 10, value.ko)
    struct_.encodeStringElement(descriptor_, 11, value.th)
    struct_.encodeStringElement(descriptor_, 12, value.ar)
    struct_.encodeStringElement(descriptor_, 13, value.nl)
    struct_.encodeStringElement(descriptor_, 14, value.pl)
    struct_.encodeStringElement(descriptor_, 15, value.vi)
    struct_.endStructure(descriptor_)
  }
}
