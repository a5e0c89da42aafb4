package collection

/** The collection screen's back event. */
data object CollectionBack
