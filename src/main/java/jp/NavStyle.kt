package jp

/** How a destination is shown (compose-destinations' DestinationStyle). */
typealias NavStyle = com.ramcosta.composedestinations.spec.DestinationStyle
