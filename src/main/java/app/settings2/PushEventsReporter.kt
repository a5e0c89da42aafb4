package app.settings2

import app.progress.ContextHolder
import app.coroutines2.FavoriteDaoProvider

/**
 * Stores its HTTP client and database and declares no methods.
 */
class PushEventsReporter(
    val pushEventsReporterHttpClient: ContextHolder,
    val pushEventsDatabase: FavoriteDaoProvider,
) {
}
