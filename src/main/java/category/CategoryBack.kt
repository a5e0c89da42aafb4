package category

/** Back pressed on a category screen. */
data object CategoryBack
