package location

/** The half of the sky the sun stands in, split along the east-west line. */
enum class Hemisphere {
    NORTHERN,
    SOUTHERN,
}
