package app.ads3

/** The offset of a remote clock from this device's: remote time = local time + [offsetMs]. */
class RowMeasurePolicy(var offsetMs: Long = 0L) {
    fun convertToLocal(time: Long): Long = time - offsetMs

    fun convertToRemote(time: Long): Long = time + offsetMs
}
