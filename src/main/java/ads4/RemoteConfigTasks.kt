package ads4

import app.settings2.RemoteConfig

/** The tasks waiting in a remote config's list, run once its fetch completes (ads4/MultiAdapter.onComplete). */
val RemoteConfig.tasks: List<Runnable>
    get() = items.filterIsInstance<Runnable>()

fun Runnable.execute() = run()
