package serialization

/**
 * Marks a class whose serializer is written out by hand beside it (e.g. HourlyForecastDtoSerializer):
 * kotlinx.serialization's plugin must not generate a second one, so this is not its annotation.
 */
@Target(AnnotationTarget.CLASS)
annotation class Serializable
