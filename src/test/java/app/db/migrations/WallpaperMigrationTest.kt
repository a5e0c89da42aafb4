package app.db.migrations

import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import app.testing.AppHostRunner

@RunWith(AppHostRunner::class)
class WallpaperMigrationTest {

    private fun database(): SupportSQLiteDatabase {
        val config = SupportSQLiteOpenHelper.Configuration.builder(ApplicationProvider.getApplicationContext())
            .name(null)
            .callback(object : SupportSQLiteOpenHelper.Callback(1) {
                override fun onCreate(db: SupportSQLiteDatabase) {
                    db.execSQL("CREATE TABLE WallpaperGroups (id TEXT PRIMARY KEY NOT NULL, en TEXT NOT NULL)")
                }

                override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
            })
            .build()
        return FrameworkSQLiteOpenHelperFactory().create(config).writableDatabase
    }

    @Test
    fun favouritesTableGainsFavouriteAndPremiumFlagsWithDefaults() {
        val db = database()
        WallpaperMigration(2, 3, 2).migrate(db)
        db.execSQL("INSERT INTO fav_wallpapers VALUES ('1', 'mini', 'full', '[]', 'SIMPLE', 5, '[]', 'w1')")
        WallpaperMigration(3, 4, 3).migrate(db)
        WallpaperMigration(4, 5, 4).migrate(db)
        db.query("SELECT is_favourite, is_premium FROM fav_wallpapers WHERE id = ?", arrayOf("w1")).use {
            it.moveToFirst()
            assertEquals(1, it.getInt(0))
            assertEquals(0, it.getInt(1))
        }
        db.query("SELECT count(*) FROM purchased_wallpapers").use { it.moveToFirst(); assertEquals(0, it.getInt(0)) }
    }

    @Test
    fun localeColumnsAreAddedOnceAndTheLastStepCannotRunTwice() {
        val db = database()
        WallpaperMigration(1, 2, 1).migrate(db)
        WallpaperMigration(7, 8, 7).migrate(db)
        db.execSQL("INSERT INTO WallpaperGroups (id, en) VALUES (?, ?)", arrayOf("g", "Nature"))
        db.query("SELECT ch, vi FROM WallpaperGroups").use {
            it.moveToFirst()
            assertEquals("undefined", it.getString(0))
            assertEquals("undefined", it.getString(1))
        }
        assertThrows(Exception::class.java) { WallpaperMigration(7, 8, 7).migrate(db) }
    }
}
