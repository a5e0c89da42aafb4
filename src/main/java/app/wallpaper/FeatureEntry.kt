package app.wallpaper

/** An entry shown with a text in a row, card, chip or badge. */
class FeatureEntry
