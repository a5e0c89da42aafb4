package formats

/** Names of barcode formats by number (8 = EAN-13, 15 = UPC-A). */
object BarcodeFormats {
    @JvmStatic
    fun formatName(format: Int): String = when (format) {
        8 -> "EAN_13"
        15 -> "UPC_A"
        else -> "FORMAT_$format"
    }
}
