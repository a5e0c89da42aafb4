package app.wallpaper.store

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement
import app.db.entity.EventEntity
import app.db.entity.FavouriteWallpaperEntity
import app.db.entity.PurchasedWallpaperEntity
import app.wallpaper9.ParallaxStyle

/** The favourite wallpapers table of [host]. */
class FavouriteWallpaperDao(@JvmField val host: RoomDatabase) {
    @JvmField
    val insertAdapter = object : EntityInsertAdapter<FavouriteWallpaperEntity>() {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `fav_wallpapers` (`id`,`index`,`mini_image_url`,`full_image_url`,`layouts`,`type`,`downloads`,`groupIds`,`is_favourite`,`is_premium`) VALUES (?,?,?,?,?,?,?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: FavouriteWallpaperEntity) {
            statement.bindText(1, entity.id)
            statement.bindText(2, entity.index)
            statement.bindText(3, entity.miniImageUrl)
            statement.bindText(4, entity.fullImageUrl)
            statement.bindText(5, CacheRepository.listToString(entity.layouts))
            statement.bindText(6, typeToString(entity.type))
            statement.bindLong(7, entity.downloads.toLong())
            statement.bindText(8, CacheRepository.listToString(entity.groupIds))
            statement.bindLong(9, if (entity.isFavourite) 1L else 0L)
            statement.bindLong(10, if (entity.isPremium) 1L else 0L)
        }
    }

    companion object {
        @JvmStatic
        fun typeToString(type: ParallaxStyle): String = type.name

        @JvmStatic
        fun stringToType(text: String): ParallaxStyle = ParallaxStyle.valueOf(text)
    }
}

/** The purchased wallpapers table of [host]. */
class PurchasedWallpaperDao(@JvmField val host: RoomDatabase) {
    @JvmField
    val insertAdapter = object : EntityInsertAdapter<PurchasedWallpaperEntity>() {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `purchased_wallpapers` (`wallpaper_id`,`wallpaper_index`,`id`) VALUES (?,?,nullif(?, 0))"

        override fun bind(statement: SQLiteStatement, entity: PurchasedWallpaperEntity) {
            statement.bindText(1, entity.wallpaperId)
            statement.bindText(2, entity.wallpaperIndex)
            statement.bindLong(3, 0L)
        }
    }
}

/** The pending events table of [host]. */
class EventDao(@JvmField val host: RoomDatabase) {
    @JvmField
    val insertAdapter = WallpaperEntityInserter(this, 1)

    @JvmField
    val deleteAdapter = object : EntityDeleteOrUpdateAdapter<EventEntity>() {
        override fun createQuery(): String = "DELETE FROM `Events` WHERE `id` = ?"

        override fun bind(statement: SQLiteStatement, entity: EventEntity) {
            statement.bindLong(1, entity.id)
        }
    }
}
