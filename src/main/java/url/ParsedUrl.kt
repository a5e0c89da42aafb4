package url

/** A url split into its parts. */
typealias ParsedUrl = java.net.URI
