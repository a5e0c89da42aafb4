package app.settings2

import app.progress.ContextHolder
import app.coroutines2.FavoriteDaoProvider

/**
 * Stores its HTTP client and database privately and declares no methods.
 */
class PushEventsReporter(
    private val pushEventsReporterHttpClient: ContextHolder,
    private val pushEventsDatabase: FavoriteDaoProvider,
) {
}
