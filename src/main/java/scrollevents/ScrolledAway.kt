package scrollevents

/** The list was scrolled, but not to its end. */
data object ScrolledAway
