package n7

import okio.ByteString

/**
 * Looks for the rule made of [labels] from [labelIndex] on, joined by dots, in a list of rules
 * sorted by their UTF-8 bytes, one per line. Returns the rule, or null when the list lacks it.
 */
fun ByteArray.binarySearch(labels: Array<ByteString>, labelIndex: Int): String? {
    val target = labels.copyOfRange(labelIndex, labels.size).joinToString(".") { it.utf8() }.toByteArray(Charsets.UTF_8)
    var low = 0
    var high = size
    while (low < high) {
        var start = (low + high) / 2
        // Back to the start of the line holding the middle byte.
        while (start > low && this[start - 1] != '\n'.code.toByte()) start--
        var end = start
        while (end < high && this[end] != '\n'.code.toByte()) end++
        val compare = compareBytes(target, this, start, end)
        when {
            compare < 0 -> high = start
            compare > 0 -> low = end + 1
            else -> return String(this, start, end - start, Charsets.UTF_8)
        }
    }
    return null
}

/** Compares [a] with bytes [from] until [to] of [b], as unsigned bytes. */
private fun compareBytes(a: ByteArray, b: ByteArray, from: Int, to: Int): Int {
    val length = to - from
    for (i in 0 until minOf(a.size, length)) {
        val diff = (a[i].toInt() and 0xFF) - (b[from + i].toInt() and 0xFF)
        if (diff != 0) return diff
    }
    return a.size - length
}
