package app.coroutines2

import android.content.Context
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import app.db.entity.FavouriteWallpaperEntity
import app.wallpaper.store.CacheRepository
import app.wallpaper.store.CategoryTypeParser
import app.wallpaper.store.ComponentHolder
import app.wallpaper.store.ListCodec
import app.wallpaper.store.ServiceHolder
import app.wallpaper.store.StyleTypeCodec
import app.wallpaper.store.StyleTypeParser
import app.wallpaper.store.WallpaperEntityInserter
import app.wallpaper9.Wallpaper
import app.wallpaper9.WallpaperLayoutSerializer
import kotlinx.serialization.json.Json
import wallpapers.database.room.RoomDataBase

/** The app's database, opened once for the process. */
private fun databaseOf(context: Context): RoomDataBase = RoomDataBase.getInstance(context)

/** The index of [column] in the statement's rows. */
private fun SQLiteStatement.column(column: String): Int =
    (0 until getColumnCount()).firstOrNull { getColumnName(it) == column }
        ?: throw IllegalArgumentException("Column '$column' does not exist")

/** The favourite wallpapers kept on the device: the `fav_wallpapers` table. */
class WallpaperDaoProvider(@JvmField val context: Context) {
    val dao: StyleTypeCodec get() = databaseOf(context).albumDao()

    /** Stores [wallpaper] as a favourite, replacing a stored copy. */
    suspend fun saveWallpaper(wallpaper: Wallpaper) {
        val entity = FavouriteWallpaperEntity(
            wallpaper.id, wallpaper.index, wallpaper.imageMiniUrl, wallpaper.imageFullUrl,
            wallpaper.layouts.map { Json.encodeToString(WallpaperLayoutSerializer, it) }, wallpaper.type, wallpaper.downloads, wallpaper.groupIds,
            true, wallpaper.isPremium,
        )
        val inserter = WallpaperEntityInserter(0)
        performSuspending(databaseOf(context), false, true) { connection ->
            inserter.insert(connection, entity)
        }
    }

    /** The stored favourites, whose files are kept (a stored copy of one taken out is dropped, not kept). */
    suspend fun loadAll(): List<Wallpaper> = fetchWallpaper()

    /** The stored favourites. */
    suspend fun fetchWallpaper(): List<Wallpaper> = query("SELECT * FROM fav_wallpapers WHERE is_favourite = 1", null)

    /** The stored wallpaper [id], or null. */
    suspend fun loadWallpaper(id: String): Wallpaper? = query("SELECT * FROM fav_wallpapers WHERE id = ?", id).firstOrNull()

    /** Drops the stored wallpapers that are no longer favourites. */
    suspend fun unGetCachedWallpaper() {
        performSuspending(databaseOf(context), false, true) { connection ->
            connection.prepare("DELETE FROM fav_wallpapers WHERE is_favourite = 0").use { it.step() }
        }
    }

    /** The rows of [sql] (with [argument] bound to its one parameter, when given) as wallpapers. */
    private suspend fun query(sql: String, argument: String?): List<Wallpaper> =
        performSuspending(databaseOf(context), true, false) { connection ->
            connection.prepare(sql).use { statement ->
                if (argument != null) statement.bindText(1, argument)
                val rows = ArrayList<Wallpaper>()
                while (statement.step()) {
                    rows.add(
                        Wallpaper(
                            statement.getText(statement.column("id")),
                            statement.getText(statement.column("index")),
                            statement.getText(statement.column("mini_image_url")),
                            statement.getText(statement.column("full_image_url")),
                            ListCodec.decode(statement.getText(statement.column("layouts")))
                                .map { Json.decodeFromString(WallpaperLayoutSerializer, it) },
                            StyleTypeCodec.fromName(statement.getText(statement.column("type"))),
                            statement.getLong(statement.column("downloads")).toInt(),
                            ListCodec.decode(statement.getText(statement.column("groupIds"))),
                            statement.getLong(statement.column("is_favourite")) != 0L,
                            statement.getLong(statement.column("is_premium")) != 0L,
                        ),
                    )
                }
                rows
            }
        }
}

/** The wallpapers bought with amethysts: the `purchased_wallpapers` table. */
class CategoryDaoProvider(@JvmField val context: Context) {
    val dao: ComponentHolder get() = databaseOf(context).favoriteDao()

    /** Whether the wallpaper [id] was bought. */
    suspend fun getPurchasedWallpaper(id: String): Boolean =
        performSuspending(databaseOf(context), true, false) { connection ->
            connection.prepare("SELECT EXISTS(SELECT * FROM purchased_wallpapers WHERE wallpaper_id = ?)").use { statement ->
                statement.bindText(1, id)
                statement.step() && statement.getLong(0) != 0L
            }
        }
}

/** The push events waiting to be sent: the `Events` table. */
class FavoriteDaoProvider(@JvmField val context: Context) {
    val dao: ServiceHolder get() = databaseOf(context).playlistDao()
}

/** Today's top wallpapers: the `today_top_wallpapers` table. */
class HistoryDaoProvider(@JvmField val context: Context) {
    val dao: StyleTypeParser get() = databaseOf(context).downloadDao()
}

/** The wallpaper groups kept on the device: the `WallpaperGroups` table. */
class DownloadDaoProvider(@JvmField val context: Context) {
    val dao: CategoryTypeParser get() = databaseOf(context).themeDao()
}
