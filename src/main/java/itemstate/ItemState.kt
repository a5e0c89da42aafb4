package itemstate

/** The state one item of a list is drawn in (items.ItemContent); no caller reads a member of it. */
typealias ItemState = Any
