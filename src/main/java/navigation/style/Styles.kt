package navigation.style

/** How a destination is shown (compose-destinations' DestinationStyle). */
typealias DestinationStyle = com.ramcosta.composedestinations.spec.DestinationStyle

/** How a screen destination is shown. */
typealias ScreenStyle = com.ramcosta.composedestinations.spec.DestinationStyle
