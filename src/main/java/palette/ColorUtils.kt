package palette

/**
 * The state app.settings.theme.ComposableLambda's kind 11 hands colorscreen.ColorContent. Nothing
 * constructs that kind, so this is a plain declaration.
 */
class ColorUtils
