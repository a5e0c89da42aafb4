/*
 * Wraps a character sequence with a packed selection, optional composition ranges and style lists,
 * and clamps those ranges to the text length when it is built. Every CharSequence read goes to the
 * stored text. Passing an AnnotatedText in stores its inner text, so a wrapper never holds another
 * wrapper. Equality compares text by content, plus the selection, both composition fields and the
 * span styles.
 */
package textfield

import app.di.Counters
import app.util4.AppUtils
import hashing.Hashing

class AnnotatedText(annotatedString: CharSequence, selection: Long, composition: Counters? = null, compositionRange: Pair<Any?, Counters>? = null, val spanStyles: List<*>? = null, val paragraphStyles: List<*>? = null) : CharSequence {

    val text: CharSequence
    val selection: Long
    val composition: Counters?
    val compositionRange: Pair<Any?, Counters>?

    init {
        // Both branches give the same length, so the clamping below is against the unwrapped text.
        this.text = if (annotatedString is AnnotatedText) annotatedString.text else annotatedString
        val range = annotatedString.length
        // Ranges are clamped to the text length.
        this.selection = AppUtils.coerceRange(range, selection)
        this.composition = if (composition != null) {
            val range3 = AppUtils.coerceRange(range, composition.packedValue)
            Counters(range3)
        } else null
        // Only the second element's range is clamped, and the first element is kept as given.
        this.compositionRange = if (compositionRange != null) {
            val second = compositionRange.second
            val range2 = AppUtils.coerceRange(range, second.packedValue)
            Pair(compositionRange.first, Counters(range2))
        } else null
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        val annotatedText = other as AnnotatedText
        // The selection is a raw packed Long rather than a Counters object, so it is compared
        // through Counters.areEqual.
        if (!Counters.areEqual(selection, annotatedText.selection)) return false
        if (composition != annotatedText.composition) return false
        if (compositionRange != annotatedText.compositionRange) return false
        if (spanStyles != annotatedText.spanStyles) return false
        // contentEquals compares characters, so the same text held in different CharSequence types
        // still counts as equal.
        return text.contentEquals(annotatedText.text)
    }

    override fun hashCode(): Int {
        // Mixes the text, selection, composition, range and span-style hashes with multiplier 31,
        // and the composition contributes the hash of its packed Long.
        val textHash = text.hashCode() * 31
        val selected = Hashing.combine(textHash, 31, selection)
        val composition = composition
        val compositionHash = if (composition != null) java.lang.Long.hashCode(composition.packedValue) else 0
        val compositionRange = compositionRange
        val rangeHash = if (compositionRange != null) compositionRange.hashCode() else 0
        val stylesHash = if (spanStyles != null) spanStyles.hashCode() else 0
        return stylesHash + ((((selected + compositionHash) * 31) + rangeHash) * 31)
    }

    override val length: Int
        get() = text.length

    override fun get(index: Int): Char {
        return text[index]
    }

    override fun subSequence(startIndex: Int, endIndex: Int): CharSequence {
        return text.subSequence(startIndex, endIndex)
    }

    override fun toString(): String {
        return text.toString()
    }
}
