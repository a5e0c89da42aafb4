/*
 * Supplies the insert SQL and column binding that Room uses to store a purchased wallpaper,
 * replacing any row it conflicts with.
 */
package app.wallpaper.store

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import app.db.entity.PurchasedWallpaperEntity

class PurchasedWallpaperInserter : EntityInsertAdapter<Any>() {

    override fun createQuery(): String =
        "INSERT OR REPLACE INTO `purchased_wallpapers` (`wallpaper_id`,`wallpaper_index`,`id`) VALUES (?,?,nullif(?, 0))"

    override fun bind(statement: SQLiteStatement, entity: Any) {
        entity as PurchasedWallpaperEntity
        statement.bindText(1, entity.wallpaperId)
        statement.bindText(2, entity.wallpaperIndex)
        // Binding 0 makes nullif produce NULL, so the id column always receives NULL rather than
        // 0.
        statement.bindLong(3, 0L)
    }
}
