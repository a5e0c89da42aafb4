package app.settings2

import app.coroutines2.HistoryDaoProvider

/**
 * Holds the database of today's top wallpapers, which its page loads read.
 */
class TodayTopWallpapersRepository(
    val todayTopWallpapersDatabase: HistoryDaoProvider,
) {
}
