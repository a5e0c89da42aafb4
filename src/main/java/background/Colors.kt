package background

/** The sky's colours for one moment of the day, as the background element paints them. */
typealias Colors = app.theme3.ColorPalette
