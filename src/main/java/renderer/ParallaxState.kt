package renderer

/** Renderer and motion state of the parallax wallpaper. */
typealias ParallaxState = app.parallax.state.ParallaxState
