package encoding

import matrix.BitMatrix
import java.util.EnumMap

/** Encodes text as a barcode of the given format. */
interface BarcodeEncoder {
    fun encode(contents: String?, format: Int, hints: EnumMap<*, *>?): BitMatrix
}
