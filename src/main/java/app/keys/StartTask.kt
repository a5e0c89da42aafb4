package app.keys

/** A key that names a definition or a scope in the container; keys compare by their text. */
interface StartTask
