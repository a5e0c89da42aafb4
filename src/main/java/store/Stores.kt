package store

import entity.WallpaperEntity
import entity.WallpaperGroupEntity

/** The stored rows of one entity type, kept in memory (the program has no table for them). */
class EntityDao<T> {
    private val rows = ArrayList<T>()

    suspend fun insertAll(vararg entities: T) {
        synchronized(rows) { rows.addAll(entities) }
    }

    suspend fun deleteAll() {
        synchronized(rows) { rows.clear() }
    }

    fun all(): List<T> = synchronized(rows) { rows.toList() }
}

/** The stored wallpapers. */
class WallpaperStore(@JvmField val dao: EntityDao<WallpaperEntity> = EntityDao()) {
    companion object {
        @JvmStatic
        val instance: WallpaperStore by lazy { WallpaperStore() }
    }
}

/** The stored wallpaper groups. */
class GroupStore(@JvmField val dao: EntityDao<WallpaperGroupEntity> = EntityDao())
