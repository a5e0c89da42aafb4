package chars

/** An iterator over a progression of values of type `Char`.
 * @property step the number by which the value is incremented on each step.
 */
class CharProgressionIterator(first: Char, private val end: Char, private val step: Int) : Iterator<Char> {
    /**
     * Empty when step points away from end; step 0 counts as negative.
     */
    var hasNextElement = if (step > 0) first <= end else first >= end
    /**
     * An empty iterator still holds end.code, so next() reaches the throw.
     */
    var nextValue = if (hasNextElement) first.code else end.code

    override fun hasNext(): Boolean = hasNextElement

    override fun next(): Char {
        val value = nextValue
        // Hitting end exactly ends iteration; later calls throw NoSuchElementException.
        if (value == end.code) {
            if (!hasNextElement) throw NoSuchElementException()
            hasNextElement = false
        }
        else {
            nextValue += step
        }
        return value.toChar()
    }
}
