package scrollevents

/** The list was scrolled to its end. */
data object ScrolledToEnd
