package detailmodel

/** The state of a detail panel. */
class DetailState
