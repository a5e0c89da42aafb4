package icons;

import android.database.SQLException;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

/** Helpers of compiled-form code: a drawable resource as a painter, and the database's error. */
public final class IconResources {
    private IconResources() {
    }

    /** The drawable [id] as a painter, read with the caller's composer. */
    public static Painter painterResource(int id, int changed, Composer composer) {
        return PainterResources_androidKt.painterResource(id, composer, changed);
    }

    /** Fails with the database's error [code] (5 is SQLITE_BUSY) and [message]; never returns. */
    public static void logMessage(int code, String message) {
        throw new SQLException("Error code: " + code + ", message: " + message);
    }
}
