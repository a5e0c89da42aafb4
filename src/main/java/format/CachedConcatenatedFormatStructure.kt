package format

import format.formatter.FormatterStructure

/**
 * [ConcatenatedFormatStructure] that computes both of its structures once, on construction
 */
internal class CachedConcatenatedFormatStructure<T>(formats: List<FormatStructure<T>>) : ConcatenatedFormatStructure<T>(formats) {
    /**
     * The superclass getters run once here, so later reads return these same instances.
     */
    private val cachedFirst: FormatterStructure<T> = super.runtimeStructure
    private val cachedSecond = super.serialStructure

    override val runtimeStructure get() = cachedFirst
    override val serialStructure get() = cachedSecond
}
