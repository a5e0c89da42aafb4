package app.menu

/** Clicks on the cards and collections of the main menu, sent to the menu's view model (abstract, not sealed: Java events extend it too). */
abstract class CollectionEvent
