package format

/**
 * [Field] backed by [property], with an optional [defaultValue]
 */
class ValueProperty<T, P : Any>(
    override val property: PropertyAccessor<T, P>,
    override val name: String = property.name,
    override val defaultValue: P? = null
) : Field<T, P>() {

    /**
     * Never has a codec; name defaults to the property's name.
     */
    override val codec: Codec? get() = null

}
