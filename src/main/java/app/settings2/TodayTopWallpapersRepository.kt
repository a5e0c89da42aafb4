/*
 * Keeps a table of today's top wallpapers using raw SQL over Room's connection API. syncPhotos
 * empties the table and reinserts a list, and loadPage reads pages back in rowid order. List
 * fields are flattened to text by ListCodec on write and decoded on read, and each layout is
 * stored as its own JSON string.
 */
package app.settings2

import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import app.coroutines2.HistoryDaoProvider
import app.db.entity.TodayTopWallpaperEntity
import app.wallpaper.store.ListCodec
import app.wallpaper.store.StyleTypeCodec
import app.wallpaper.store.WallpaperEntityInserter
import app.wallpaper9.Wallpaper
import app.wallpaper9.WallpaperLayoutSerializer
import kotlinx.serialization.json.Json

/**
 * Holds the database of today's top wallpapers, which its page loads read.
 */
class TodayTopWallpapersRepository(
    val todayTopWallpapersDatabase: HistoryDaoProvider,
) {
    /**
     * At most [limit] of today's top wallpapers after the first [offset], in the order they were
     * stored.
     */
    suspend fun loadPage(offset: Int, limit: Int): List<Wallpaper> =
        performSuspending(todayTopWallpapersDatabase.dao.host, true, false) { connection ->
            connection.prepare("SELECT * FROM today_top_wallpapers ORDER BY rowid LIMIT ? OFFSET ?").use { statement ->
                statement.bindLong(1, limit.toLong())
                // LIMIT is bound first and OFFSET second, matching the placeholder order. For
                // example, offset 20 with limit 10 returns the 21st to 30th rows by rowid.
                statement.bindLong(2, offset.toLong())
                val rows = ArrayList<Wallpaper>()
                // step returns false after the last row, so a page past the end yields an empty
                // list.
                while (statement.step()) {
                    // Column indexes are looked up by name for every row. downloads is read as a
                    // Long and narrowed to Int, and is_premium is true for any non-zero value.
                    rows.add(
                        Wallpaper(
                            statement.getText(getColumnIndexOrThrow(statement, "id")),
                            statement.getText(getColumnIndexOrThrow(statement, "index")),
                            statement.getText(getColumnIndexOrThrow(statement, "mini_image_url")),
                            statement.getText(getColumnIndexOrThrow(statement, "full_image_url")),
                            ListCodec.decode(statement.getText(getColumnIndexOrThrow(statement, "layouts")))
                                .map { Json.decodeFromString(WallpaperLayoutSerializer, it) },
                            StyleTypeCodec.fromName(statement.getText(getColumnIndexOrThrow(statement, "type"))),
                            statement.getLong(getColumnIndexOrThrow(statement, "downloads")).toInt(),
                            ListCodec.decode(statement.getText(getColumnIndexOrThrow(statement, "groupIds"))),
                            false,
                            statement.getLong(getColumnIndexOrThrow(statement, "is_premium")) != 0L,
                        ),
                    )
                }
                rows
            }
        }

    /** Replaces today's top wallpapers with [wallpapers]. */
    suspend fun syncPhotos(wallpapers: List<Wallpaper>) {
        val inserter = WallpaperEntityInserter(2)
        // The read-only flag is false and the transaction flag is true. The delete and all the
        // inserts therefore commit together, and an exception part way through rolls back the
        // whole replacement. An empty list leaves the table empty.
        performSuspending(todayTopWallpapersDatabase.dao.host, false, true) { connection ->
            connection.prepare("DELETE FROM today_top_wallpapers").use { it.step() }
            // Layouts are encoded to JSON strings here, the reverse of the decoding done in
            // loadPage.
            for (wallpaper in wallpapers) {
                inserter.insert(
                    connection,
                    TodayTopWallpaperEntity(
                        wallpaper.id, wallpaper.index, wallpaper.imageMiniUrl, wallpaper.imageFullUrl,
                        wallpaper.layouts.map { Json.encodeToString(WallpaperLayoutSerializer, it) }, wallpaper.type, wallpaper.downloads,
                        wallpaper.groupIds, wallpaper.isPremium,
                    ),
                )
            }
        }
    }
}
