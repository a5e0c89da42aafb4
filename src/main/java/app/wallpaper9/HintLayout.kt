package app.wallpaper9

/** A fluid wallpaper's layout, as the fluid engine receives it. */
typealias HintLayout = FluidLayout
