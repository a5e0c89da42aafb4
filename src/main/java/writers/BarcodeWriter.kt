package writers

import encoding.BarcodeEncoder
import formats.BarcodeFormats
import matrix.BitMatrix
import java.util.EnumMap

/** Writes EAN-13 barcodes (format 8): 95 modules, one row. [kind] names the writer's format family. */
class BarcodeWriter(val kind: Int) : BarcodeEncoder {
    override fun encode(contents: String?, format: Int, hints: EnumMap<*, *>?): BitMatrix {
        require(format == 8) { "Can only encode EAN_13, but got " + BarcodeFormats.formatName(format) }
        val digits = contents.orEmpty()
        require(digits.length == 13 && digits.all { it in '0'..'9' }) { "EAN-13 needs 13 digits, got '$digits'" }
        val matrix = BitMatrix(95, 1)
        var x = 0
        fun put(pattern: Int, width: Int) {
            for (bit in width - 1 downTo 0) {
                if (pattern shr bit and 1 == 1) matrix.set(x, 0)
                x++
            }
        }
        val parity = PARITY[digits[0] - '0']
        put(0b101, 3)
        for (i in 1..6) {
            val d = digits[i] - '0'
            put(if (parity shr (6 - i) and 1 == 1) G[d] else L[d], 7)
        }
        put(0b01010, 5)
        for (i in 7..12) put(L[digits[i] - '0'].inv() and 0x7F, 7)
        put(0b101, 3)
        return matrix
    }

    private companion object {
        val L = intArrayOf(0x0D, 0x19, 0x13, 0x3D, 0x23, 0x31, 0x2F, 0x3B, 0x37, 0x0B)
        val G = intArrayOf(0x27, 0x33, 0x1B, 0x21, 0x1D, 0x39, 0x05, 0x11, 0x09, 0x17)
        val PARITY = intArrayOf(0x00, 0x0B, 0x0D, 0x0E, 0x13, 0x19, 0x1C, 0x15, 0x16, 0x1A)
    }
}
