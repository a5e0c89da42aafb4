package app.input

/** An input event handed to a handler. */
open class Event
