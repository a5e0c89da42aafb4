package format

/**
 * One field of a date-time format: the [property] it reads and writes, the [name] it is reported
 * under, the value it takes when absent ([defaultValue]) and how its digits are coded ([codec]).
 */
abstract class Field<T, P> {
    abstract val property: PropertyAccessor<T, P>
    abstract val name: String
    abstract val defaultValue: P?
    abstract val codec: Codec?
}

/** How a field's value is written as text beyond its plain digits; a field without one has none. */
interface Codec
