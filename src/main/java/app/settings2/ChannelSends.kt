@file:JvmName("ChannelSends")

package app.settings2

import kotlinx.coroutines.channels.SendChannel

/**
 * Offers [element] to [channel] without suspending (its trySend, whose compiled name Java can't
 * write); a full or closed channel drops it.
 */
fun trySend(channel: SendChannel<Any?>, element: Any?) {
    channel.trySend(element)
}
