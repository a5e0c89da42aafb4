/*
 * Holds the process-wide tracker state: the application, a started worker queue, a storage
 * dispatcher backed by a SQLite helper, persisted global properties, and the install and device
 * data read by the session builder. getInstance creates one shared instance lazily, and static
 * code such as sendSessionEvent and EventTask reads it through the instance field, so it must
 * exist before they run. sendSessionEvent collects timestamp, key, deep-link, device and install
 * fields into a session start request and enqueues it on the dispatcher. queueEvent posts an event
 * to the worker only once the instance is started and has a session task; otherwise it schedules a
 * limited number of delayed retries.
 */
package app.tracking2;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONObject;

import app.analytics.CallbackDispatcher;
import config.TrackerConfig;
import logging.Logger;
import app.runtime.TaskRunnable;
import app.support.ValueUtils;

/**
 * The core class that handle Singular stuff.
 */
public final class Singular {
    /**
     * Counts the delayed retries made by queueEvent across all events; once it reaches 10, events
     * that arrive before the tracker is ready are dropped.
     */
    public static int retryCount = 0;

    static {
        new Logger(12, "Instance");
    }

    public final Application application;
    public final TaskQueue workerQueue;
    /**
     * Receives session start requests and events; it is built around the "api" task queue created
     * in the constructor.
     */
    public final Dispatcher storage;
    /**
     * String keys and values, restored from and saved to the "global_properties" preference as
     * JSON.
     */
    public HashMap globalProperties;
    public SessionTask sessionTask;

    public boolean started = false;
    /**
     * True while the next session should be reported as an install; sendSessionEvent reads it to
     * add install referrer data and then clears it.
     */
    public boolean isInstall = false;
    public DeviceInfo deviceInfo;
    public double installRefTime;
    public Map installReferrer;
    public Map campaignData;
    public Map extraData;
    public String dtReferrer;

    public TrackerConfig config;

    /**
     * Volatile, so the double-checked locking in getInstance hands other threads a fully
     * constructed instance.
     */
    public static volatile Singular instance;

    /**
     * Creates the instance at most once under the class lock, but overwrites its config on every
     * call, so the config passed most recently wins.
     */
    public static Singular getInstance(Context context, TrackerConfig config) {
        if (instance == null) {
            synchronized (Singular.class) {
                if (instance == null) {
                    instance = new Singular(context, config);
                }
            }
        }

        instance.config = config;
        return instance;
    }

    /**
     * Throws IllegalStateException when the application context is not an Application, before any
     * queue or storage is built.
     */
    public Singular(Context context, TrackerConfig config) {
        Context appContext = context.getApplicationContext();
        if (appContext instanceof Application) {
            this.application = (Application) appContext;
        } else {
            throw new IllegalStateException("Context failed to cast to ApplicationContext");
        }

        this.config = config;

        // The worker queue is started here; the dispatcher gets its own "api" queue and a storage
        // whose callback dispatcher wraps the "singular-1.db" helper at version 1.
        this.workerQueue = new TaskQueue("worker");
        TaskQueue confThread = new TaskQueue("api");
        Storage storage = new Storage();
        DatabaseHelper databaseHelper = new DatabaseHelper(context.getApplicationContext(), "singular-1.db", null, 1);
        storage.dispatcher = new CallbackDispatcher(databaseHelper, 22);
        this.storage = new Dispatcher(confThread, context, storage);

        this.workerQueue.start();

        // Missing or malformed saved JSON falls back to an empty object, so startup does not fail
        // on bad preferences; a key whose value getString rejects is skipped.
        String propString = getPrefs().getString("global_properties", "{}");
        JSONObject propJson;
        try {
            propJson = new JSONObject(propString);
        } catch (Throwable ignore) {
            propJson = new JSONObject();
        }
        HashMap props = new HashMap();
        Iterator keys = propJson.keys();
        while (keys.hasNext()) {
            try {
                String key = (String) keys.next();
                //noinspection unchecked
                props.put(key, propJson.getString(key));
            } catch (Throwable ignore) {
            }
        }
        this.globalProperties = props;

        if (this.config.globalProperties.size() != 0) {
            HashMap newProps = (HashMap) this.globalProperties.clone();
            Iterator configValues = this.config.globalProperties.values().iterator();
            if (configValues.hasNext()) {
                throw ValueUtils.unexpectedElement(configValues);
            }

            if (newProps.size() <= 5) {
                this.globalProperties = newProps;
                this.saveGlobalProperties();
                if (this.globalProperties == null) {
                    this.globalProperties = null;
                    this.saveGlobalProperties();
                }
            }
        }

        // Posted last, after the queues, storage and global properties above have been assigned.
        this.postToWorker(new TaskRunnable(this, false, this, 2));
    }

    /**
     * Reads the shared instance, so getInstance must have run and deviceInfo must be set; the ESP
     * link lookup below makes a blocking network call on the calling thread.
     */
    public static void sendSessionEvent(long timestamp) {
        SessionStartRequest request = new SessionStartRequest(timestamp);
        Singular singular = instance;
        SessionParams p = new SessionParams();
        p.add("s", String.valueOf(timestamp));
        p.add("a", singular.config.apiKey);
        Uri deeplinkUri;
        // A pending link from LinkResolver is flagged with pu=1 and processed below; without one,
        // deeplinkUri stays null and every link field is omitted.
        if (LinkResolver.getInstance().hasLink) {
            deeplinkUri = LinkResolver.getInstance().linkUri;
            p.add("pu", "1");
        } else {
            deeplinkUri = null;
        }
        p.add("ddl_enabled", String.valueOf(false));

        if (deeplinkUri != null) {
            // Only hierarchical, absolute links are examined; any other link adds no referrer,
            // extra or singular_link fields.
            if (deeplinkUri.isHierarchical()) {
                if (deeplinkUri.isAbsolute()) {
                    String referrer = deeplinkUri.getQueryParameter("referrer");
                    String ddlQuery = deeplinkUri.getQuery();
                    if (!Utils.isEmpty(referrer)) {
                        p.add("ref", referrer);
                    }
                    if (!Utils.isEmpty(ddlQuery)) {
                        p.add("extra", ddlQuery);
                    }

                    if (Utils.isEspLink(deeplinkUri)) {
                        // the link is replaced by its redirect target, or cleared if there is none
                        Uri redirectUri = null;
                        HttpURLConnection urlc = null;
                        try {
                            p.add("esp_link", deeplinkUri.toString());
                            URL url = new URL(deeplinkUri.toString());
                            // The same timeout applies to connect and read, and redirects are not
                            // followed, so the Location header of the first response can be read.
                            int a = UrlConfig.connectTimeout;
                            if (url.getProtocol().equalsIgnoreCase("https")) {
                                urlc = (HttpsURLConnection) url.openConnection();
                            } else {
                                urlc = (HttpURLConnection) url.openConnection();
                            }
                            urlc.setConnectTimeout(a);
                            urlc.setReadTimeout(a);
                            urlc.setInstanceFollowRedirects(false);
                            urlc.connect();
                            String redirectLoc = urlc.getHeaderField("Location");
                            if (redirectLoc != null) {
                                redirectUri = Uri.parse(redirectLoc);
                            }
                        } catch (IOException ex) {
                            //doNothing
                        } finally {
                            if (urlc != null) {
                                urlc.disconnect();
                            }
                        }
                        // An IOException or a response without Location leaves redirectUri null,
                        // which drops the link, so no singular_link fields are sent.
                        deeplinkUri = redirectUri;
                    }

                    if (deeplinkUri != null) {
                        Uri uriWithScheme;
                        if (deeplinkUri.getScheme() == null) {
                            String str = deeplinkUri.toString();
                            uriWithScheme = Uri.parse("https://" + str);
                        } else {
                            uriWithScheme = deeplinkUri;
                        }

                        if (uriWithScheme.getHost() != null) {
                            // Resolving is required only for an ESP, tracking or custom link from
                            // which no deep link can be extracted; in every other case the link is
                            // handled locally now and the flag is sent as false.
                            boolean hasSuccessfulResolve = Utils.isEspLink(deeplinkUri) || Utils.isTrackingLink(deeplinkUri) || Utils.isCustomLink(deeplinkUri);
                            if (hasSuccessfulResolve) {
                                if (Utils.extractDeepLink(deeplinkUri) != null) {
                                    hasSuccessfulResolve = false;
                                }
                            }
                            if (!hasSuccessfulResolve) {
                                Utils.handleLink(deeplinkUri);
                            }

                            p.add("singular_link", deeplinkUri.toString());
                            p.add("singular_link_resolve_timeout", String.valueOf(0L));
                            p.add("singular_link_resolve_required", String.valueOf(hasSuccessfulResolve));
                        }
                    }
                }
            }
        }

        p.addSessionInfo(singular, true);

        {
            DeviceInfo dInfo = singular.deviceInfo;
            String aifaIDs = dInfo.abi;
            String userAgent = dInfo.userAgent;

            p.add("ab", aifaIDs);
            p.add("av", dInfo.appVersion);
            p.add("br", dInfo.brand);
            p.add("de", dInfo.device);
            p.add("ma", dInfo.manufacturer);
            p.add("mo", dInfo.model);
            p.add("n", dInfo.packageName);
            p.add("pr", dInfo.product);
            p.add("sdk", singular.deviceInfo.sdkVersion);

            // "-1" when no ad id source is known, otherwise the limit-tracking flag
            String dntValue;
            // For example, with hasAdId false, hasAlternateAdId true and limitAdTracking true, dnt
            // is "1"; with both id flags false it is "-1" whatever the tracking flag says.
            if (dInfo.hasAdId) {
                dntValue = "0";
                boolean isDntEnabled = dInfo.limitAdTracking;
                if (isDntEnabled) {
                    dntValue = "1";
                }
            } else if (dInfo.hasAlternateAdId) {
                dntValue = "0";
                if (dInfo.limitAdTracking) {
                    dntValue = "1";
                }

            } else {
                dntValue = "-1";
            }

            p.add("dnt", dntValue);
            p.add("v", dInfo.osVersion);

            if (!Utils.isEmpty(dInfo.installSource)) {
                p.add("src", dInfo.installSource);
            }
            if (!Utils.isEmpty(dInfo.ri)) {
                p.add("ri", dInfo.ri);
            }
            if (!Utils.isEmpty(dInfo.fi)) {
                p.add("fi", dInfo.fi);
            }

            // The three values are sent together or not at all; if any one is empty, none is
            // added.
            if (!Utils.isEmpty(dInfo.apc) && !Utils.isEmpty(dInfo.apg) && !Utils.isEmpty(dInfo.aps)) {
                p.add("apc", dInfo.apc);
                p.add("apg", dInfo.apg);
                p.add("aps", dInfo.aps);
            }

            p.add("lc", Locale.getDefault().toString());
            p.add("install_time", Long.valueOf(dInfo.installTime).toString());
            p.add("update_time", Long.valueOf(dInfo.updateTime).toString());
            p.add("current_device_time", Long.valueOf(Utils.clock.now()).toString());
            p.add("device_type", dInfo.deviceType);
            p.add("custom_user_id", dInfo.customUserId);
            if (!Utils.isEmpty(userAgent)) {
                p.add("device_user_agent", userAgent);
            }
            p.add("c", Utils.getConnectionType(singular.application));

            // "is" is always sent, and is "true" only for an install session.
            if (singular.isInstall) {
                p.add("is", String.valueOf(true));
            } else {
                p.add("is", String.valueOf(false));
            }

            if (singular.isInstall) {
                if (singular.installReferrer != null) {
                    p.add("install_ref", (new JSONObject(singular.installReferrer)).toString());
                }
                p.add("install_ref_timeinterval", String.valueOf(singular.installRefTime));
                // Campaign data is copied first and extra data second, so on a duplicate key the
                // extra data value wins; with both maps null, referrer_data is "{}".
                HashMap referData = new HashMap();
                Map map1 = singular.campaignData;
                if (map1 != null) {
                    referData.putAll(map1);
                }
                Map map2 = singular.extraData;
                if (map2 != null) {
                    referData.putAll(map2);
                }
                p.add("referrer_data", (new JSONObject(referData)).toString());
            }

            // dt_referrer needs both an install session and a non-null value.
            if (singular.isInstall & singular.dtReferrer != null) {
                p.add("dt_referrer", singular.dtReferrer);
            }

            p.add("asid_timeinterval", String.valueOf(Utils.asidTimeInterval));
            p.add("asid_scope", String.valueOf(Utils.asidScope));

            String ek = Utils.ek;
            if (!Utils.isEmpty(ek)) {
                p.add("ek", ek);
            }
        }

        request.putAll(p);

        // isInstall is cleared only after the request is enqueued, so only the first session built
        // while it is set reports install data.
        Singular.instance.storage.enqueue(request);

        Singular.instance.isInstall = false;
    }

    /**
     * Mode 0 is private; the global properties and the stop flag both live in the
     * "singular-pref-session" file.
     */
    public final SharedPreferences getPrefs() {
        return this.application.getSharedPreferences("singular-pref-" + "session", 0);
    }

    public final void queueEvent(Callback event) {
        // A stored stop_all_tracking flag drops the event before any readiness check or retry.
        if (getPrefs().getBoolean("stop_all_tracking", false)) {
            return;
        }
        // Ready means started, with a shared instance and a session task; the event is then posted
        // to the worker at once.
        if (this.started && instance != null && this.sessionTask != null) {
            this.postToWorker(new androidx.lifecycle.g0_2(event, 13));
            return;
        }
        // not ready yet: retry a limited number of times
        TaskRunnable retry = new TaskRunnable(this, false, event, 3);
        // The retry runs on the worker after 200 ms; the counter is shared by all events, so after
        // ten retries in total none are scheduled and later early events are dropped.
        if (retryCount < 10) {
            this.workerQueue.getHandler().postDelayed(retry, 200);
            retryCount++;
        }
    }

    public final void postToWorker(Runnable runnable) {
        this.workerQueue.getHandler().post(runnable);
    }

    public final void saveGlobalProperties() {
        // A null map is replaced by an empty one, so "{}" is stored instead of the JSON conversion
        // failing.
        if (this.globalProperties == null) {
            this.globalProperties = new HashMap();
        }

        SharedPreferences.Editor editor = getPrefs().edit();
        editor.putString("global_properties", (new JSONObject(this.globalProperties)).toString());
        // commit writes synchronously, and its success result is ignored.
        editor.commit();
    }
}
