package app.ui.common

/** An event handed to an event processor: its [name] and the values that go with it. */
data class Payload(val name: String, val values: Map<String, Any?> = emptyMap())
