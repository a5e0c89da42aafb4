package app.compose

/** The Material theme's accessor object (its values are read through the composition locals). */
object Theme
