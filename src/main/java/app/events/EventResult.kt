package app.events

/** What a handler did with an event: left it to the default handling, or consumed it. */
enum class EventResult {
    DEFAULT,
    CONSUMED,
}

/** The result of building a screen's content. */
class BuilderResult(val content: Any?)
