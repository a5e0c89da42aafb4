package app.wallpaper9

/**
 * The side effect that ServiceProvider index 20 builds: what the technical works dialog's OK button
 * hands to its screen's effect collector once the click is reported.
 */
data object DefaultValue
