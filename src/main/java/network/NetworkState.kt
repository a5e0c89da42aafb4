package network

import kotlinx.coroutines.flow.StateFlow

/** The status of a network that is connected. */
data object ConnectedStatus

/** A network connection; [state] tells whether it is up. */
class NetworkConnection(@JvmField val state: StateFlow<Boolean>)

/** What is known of the network: its status (e.g. [ConnectedStatus]) and its connection. */
class NetworkData(@JvmField val status: Any?, @JvmField val connection: NetworkConnection)

/** A network list screen's state: its items. */
data class NetworkUiState(val items: List<Any?> = emptyList())
