package app.coroutines

import app.receiver.StatefulViewModel

/**
 * Hands the effect that [effect] builds (a screen or dialog to open) to the screen's effect
 * collector, the navigator; a builder that gives null sends nothing.
 */
fun StatefulViewModel<*>.execute(effect: () -> Any?) {
    effect()?.let { sendEffect(it) }
}
