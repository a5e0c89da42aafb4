package logging;

import android.util.Log;

import org.json.JSONObject;

import app.tracking2.Singular;
import app.tracking2.StartTask;

/**
 * A tagged logger (kind 12) that also serves as the plain response handler (kind 9): a request is
 * accepted when the server answers 200 with JSON status "ok".
 */
public final class Logger implements StartTask {
    public final int kind;
    public final String tag;

    public Logger(int kind) {
        this(kind, "Singular");
    }

    public Logger(int kind, String tag) {
        this.kind = kind;
        this.tag = tag;
    }

    public static void warn() {
        Log.w("Logger", "warning");
    }

    @Override
    public boolean b(Singular client, int statusCode, String response) {
        if (statusCode != 200) {
            return false;
        }
        try {
            return new JSONObject(response).optString("status", "").equalsIgnoreCase("ok");
        } catch (Throwable error) {
            Log.w(tag, "Unreadable response", error);
            return false;
        }
    }
}
