package inbox

/** The state of an inbox. */
class InboxState
