/*
 * Creates, drops and checks a SQLite schema of seven data tables at version 9 for the database
 * object it is given. createAllTables writes every table, plus a master table holding the identity
 * hash. dropAllTables removes only the seven data tables. onValidateSchema rebuilds each table's
 * expected shape in memory and compares it with what TableInfoReader reads from the live
 * connection. The same tables are described twice, once as SQL text and once as column maps, so
 * any change to one must be mirrored in the other. The open and post-migration hooks pass the
 * connection on to initInvalidationTracker and MigrationUtils.
 */
package database

import dbsupport.SourceApplicationInfo
import dbsupport.execSQL
import migration.MigrationUtils
import reader.TableInfoReader
import room.RoomOpenDelegate
import schema.Column
import schema.TableInfo
import sqlite.SQLiteConnection
import wallpapers.database.room.RoomDataBase_Impl

/**
 * Keeps the database instance only so that onOpen can hand it the connection. The identityHash
 * literal is repeated word for word in the INSERT inside createAllTables, and the two must stay
 * equal.
 */
internal class WallpapersDatabaseOpenDelegate internal constructor(
    val database: RoomDataBase_Impl,
) : RoomOpenDelegate(
    version = 9,
    identityHash = "295a50aab7b34e113d7e0aa25995f81e",
    legacyIdentityHash = "599b55dc67bb50af7b5791112a970b16",
) {
    /**
     * Runs eight CREATE TABLE IF NOT EXISTS statements and then one INSERT, in that order. Because
     * of IF NOT EXISTS, calling this on a database that already has a table leaves that table and
     * its rows untouched instead of failing.
     */
    override fun createAllTables(connection: SQLiteConnection) {
        // WallpaperGroups is keyed by a text id and has one NOT NULL text column for each of
        // sixteen language codes. An insert must supply all sixteen; an empty string satisfies NOT
        // NULL, but a null does not.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `WallpaperGroups` (`id` TEXT NOT NULL, `name` TEXT NOT " +
                "NULL, `image` TEXT NOT NULL, `square_image` TEXT NOT NULL, `type` TEXT NOT NULL, " +
                "`en` TEXT NOT NULL, `es` TEXT NOT NULL, `pt` TEXT NOT NULL, `ru` TEXT NOT NULL, " +
                "`ch` TEXT NOT NULL, `de` TEXT NOT NULL, `fr` TEXT NOT NULL, `ind` TEXT NOT NULL, " +
                "`it` TEXT NOT NULL, `jp` TEXT NOT NULL, `kr` TEXT NOT NULL, `th` TEXT NOT NULL, " +
                "`ar` TEXT NOT NULL, `nl` TEXT NOT NULL, `pl` TEXT NOT NULL, `vi` TEXT NOT NULL, " +
                "PRIMARY KEY(`id`))",
        )
        // layouts and groupIds are plain TEXT, with no foreign key or link table to
        // WallpaperGroups, so nothing at the database level keeps groupIds consistent with the
        // group ids that actually exist.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `Wallpapers` (`id` TEXT NOT NULL, `mini_image_url` TEXT " +
                "NOT NULL, `full_image_url` TEXT NOT NULL, `layouts` TEXT NOT NULL, `type` TEXT " +
                "NOT NULL, `downloads` INTEGER NOT NULL, `groupIds` TEXT NOT NULL, PRIMARY KEY" +
                "(`id`))",
        )
        // Events has an AUTOINCREMENT integer id, so inserts may omit it, and SQLite then assigns
        // ids that are not reused even after rows are deleted.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `Events` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT " +
                "NULL, `type` TEXT NOT NULL, `campaign_id` TEXT NOT NULL)",
        )
        // `index` is backquoted because INDEX is an SQL keyword. fav_wallpapers repeats the
        // Wallpapers columns as its own copy, not as a reference, and adds index, is_favourite and
        // is_premium.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `fav_wallpapers` (`id` TEXT NOT NULL, `index` TEXT NOT " +
                "NULL, `mini_image_url` TEXT NOT NULL, `full_image_url` TEXT NOT NULL, `layouts` " +
                "TEXT NOT NULL, `type` TEXT NOT NULL, `downloads` INTEGER NOT NULL, `groupIds` " +
                "TEXT NOT NULL, `is_favourite` INTEGER NOT NULL, `is_premium` INTEGER NOT NULL, " +
                "PRIMARY KEY(`id`))",
        )
        // The autoincrement id is declared last here, and the expected map in onValidateSchema
        // keeps the same order. Only id is unique, so the same wallpaper_id can be stored in
        // several rows.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `purchased_wallpapers` (`wallpaper_id` TEXT NOT NULL, " +
                "`wallpaper_index` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",
        )
        // today_top_wallpapers has the fav_wallpapers columns without is_favourite. Its text id is
        // the primary key, so a plain INSERT with an id that already exists fails with a
        // constraint error.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `today_top_wallpapers` (`id` TEXT NOT NULL, `index` TEXT " +
                "NOT NULL, `mini_image_url` TEXT NOT NULL, `full_image_url` TEXT NOT NULL, " +
                "`layouts` TEXT NOT NULL, `type` TEXT NOT NULL, `downloads` INTEGER NOT NULL, " +
                "`groupIds` TEXT NOT NULL, `is_premium` INTEGER NOT NULL, PRIMARY KEY(`id`))",
        )
        // purchase_time and price_micro_value are INTEGER, which SQLite stores as 64-bit values.
        // is_refunded is INTEGER because SQLite has no boolean type. purchase_token and order_id
        // carry no UNIQUE constraint.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `purchases` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT " +
                "NULL, `sku` TEXT NOT NULL, `purchase_token` TEXT NOT NULL, `order_id` TEXT NOT " +
                "NULL, `purchase_time` INTEGER NOT NULL, `price_micro_value` INTEGER NOT NULL, " +
                "`currency` TEXT NOT NULL, `is_refunded` INTEGER NOT NULL)",
        )
        // The master table is created without backquotes or NOT NULL. It is not in dropAllTables,
        // so its row survives a drop followed by a recreate.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY," +
                "identity_hash TEXT)",
        )
        // INSERT OR REPLACE overwrites the single row with id 42, so running createAllTables again
        // never leaves two hash rows. This literal must equal identityHash in the constructor.
        connection.execSQL(
            "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, " +
                "'295a50aab7b34e113d7e0aa25995f81e')",
        )
    }

    /**
     * Drops the seven data tables one after another. IF EXISTS turns each step into a no-op when
     * the table is missing, so a partly created database can still be dropped without error.
     */
    override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `WallpaperGroups`")
        connection.execSQL("DROP TABLE IF EXISTS `Wallpapers`")
        connection.execSQL("DROP TABLE IF EXISTS `Events`")
        connection.execSQL("DROP TABLE IF EXISTS `fav_wallpapers`")
        connection.execSQL("DROP TABLE IF EXISTS `purchased_wallpapers`")
        connection.execSQL("DROP TABLE IF EXISTS `today_top_wallpapers`")
        // A table added to createAllTables needs a matching drop here; otherwise it outlives a
        // drop-and-recreate cycle and keeps its old rows and shape.
        connection.execSQL("DROP TABLE IF EXISTS `purchases`")
    }

    override fun onCreate(connection: SQLiteConnection) {
    }

    /**
     * Each open passes the connection to initInvalidationTracker on the database given at
     * construction, which is the only state this delegate holds.
     */
    override fun onOpen(connection: SQLiteConnection) {
        database.initInvalidationTracker(connection)
    }

    override fun onPreMigrate(connection: SQLiteConnection) {
    }

    /**
     * After a migration, the connection is handed to MigrationUtils.runPostMigration; onPreMigrate
     * does no matching work beforehand.
     */
    override fun onPostMigrate(connection: SQLiteConnection) {
        MigrationUtils.runPostMigration(connection)
    }

    /**
     * Checks the tables in a fixed order: WallpaperGroups, Wallpapers, Events, fav_wallpapers,
     * purchased_wallpapers, today_top_wallpapers, then purchases. It returns at the first table
     * whose live TableInfo differs from the expected one, giving false and a message naming the
     * table and its entity class; later tables are never read. Only when all seven compare equal
     * does it return a null message with true. Example: if an installed file lacks `vi` in
     * WallpaperGroups, the very first comparison fails and Wallpapers is never examined.
     */
    override fun onValidateSchema(connection: SQLiteConnection): SourceApplicationInfo {
        // Expected columns are keyed by their SQL name. LinkedHashMap keeps insertion order, and
        // here that order follows the column order of the matching CREATE statement.
        val expectedWallpaperGroupsSchema: MutableMap<String, Column?> =
            LinkedHashMap<String, Column?>()
        // Only id gets primaryKeyPosition 1, its place in the one-column key; every other column
        // in this table uses 0. Type, NOT NULL and the null default copy what the CREATE text
        // declares.
        expectedWallpaperGroupsSchema.put(
            "id",
            Column(
                name = "id",
                type = "TEXT",
                isNotNull = true,
                primaryKeyPosition = 1,
                defaultValue = null,
                createdFrom = 1,
            ),
        )
        expectedWallpaperGroupsSchema.put(
            "name",
            Column(
                name = "name",
                type = "TEXT",
                isNotNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            ),
        )
        expectedWallpaperGroupsSchema.put(
            "image",
            Column(
                name = "image",
                type = "TEXT",
                isNotNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            ),
        )
        expectedWallpaperGroupsSchema.put(
            "square_image",
            Column(
                name = "square_image",
                type = "TEXT",
                isNotNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            ),
        )
        expectedWallpaperGroupsSchema.put(
            "type",
            Column(
                name = "type",
                type = "TEXT",
                isNotNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            ),
        )
        // The sixteen language columns from here on differ only in name. Adding a language means
        // adding it both here and in the CREATE statement; otherwise the two disagree and this
        // check returns false even for a freshly created table.
        expectedWallpaperGroupsSchema.put(
            "en",
            Column(
                name = "en",
                type = "TEXT",
                isNotNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            ),
        )
        expectedWallpaperGroupsSchema.put(
            "es",
            Column(
                name = "es",
                type = "TEXT",
                isNotNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            ),
        )
        expectedWallpaperGroupsSchema.put(
            "pt",
            Column(
                name = "pt",
                type = "TEXT",
                isNotNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            ),
        )
        expectedWallpaperGroupsSchema.put(
            "ru",
            Column(
                name = "ru",
                type = "TEXT",
                isNotNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            ),
        )
        expectedWallpaperGroupsSchema.put(
            "ch",
            Column(
                name = "ch",
                type = "TEXT",
                isNotNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            ),
        )
        expectedWallpaperGroupsSchema.put(
            "de",
            Column(
                name = "de",
                type = "TEXT",
                isNotNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            ),
        )
        expectedWallpaperGroupsSchema.put(
            "fr",
            Column(
                name = "fr",
                type = "TEXT",
                isNotNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            ),
        )
        expectedWallpaperGroupsSchema.put(
            "ind",
            Column(
                name = "ind",
                type = "TEXT",
                isNotNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            ),
        )
        expectedWallpaperGroupsSchema.put(
            "it",
            Column(
                name = "it",
                type = "TEXT",
                isNotNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            ),
        )
        expectedWallpaperGroupsSchema.put(
            "jp",
            Column(
                name = "jp",
                type = "TEXT",
                isNotNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            ),
        )
        expectedWallpaperGroupsSchema.put(
            "kr",
            Column(
                name = "kr",
                type = "TEXT",
                isNotNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            ),
        )
        expectedWallpaperGroupsSchema.put(
            "th",
            Column(
                name = "th",
                type = "TEXT",
                isNotNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            ),
        )
        expectedWallpaperGroupsSchema.put(
            "ar",
            Column(
                name = "ar",
                type = "TEXT",
                isNotNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            ),
        )
        expectedWallpaperGroupsSchema.put(
            "nl",
            Column(
                name = "nl",
                type = "TEXT",
                isNotNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            ),
        )
        expectedWallpaperGroupsSchema.put(
            "pl",
            Column(
                name = "pl",
                type = "TEXT",
                isNotNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            ),
        )
        expectedWallpaperGroupsSchema.put(
            "vi",
            Column(
                name = "vi",
                type = "TEXT",
                isNotNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            ),
        )
        // Both sets stay empty because WallpaperGroups is expected to declare no foreign keys and
        // no indices, which matches its CREATE statement.
        val foreignKeysWallpaperGroups: MutableSet<TableInfo.ForeignKey?> =
            LinkedHashSet<TableInfo.ForeignKey?>()
        val indicesWallpaperGroups: MutableSet<TableInfo.Index?> =
            LinkedHashSet<TableInfo.Index?>()
        // TableInfo pairs the table name with its expected columns, foreign keys and indices. The
        // name must match the one passed to TableInfoReader.read just below, or the wrong table
        // would be compared.
        val infoWallpaperGroups: TableInfo = TableInfo(
            "WallpaperGroups",
            expectedWallpaperGroupsSchema,
            foreignKeysWallpaperGroups,
            indicesWallpaperGroups,
        )
        // Reads the actual shape of WallpaperGroups from the live connection, so the check
        // reflects what is on disk, not what createAllTables would produce.
        val existingWallpaperGroups: TableInfo = TableInfoReader.read(
            connection,
            "WallpaperGroups",
        )
        // The comparison uses TableInfo's equality. On a mismatch the method ends here, and the
        // remaining six tables stay unchecked.
        if (infoWallpaperGroups != existingWallpaperGroups) {
            // The message holds the table name, the entity class in parentheses, then the expected
            // and found TableInfo, each under its own label, so both shapes appear side by side as
            // text.
            return SourceApplicationInfo(
                1,
                "WallpaperGroups(wallpapers.database.room.entity.WallpaperGroupEntity).\n" +
                    " Expected:\n" + infoWallpaperGroups + "\n" +
                    " Found:\n" + existingWallpaperGroups,
                false,
            )
        }
        // Wallpapers follows the same pattern with seven columns; the text id is the sole key.
        val expectedWallpapersSchema: MutableMap<String, Column?> =
            LinkedHashMap<String, Column?>()
        expectedWallpapersSchema.put(
            "id",
            Column(
                name = "id",
                type = "TEXT",
                isNotNull = true,
                primaryKeyPosition = 1,
                defaultValue = null,
                createdFrom = 1,
            ),
        )
        expectedWallpapersSchema.put(
            "mini_image_url",
            Column(
                name = "mini_image_url",
                type = "TEXT",
                isNotNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            ),
        )
        expectedWallpapersSchema.put(
            "full_image_url",
            Column(
                name = "full_image_url",
                type = "TEXT",
                isNotNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            ),
        )
        expectedWallpapersSchema.put(
            "layouts",
            Column(
                name = "layouts",
                type = "TEXT",
                isNotNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            ),
        )
        expectedWallpapersSchema.put(
            "type",
            Column(
                name = "type",
                type = "TEXT",
                isNotNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            ),
        )
        // downloads is INTEGER both here and in the SQL. Declaring it TEXT in only one of the two
        // places would make this comparison fail.
        expectedWallpapersSchema.put(
            "downloads",
            Column(
                name = "downloads",
                type = "INTEGER",
                isNotNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            ),
        )
        // groupIds keeps its camel-case SQL name, unlike the snake_case columns around it, and
        // both the key and the name must be spelled as in the CREATE statement.
        expectedWallpapersSchema.put(
            "groupIds",
            Column(
                name = "groupIds",
                type = "TEXT",
                isNotNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            ),
        )
        // No foreign keys are expected, so the link from groupIds to WallpaperGroups is not
        // checked by the schema either.
        val foreignKeysWallpapers: MutableSet<TableInfo.ForeignKey?> =
            LinkedHashSet<TableInfo.ForeignKey?>()
        val indicesWallpapers: MutableSet<TableInfo.Index?> =
            LinkedHashSet<TableInfo.Index?>()
        val infoWallpapers: TableInfo = TableInfo(
            "Wallpapers",
            expectedWallpapersSchema,
            foreignKeysWallpapers,
            indicesWallpapers,
        )
        val existingWallpapers: TableInfo = TableInfoReader.read(
            connection,
            "Wallpapers",
        )
        // Reaching this point means WallpaperGroups matched. A mismatch now reports Wallpapers and
        // stops before Events.
        if (infoWallpapers != existingWallpapers) {
            return SourceApplicationInfo(
                1,
                "Wallpapers(wallpapers.database.room.entity.WallpaperEntity).\n" +
                    " Expected:\n" + infoWallpapers + "\n" +
                    " Found:\n" + existingWallpapers,
                false,
            )
        }
        // Events has three columns, with the autoincrement id expected as an INTEGER key at
        // position 1.
        val expectedEventsSchema: MutableMap<String, Column?> =
            LinkedHashMap<String, Column?>()
        expectedEventsSchema.put(
            "id",
            Column(
                name = "id",
                type = "INTEGER",
                isNotNull = true,
                primaryKeyPosition = 1,
                defaultValue = null,
                createdFrom = 1,
            ),
        )
        expectedEventsSchema.put(
            "type",
            Column(
                name = "type",
                type = "TEXT",
                isNotNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            ),
        )
        expectedEventsSchema.put(
            "campaign_id",
            Column(
                name = "campaign_id",
                type = "TEXT",
                isNotNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            ),
        )
        val foreignKeysEvents: MutableSet<TableInfo.ForeignKey?> =
            LinkedHashSet<TableInfo.ForeignKey?>()
        val indicesEvents: MutableSet<TableInfo.Index?> =
            LinkedHashSet<TableInfo.Index?>()
        val infoEvents: TableInfo = TableInfo(
            "Events",
            expectedEventsSchema,
            foreignKeysEvents,
            indicesEvents,
        )
        val existingEvents: TableInfo = TableInfoReader.read(
            connection,
            "Events",
        )
        // An Events mismatch returns before fav_wallpapers is read.
        if (infoEvents != existingEvents) {
            return SourceApplicationInfo(
                1,
                "Events(wallpapers.database.room.entity.EventEntity).\n" +
                    " Expected:\n" + infoEvents + "\n" +
                    " Found:\n" + existingEvents,
                false,
            )
        }
        // fav_wallpapers expects ten columns in CREATE order: the Wallpapers set plus index,
        // is_favourite and is_premium.
        val expectedFavWallpapersSchema: MutableMap<String, Column?> =
            LinkedHashMap<String, Column?>()
        expectedFavWallpapersSchema.put(
            "id",
            Column(
                name = "id",
                type = "TEXT",
                isNotNull = true,
                primaryKeyPosition = 1,
                defaultValue = null,
                createdFrom = 1,
            ),
        )
        // The map key is plain index; the backquotes are needed only inside SQL text.
        expectedFavWallpapersSchema.put(
            "index",
            Column(
                name = "index",
                type = "TEXT",
                isNotNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            ),
        )
        expectedFavWallpapersSchema.put(
            "mini_image_url",
            Column(
                name = "mini_image_url",
                type = "TEXT",
                isNotNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            ),
        )
        expectedFavWallpapersSchema.put(
            "full_image_url",
            Column(
                name = "full_image_url",
                type = "TEXT",
                isNotNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            ),
        )
        expectedFavWallpapersSchema.put(
            "layouts",
            Column(
                name = "layouts",
                type = "TEXT",
                isNotNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            ),
        )
        expectedFavWallpapersSchema.put(
            "type",
            Column(
                name = "type",
                type = "TEXT",
                isNotNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            ),
        )
        expectedFavWallpapersSchema.put(
            "downloads",
            Column(
                name = "downloads",
                type = "INTEGER",
                isNotNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            ),
        )
        expectedFavWallpapersSchema.put(
            "groupIds",
            Column(
                name = "groupIds",
                type = "TEXT",
                isNotNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            ),
        )
        // is_favourite and is_premium are expected as INTEGER NOT NULL, exactly as the CREATE
        // statement declares them.
        expectedFavWallpapersSchema.put(
            "is_favourite",
            Column(
                name = "is_favourite",
                type = "INTEGER",
                isNotNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            ),
        )
        expectedFavWallpapersSchema.put(
            "is_premium",
            Column(
                name = "is_premium",
                type = "INTEGER",
                isNotNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            ),
        )
        val foreignKeysFavWallpapers: MutableSet<TableInfo.ForeignKey?> =
            LinkedHashSet<TableInfo.ForeignKey?>()
        val indicesFavWallpapers: MutableSet<TableInfo.Index?> =
            LinkedHashSet<TableInfo.Index?>()
        val infoFavWallpapers: TableInfo = TableInfo(
            "fav_wallpapers",
            expectedFavWallpapersSchema,
            foreignKeysFavWallpapers,
            indicesFavWallpapers,
        )
        val existingFavWallpapers: TableInfo = TableInfoReader.read(
            connection,
            "fav_wallpapers",
        )
        // A mismatch here names FavouriteWallpaperEntity in the message and skips the last three
        // tables.
        if (infoFavWallpapers != existingFavWallpapers) {
            return SourceApplicationInfo(
                1,
                "fav_wallpapers(wallpapers.database.room.entity.FavouriteWallpaperEntity).\n" +
                    " Expected:\n" + infoFavWallpapers + "\n" +
                    " Found:\n" + existingFavWallpapers,
                false,
            )
        }
        // purchased_wallpapers lists wallpaper_id and wallpaper_index before id, mirroring the
        // column order of its CREATE statement.
        val expectedPurchasedWallpapersSchema: MutableMap<String, Column?> =
            LinkedHashMap<String, Column?>()
        // wallpaper_id has primaryKeyPosition 0, so it is not part of the key, and duplicate
        // values pass both SQLite and this check.
        expectedPurchasedWallpapersSchema.put(
            "wallpaper_id",
            Column(
                name = "wallpaper_id",
                type = "TEXT",
                isNotNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            ),
        )
        expectedPurchasedWallpapersSchema.put(
            "wallpaper_index",
            Column(
                name = "wallpaper_index",
                type = "TEXT",
                isNotNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            ),
        )
        // id comes last but is still the key, position 1 of 1. It is INTEGER because SQLite
        // accepts AUTOINCREMENT only on an INTEGER PRIMARY KEY.
        expectedPurchasedWallpapersSchema.put(
            "id",
            Column(
                name = "id",
                type = "INTEGER",
                isNotNull = true,
                primaryKeyPosition = 1,
                defaultValue = null,
                createdFrom = 1,
            ),
        )
        val foreignKeysPurchasedWallpapers: MutableSet<TableInfo.ForeignKey?> =
            LinkedHashSet<TableInfo.ForeignKey?>()
        val indicesPurchasedWallpapers: MutableSet<TableInfo.Index?> =
            LinkedHashSet<TableInfo.Index?>()
        val infoPurchasedWallpapers: TableInfo = TableInfo(
            "purchased_wallpapers",
            expectedPurchasedWallpapersSchema,
            foreignKeysPurchasedWallpapers,
            indicesPurchasedWallpapers,
        )
        val existingPurchasedWallpapers: TableInfo = TableInfoReader.read(
            connection,
            "purchased_wallpapers",
        )
        // When this check fails, only today_top_wallpapers and purchases remain unread.
        if (infoPurchasedWallpapers != existingPurchasedWallpapers) {
            return SourceApplicationInfo(
                1,
                "purchased_wallpapers(wallpapers.database.room.entity.PurchasedWallpaperEntity).\n" +
                    " Expected:\n" + infoPurchasedWallpapers + "\n" +
                    " Found:\n" + existingPurchasedWallpapers,
                false,
            )
        }
        // today_top_wallpapers expects nine columns: the fav_wallpapers list without is_favourite.
        val expectedTodayTopWallpapersSchema: MutableMap<String, Column?> =
            LinkedHashMap<String, Column?>()
        expectedTodayTopWallpapersSchema.put(
            "id",
            Column(
                name = "id",
                type = "TEXT",
                isNotNull = true,
                primaryKeyPosition = 1,
                defaultValue = null,
                createdFrom = 1,
            ),
        )
        expectedTodayTopWallpapersSchema.put(
            "index",
            Column(
                name = "index",
                type = "TEXT",
                isNotNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            ),
        )
        expectedTodayTopWallpapersSchema.put(
            "mini_image_url",
            Column(
                name = "mini_image_url",
                type = "TEXT",
                isNotNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            ),
        )
        expectedTodayTopWallpapersSchema.put(
            "full_image_url",
            Column(
                name = "full_image_url",
                type = "TEXT",
                isNotNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            ),
        )
        expectedTodayTopWallpapersSchema.put(
            "layouts",
            Column(
                name = "layouts",
                type = "TEXT",
                isNotNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            ),
        )
        expectedTodayTopWallpapersSchema.put(
            "type",
            Column(
                name = "type",
                type = "TEXT",
                isNotNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            ),
        )
        expectedTodayTopWallpapersSchema.put(
            "downloads",
            Column(
                name = "downloads",
                type = "INTEGER",
                isNotNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            ),
        )
        expectedTodayTopWallpapersSchema.put(
            "groupIds",
            Column(
                name = "groupIds",
                type = "TEXT",
                isNotNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            ),
        )
        // is_premium is the last expected column, so a live table that still has an is_favourite
        // column would differ and fail here.
        expectedTodayTopWallpapersSchema.put(
            "is_premium",
            Column(
                name = "is_premium",
                type = "INTEGER",
                isNotNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            ),
        )
        val foreignKeysTodayTopWallpapers: MutableSet<TableInfo.ForeignKey?> =
            LinkedHashSet<TableInfo.ForeignKey?>()
        val indicesTodayTopWallpapers: MutableSet<TableInfo.Index?> =
            LinkedHashSet<TableInfo.Index?>()
        val infoTodayTopWallpapers: TableInfo = TableInfo(
            "today_top_wallpapers",
            expectedTodayTopWallpapersSchema,
            foreignKeysTodayTopWallpapers,
            indicesTodayTopWallpapers,
        )
        val existingTodayTopWallpapers: TableInfo = TableInfoReader.read(
            connection,
            "today_top_wallpapers",
        )
        // A mismatch here names TodayTopWallpaperEntity and leaves only purchases unchecked.
        if (infoTodayTopWallpapers != existingTodayTopWallpapers) {
            return SourceApplicationInfo(
                1,
                "today_top_wallpapers(wallpapers.database.room.entity.TodayTopWallpaperEntity).\n" +
                    " Expected:\n" + infoTodayTopWallpapers + "\n" +
                    " Found:\n" + existingTodayTopWallpapers,
                false,
            )
        }
        // purchases is the last table checked, with eight columns and an INTEGER autoincrement id
        // as the key.
        val expectedPurchasesSchema: MutableMap<String, Column?> =
            LinkedHashMap<String, Column?>()
        expectedPurchasesSchema.put(
            "id",
            Column(
                name = "id",
                type = "INTEGER",
                isNotNull = true,
                primaryKeyPosition = 1,
                defaultValue = null,
                createdFrom = 1,
            ),
        )
        expectedPurchasesSchema.put(
            "sku",
            Column(
                name = "sku",
                type = "TEXT",
                isNotNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            ),
        )
        expectedPurchasesSchema.put(
            "purchase_token",
            Column(
                name = "purchase_token",
                type = "TEXT",
                isNotNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            ),
        )
        expectedPurchasesSchema.put(
            "order_id",
            Column(
                name = "order_id",
                type = "TEXT",
                isNotNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            ),
        )
        // purchase_time and price_micro_value are both expected as INTEGER; a TEXT declaration on
        // either side would break the equality.
        expectedPurchasesSchema.put(
            "purchase_time",
            Column(
                name = "purchase_time",
                type = "INTEGER",
                isNotNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            ),
        )
        expectedPurchasesSchema.put(
            "price_micro_value",
            Column(
                name = "price_micro_value",
                type = "INTEGER",
                isNotNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            ),
        )
        expectedPurchasesSchema.put(
            "currency",
            Column(
                name = "currency",
                type = "TEXT",
                isNotNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            ),
        )
        expectedPurchasesSchema.put(
            "is_refunded",
            Column(
                name = "is_refunded",
                type = "INTEGER",
                isNotNull = true,
                primaryKeyPosition = 0,
                defaultValue = null,
                createdFrom = 1,
            ),
        )
        val foreignKeysPurchases: MutableSet<TableInfo.ForeignKey?> =
            LinkedHashSet<TableInfo.ForeignKey?>()
        val indicesPurchases: MutableSet<TableInfo.Index?> =
            LinkedHashSet<TableInfo.Index?>()
        val infoPurchases: TableInfo = TableInfo(
            "purchases",
            expectedPurchasesSchema,
            foreignKeysPurchases,
            indicesPurchases,
        )
        val existingPurchases: TableInfo = TableInfoReader.read(
            connection,
            "purchases",
        )
        // Unlike the earlier tables, equality here is the success path: all six earlier checks
        // have already passed, so a match returns a null message and true.
        return if (infoPurchases == existingPurchases) {
            SourceApplicationInfo(
                1,
                null,
                true,
            )
        } else {
            // Failure on this last table still reports only purchases, using the same message
            // layout as the other tables.
            SourceApplicationInfo(
                1,
                "purchases(wallpapers.database.room.entity.PurchaseEntity).\n" +
                    " Expected:\n" + infoPurchases + "\n" +
                    " Found:\n" + existingPurchases,
                false,
            )
        }
    }
}
