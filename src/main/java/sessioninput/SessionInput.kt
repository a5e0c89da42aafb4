package sessioninput

/** What a session is handed when it is opened. */
class SessionInput
