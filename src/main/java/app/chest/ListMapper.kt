package app.chest

/** The chest screen's back use case; leaving the screen needs nothing from the preferences. */
class ListMapper
