package navigation.graph

import com.ramcosta.composedestinations.spec.DestinationStyle

/** The plain screen style: the destination is shown as a full screen with the host's transitions. */
@JvmField
val DefaultStyle: DestinationStyle = DestinationStyle.Default

@JvmField
val DefaultDestinationStyle: DestinationStyle = DestinationStyle.Default

@JvmField
val DefaultScreenStyle: DestinationStyle = DestinationStyle.Default

/** The server-unavailable screen is a plain full screen too. */
@JvmField
val ServerUnavailableStyle: DestinationStyle = DestinationStyle.Default
