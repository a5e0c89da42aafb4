package serialization

/**
 * Marks a class that has a hand-written serializer (a DTO and its companion serializer object).
 * It is the app's own marker, not kotlinx.serialization's annotation, so the compiler plugin
 * generates no second serializer for these classes.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
annotation class Serializable
