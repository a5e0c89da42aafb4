package app.ads

/** An action the owner runs outside of a frame (in a trace section). */
typealias OutOfFrameAction = () -> Unit
