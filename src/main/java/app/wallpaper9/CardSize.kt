package app.wallpaper9

/** The size of a card of a horizontal list: width to height, in dp. */
data class CardSize(val size: Pair<Int, Int>)
