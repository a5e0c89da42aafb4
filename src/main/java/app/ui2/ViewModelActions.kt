package app.ui2

import app.receiver.StatefulViewModel

/** Runs [action], a callback the screen hands to its view model through a function reference. */
internal fun StatefulViewModel<*>.k(action: () -> Unit) = action()
