package app.push

import android.content.Context
import androidx.room.util.performSuspending
import app.coroutines2.FavoriteDaoProvider
import app.wallpaper9.Notification2
import app.wallpaper9.PushEvent
import app.wallpaper9.PushEventType
import app.wallpaper9.Token
import wallpapers.database.room.RoomDataBase

/**
 * The push events that could not be sent yet: the `Events` table, one row an event (its type and
 * the campaign id, or the device token, it is about).
 */
class PushEventsDao(private val context: Context) {
    private val database: RoomDataBase get() = RoomDataBase.getInstance(context)

    /** Keeps [event] for a later attempt; an event already kept stays as it is. */
    suspend fun insert(event: PushEvent) {
        performSuspending(database, false, true) { connection ->
            connection.prepare("INSERT OR IGNORE INTO `Events` (`id`,`type`,`campaign_id`) VALUES (nullif(?, 0),?,?)").use {
                it.bindLong(1, event.id)
                it.bindText(2, event.type.name)
                it.bindText(3, event.subject())
                it.step()
            }
        }
    }

    /** Every kept event, oldest first. */
    suspend fun getAll(): List<PushEvent> =
        performSuspending(database, true, false) { connection ->
            connection.prepare("SELECT * FROM Events").use { statement ->
                val columns = (0 until statement.getColumnCount()).associateBy { statement.getColumnName(it) }
                val events = ArrayList<PushEvent>()
                while (statement.step()) {
                    val type = PushEventType.valueOf(statement.getText(columns.getValue("type")))
                    val subject = statement.getText(columns.getValue("campaign_id"))
                    val data = if (type == PushEventType.SetDeviceToken) {
                        Token(subject)
                    } else {
                        Notification2(campaignId = subject, pushId = "", title = "", body = "", image = "", silent = false)
                    }
                    events.add(PushEvent(statement.getLong(columns.getValue("id")), type, data))
                }
                events
            }
        }

    /** Drops [event], once it has been sent. */
    suspend fun delete(event: PushEvent) {
        performSuspending(database, false, true) { connection ->
            connection.prepare("DELETE FROM `Events` WHERE `id` = ?").use {
                it.bindLong(1, event.id)
                it.step()
            }
        }
    }

    /** What the event is about, as the table keeps it: the device token or the campaign id. */
    private fun PushEvent.subject(): String = when (val data = data) {
        is Token -> data.token
        is Notification2 -> data.campaignId
        else -> ""
    }
}

/** The kept push events of the app's database. */
val FavoriteDaoProvider.pushDao: PushEventsDao
    get() = PushEventsDao(context)
