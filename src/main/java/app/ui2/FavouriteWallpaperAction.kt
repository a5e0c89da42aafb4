/*
 * Runs one callback chosen by kind with wallpaperId as its key. Some kinds set semantics on a
 * SemanticsPropertyReceiver, and kinds 1 to 4 run SQL through an SQLiteConnection. The last branch
 * merges a String with wallpaperId. Kinds 2 and 4 return a Boolean, the string branch returns the
 * new string, and the rest return Unit. Each statement binds wallpaperId as parameter 1 and is
 * closed in finally, even if step throws.
 */
package app.ui2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.sqlite.SQLiteConnection

class FavouriteWallpaperAction(public val wallpaperId: String, public val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when(kind){
        0->{i3.y_2.c(p1 as SemanticsPropertyReceiver, wallpaperId)
            i3.y_2.f(p1, 5)}
        1->{
            val c=wallpaperId
            val connection = p1 as SQLiteConnection
            // This only updates an existing row, so an unknown id changes nothing and raises no
            // error.
            val _stmt = connection.prepare("UPDATE fav_wallpapers SET is_favourite = 1 WHERE id = ?")
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, c)
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
        2->{
            val c=wallpaperId
            val connection = p1 as SQLiteConnection
            val _stmt = connection.prepare("SELECT EXISTS(SELECT * FROM fav_wallpapers WHERE id = ?)")
            return try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, c)
                val _result: Boolean
                // EXISTS yields one row of 0 or 1, so 1 maps to true, and the else branch covers a
                // step that returns no row.
                if (_stmt.step()) {
                    val _tmp: Int
                    _tmp = _stmt.getLong(0).toInt()
                    _result = _tmp != 0
                } else {
                    _result = false
                }
                _result
            } finally {
                _stmt.close()
            }
        }
        3->{
            val c=wallpaperId
            val connection = p1 as SQLiteConnection
            val _stmt = connection.prepare("UPDATE fav_wallpapers SET is_favourite = 0 WHERE id = ?")
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, c)
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
        4->{
            val c=wallpaperId
            val connection = p1 as SQLiteConnection
            // Same EXISTS pattern as kind 2, keyed on wallpaper_id in the purchase table.
            val _stmt = connection.prepare("SELECT EXISTS(SELECT * FROM purchased_wallpapers WHERE wallpaper_id = ?)")
            return try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, c)
                val _result: Boolean
                if (_stmt.step()) {
                    val _tmp: Int
                    _tmp = _stmt.getLong(0).toInt()
                    _result = _tmp != 0
                } else {
                    _result = false
                }
                _result
            } finally {
                _stmt.close()
            }
        }
        5->{
            i3.y_2.e(p1 as SemanticsPropertyReceiver, wallpaperId)
        }
        6->{i3.y_2.e(p1 as SemanticsPropertyReceiver,wallpaperId)
            i3.w_2.s.a(
                p1 as SemanticsPropertyReceiver,0f
            )}
        7->{
            i3.y_2.d(p1 as SemanticsPropertyReceiver,1)
            i3.y_2.e(p1,wallpaperId)
        }
        else->{
            var colument=p1 as String
            // If the check passes, the longer string wins and a tie keeps the input. Otherwise
            // wallpaperId is prefixed, so "42" and "abc" give "42abc".
            colument=if(qp.p_2.y0(colument)){
                if (colument.length < wallpaperId.length) wallpaperId else colument
            } else {
                "${wallpaperId}$colument"
            }
            return colument
        }
        }
        return Unit
    }
}
