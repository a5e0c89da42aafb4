package app.elements

/** An element that a matcher is tested against. */
interface Element
