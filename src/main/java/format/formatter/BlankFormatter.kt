package format.formatter

/** A formatter that writes nothing. */
class BlankFormatter<in T> : FormatterStructure<T> {
    override fun format(obj: T, builder: Appendable, minusNotRequired: Boolean) {}
}
