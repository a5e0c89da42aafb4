/*
 * Wraps one wallpaper id in a callable whose behaviour is fixed by the kind given at construction.
 * It either answers a favourite lookup on an open SQLite connection or writes accessibility
 * semantics onto a Compose receiver. The argument's real type must match the kind, because each
 * branch casts it unchecked.
 */
package app.wallpaper.store

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.sqlite.SQLiteConnection

class FavouriteQuery(private val wallpaperId: String, private val kind: Int) : (Any) -> Any {

    // Kind 0 checks the favourite flag in the database; any other kind describes the image for accessibility.
    override fun invoke(connection: Any): Any = when (kind) {
        0 -> {
            val statement = (connection as SQLiteConnection).prepare(
                "SELECT EXISTS(SELECT * FROM fav_wallpapers WHERE id = ? AND is_favourite = 1)"
            )
            try {
                statement.bindText(1, wallpaperId)
                // EXISTS yields a single row holding 0 or 1, so the result is true only when a row
                // with this id has is_favourite set to 1.
                statement.step() && statement.getLong(0).toInt() != 0
            } finally {
                // Closing in finally releases the prepared statement even when binding or stepping
                // throws.
                statement.close()
            }
        }

        else -> {
            val receiver = connection as SemanticsPropertyReceiver
            receiver.contentDescription = wallpaperId
            receiver.role = Role.Image
            Unit
        }
    }
}
