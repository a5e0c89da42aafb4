package app.settings2

import app.coroutines2.HistoryDaoProvider

/**
 * Stores its database privately and declares no methods.
 */
class TodayTopWallpapersRepository(
    private val todayTopWallpapersDatabase: HistoryDaoProvider,
) {
}
