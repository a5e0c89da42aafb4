package itemdata

/** The data of one item of a list (items.ItemContent); no caller reads a member of it. */
typealias ItemData = Any
