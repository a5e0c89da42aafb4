package app.settings2

import app.coroutines2.DownloadDaoProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DatabaseQuery(
    private val database: DownloadDaoProvider
) {
    /**
     * Moves the DAO load onto the IO dispatcher, so callers may suspend from any thread.
     */
    suspend fun loadAll() = withContext(Dispatchers.IO) { database.dao.loadAll() }

    /** All stored wallpaper groups (the name the use cases call [loadAll] by). */
    suspend fun getAll() = loadAll()
}
