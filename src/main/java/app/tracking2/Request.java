package app.tracking2;

import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A request to the tracking server: its parameters, plus its type and creation time.
 */
public abstract class Request extends HashMap<String, String> {
    public static int logLevel = Utils.logLevel;

    public final String type;
    public final long timestamp;

    protected Request(String type, long timeMillis) {
        this.type = type;
        this.timestamp = timeMillis;
    }

    /** The server path the request goes to, e.g. "/event". */
    public abstract String getEndpoint();

    /** The handler of the server's answer. */
    public abstract StartTask newTask();

    public long getId() {
        return timestamp;
    }

    public boolean isValid() {
        return !isEmpty();
    }

    /** Adds the saved global properties before a send. */
    public void prepare() {
        Singular singular = Singular.instance;
        if (singular != null && singular.globalProperties != null && !singular.globalProperties.isEmpty()) {
            put("global_properties", new JSONObject(singular.globalProperties).toString());
        }
    }

    /** True when a send can be tried now: tracking is on and a network is up. */
    public boolean canSendNow() {
        Singular singular = Singular.instance;
        return singular != null
            && !singular.getPrefs().getBoolean("stop_all_tracking", false)
            && Utils.isConnected(singular.application);
    }

    public String toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("__TYPE__", type);
            json.put("__TIMESTAMP__", timestamp);
            json.put("params", new JSONObject(this));
        } catch (JSONException e) {
            Utils.reportError(e);
        }
        return json.toString();
    }

    public static Request fromJson(String text) throws JSONException {
        JSONObject json = new JSONObject(text);
        long time = json.getLong("__TIMESTAMP__");
        Request request = "SESSION_START".equals(json.getString("__TYPE__"))
            ? new SessionStartRequest(time) : new EventRequest(time);
        JSONObject params = json.getJSONObject("params");
        Iterator<String> keys = params.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            request.put(key, params.getString(key));
        }
        return request;
    }

    /**
     * Sends the request to the endpoint under UrlConfig.baseUrl; with no base URL set this throws
     * IOException, as an unreachable server does.
     */
    public boolean send(Singular singular) throws IOException {
        if (Utils.isEmpty(UrlConfig.baseUrl)) {
            throw new IOException("No tracking endpoint is set");
        }
        Uri.Builder builder = Uri.parse(UrlConfig.baseUrl + getEndpoint()).buildUpon();
        for (Map.Entry<String, String> entry : entrySet()) {
            builder.appendQueryParameter(entry.getKey(), entry.getValue());
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(builder.build().toString()).openConnection();
        connection.setConnectTimeout(UrlConfig.connectTimeout);
        connection.setReadTimeout(UrlConfig.readTimeout);
        try {
            int code = connection.getResponseCode();
            InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            if (in != null) {
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    body.write(buffer, 0, n);
                }
                in.close();
            }
            return newTask().b(singular, code, body.toString("UTF-8"));
        } finally {
            connection.disconnect();
        }
    }
}
