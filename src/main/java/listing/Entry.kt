package listing

/** An item that a list's content hands to its callbacks (the theme preview's sheet content areas). */
interface Entry
