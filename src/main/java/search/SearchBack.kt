package search

/** Back pressed on the search screen. */
data object SearchBack
