package app.shared

/** A component its module hands out anew for each request; it keeps nothing between them. */
class SharedComponent
