package app.settings2

import app.coroutines2.DownloadDaoProvider
import app.db.entity.LocalizedValueEntity
import app.db.entity.WallpaperCategoryEntity
import app.wallpaper9.WallpaperGroup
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

    /** Stores [groups] on the device (on the IO dispatcher), replacing stored groups of the same id. */
    suspend fun saveAll(groups: List<WallpaperGroup>) = withContext(Dispatchers.IO) {
        database.dao.insertAll(groups.map {
            val t = it.title
            WallpaperCategoryEntity(
                it.id, it.name,
                LocalizedValueEntity(
                    t.english, t.spanish, t.portuguese, t.russian, t.chinese, t.german, t.french, t.indonesian,
                    t.italian, t.japanese, t.korean, t.thai, t.arabic, t.dutch, t.polish, t.vietnamese,
                ),
                it.fullImageUrl, it.squareImageUrl, it.type,
            )
        })
    }
}
