package app.data

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import app.db.entity.TodayTopWallpaperEntity
import app.wallpaper.store.CacheRepository
import app.wallpaper.store.StyleTypeParser

/**
 * One page of today's top wallpapers read on a database [SQLiteConnection]: [limit] rows starting
 * at row [offset], in stored order. [kind] tells the merged queries apart; 2 is this page query.
 */
class DaoQueryLambda(
    private val offset: Int,
    private val limit: Int,
    private val dao: StyleTypeParser,
    private val kind: Int,
) : (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? =
        connection.prepare("SELECT * FROM `today_top_wallpapers` LIMIT ? OFFSET ?").use { statement ->
            statement.bindLong(1, limit.toLong())
            statement.bindLong(2, offset.toLong())
            val id = getColumnIndexOrThrow(statement, "id")
            val index = getColumnIndexOrThrow(statement, "index")
            val mini = getColumnIndexOrThrow(statement, "mini_image_url")
            val full = getColumnIndexOrThrow(statement, "full_image_url")
            val layouts = getColumnIndexOrThrow(statement, "layouts")
            val type = getColumnIndexOrThrow(statement, "type")
            val downloads = getColumnIndexOrThrow(statement, "downloads")
            val groupIds = getColumnIndexOrThrow(statement, "groupIds")
            val premium = getColumnIndexOrThrow(statement, "is_premium")
            val rows = ArrayList<TodayTopWallpaperEntity>()
            while (statement.step()) {
                rows.add(
                    TodayTopWallpaperEntity(
                        id = statement.getText(id),
                        index = statement.getText(index),
                        miniImageUrl = statement.getText(mini),
                        fullImageUrl = statement.getText(full),
                        layouts = CacheRepository.stringToList(statement.getText(layouts)),
                        type = StyleTypeParser.parse(statement.getText(type)),
                        downloads = statement.getLong(downloads).toInt(),
                        groupIds = CacheRepository.stringToList(statement.getText(groupIds)),
                        isPremium = statement.getLong(premium) != 0L,
                    ),
                )
            }
            rows
        }
}
