package wallpapers.database.room

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegateMarker
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import app.wallpaper.store.CategoryTypeParser
import app.wallpaper.store.ComponentHolder
import app.wallpaper.store.ServiceHolder
import app.wallpaper.store.StyleTypeCodec
import app.wallpaper.store.StyleTypeParser
import database.DatabaseFactory
import database.WallpapersDatabaseOpenDelegate
import kotlin.reflect.KClass

/**
 * The Room implementation of [RoomDataBase], in the form Room 2.8 generates: one DAO of each kind
 * per database, made on first use by [DatabaseFactory], and the schema of
 * [WallpapersDatabaseOpenDelegate].
 */
@Suppress("UNCHECKED_CAST")
class RoomDataBase_Impl : RoomDataBase() {
    private val _downloadDao: Lazy<StyleTypeParser> = lazy(DatabaseFactory(this, 0) as () -> StyleTypeParser)

    private val _themeDao: Lazy<CategoryTypeParser> = lazy(DatabaseFactory(this, 1) as () -> CategoryTypeParser)

    private val _albumDao: Lazy<StyleTypeCodec> = lazy(DatabaseFactory(this, 2) as () -> StyleTypeCodec)

    private val _favoriteDao: Lazy<ComponentHolder> = lazy(DatabaseFactory(this, 3) as () -> ComponentHolder)

    private val _playlistDao: Lazy<ServiceHolder> = lazy(DatabaseFactory(this, 4) as () -> ServiceHolder)

    override fun createOpenDelegate(): RoomOpenDelegateMarker = WallpapersDatabaseOpenDelegate(this)

    /** Starts tracking table changes on [connection], the one the open delegate was opened on. */
    fun initInvalidationTracker(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
    }

    override fun createInvalidationTracker(): InvalidationTracker {
        val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
        val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
        return InvalidationTracker(
            this, _shadowTablesMap, _viewTables, "WallpaperGroups", "Wallpapers", "Events",
            "fav_wallpapers", "purchased_wallpapers", "today_top_wallpapers", "purchases",
        )
    }

    override fun clearAllTables() {
        super.performClear(
            false, "WallpaperGroups", "Wallpapers", "Events", "fav_wallpapers", "purchased_wallpapers",
            "today_top_wallpapers", "purchases",
        )
    }

    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
        _typeConvertersMap.put(StyleTypeCodec::class, emptyList())
        _typeConvertersMap.put(ComponentHolder::class, emptyList())
        _typeConvertersMap.put(ServiceHolder::class, emptyList())
        _typeConvertersMap.put(StyleTypeParser::class, emptyList())
        _typeConvertersMap.put(CategoryTypeParser::class, emptyList())
        return _typeConvertersMap
    }

    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = emptySet()

    override fun createAutoMigrations(
        autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>,
    ): List<Migration> = emptyList()

    override fun albumDao(): StyleTypeCodec = _albumDao.value

    override fun favoriteDao(): ComponentHolder = _favoriteDao.value

    override fun playlistDao(): ServiceHolder = _playlistDao.value

    override fun downloadDao(): StyleTypeParser = _downloadDao.value

    override fun themeDao(): CategoryTypeParser = _themeDao.value
}
