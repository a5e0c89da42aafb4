package app.lifecycle

/** Launches coroutines in a scope (see [app.concurrent.CoroutineLauncher]). */
typealias CoroutineLauncher = app.concurrent.CoroutineLauncher

/** The scope a screen's coroutines run in. */
typealias LaunchScope = kotlinx.coroutines.CoroutineScope
