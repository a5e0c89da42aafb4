package defaults

/** Compose Destinations' default destination style (a plain screen, no animation of its own). */
typealias Default = com.ramcosta.composedestinations.spec.DestinationStyle.Default
