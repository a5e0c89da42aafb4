package app.paging2

import kotlinx.coroutines.channels.Channel

/** A request queued for a [CommandDispatcher]. */
interface Command

/** Takes the [Command]s sent to [commands] one at a time, in order. */
class CommandDispatcher(@JvmField val commands: Channel<Command> = Channel(Channel.UNLIMITED))

/** Where a queued entry stands. */
enum class Status { QUEUED, RUNNING, DONE, FAILED }
