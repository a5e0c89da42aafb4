package app.events

/** An update that carries [data] to its handler. */
class UpdateEvent(val data: Any?)

/** Receives the data of [UpdateEvent]s. */
fun interface UpdateHandler {
    fun onUpdate(data: Any?)
}

/** The handler of a screen's navigation events (see [ArgsHandler]). */
typealias EventHandler = ArgsHandler
