package app.keys

/** Identifies a kind of scope in the container's registry; each key is distinct by identity. */
class ScopeKey
