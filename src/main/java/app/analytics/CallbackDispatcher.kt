/*
 * Routes callbacks from many unrelated interfaces to one target object, and the target's runtime
 * type depends on the integer type code. Each method casts target to the type it expects, so
 * calling a method that does not fit the instance's target throws ClassCastException. The
 * secondary constructors choose the target: an open helper under code 7, or a Region, SparseArray,
 * CountDownLatch(1) or null from the code alone. Task listeners either count down the latch or
 * pass results on, and the ad listeners branch on type to reach the right ad object's callback.
 * The SQLite helpers use the events table as a bounded queue that is read and trimmed from the
 * lowest _id.
 */
package app.analytics

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteDriver
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.SupportSQLiteProgram
import androidx.sqlite.driver.SupportSQLiteConnection
import android.content.ContentValues
import android.database.Cursor
import android.database.SQLException
import android.database.sqlite.SQLiteDatabase
import android.graphics.Region
import android.graphics.Shader
import android.net.Uri
import android.util.Log
import android.util.SparseArray
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionListener
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdInteractionListener
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdInteractionListener
import com.google.ads.mediation.pangle.PangleMediationAdapter
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import app.analytics.e0_2
import app.analytics.g_2
import il.a
import il.k
import o6.d1_2
import o6.i1
import org.json.JSONException
import org.json.JSONObject
import x5.y0_2
import java.io.IOException
import java.util.HashMap
import java.util.UUID
import java.util.concurrent.CountDownLatch
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * target is a var because setShader can replace it later; type is fixed and is read only by the
 * methods that branch on it.
 */
class CallbackDispatcher(
    var target: Any?,
    val type: Int
    ) : PAGAppOpenAdInteractionListener, PAGInterstitialAdInteractionListener,
    PAGNativeAdInteractionListener, PAGRewardedAdInteractionListener, SQLiteDriver, f9.g_2,
    OnSuccessListener<Any?>, OnFailureListener,
    OnCanceledListener,

    o6.c1_2, ie.b_2, il.a_2 {

    /**
     * Wraps an open helper for the SQLiteDriver path; no branch in this class tests for code 7,
     * and open() just casts target.
     */
    constructor(openHelper: SupportSQLiteOpenHelper) : this(openHelper, 7)

    /**
     * Builds the target from the code alone; for example type 9 falls to the else branch and gets
     * CountDownLatch(1), which onSuccess, onFailure and onCanceled count down and awaitLatch waits
     * on.
     */
    constructor(type: Int) : this(
        when (type) {
            11 -> null
            12 -> Region()
            15 -> i6.d_2(5, 1.0f, false)
            17 -> SparseArray<Any>()
            else -> CountDownLatch(1)
        },
        type
    )

    /**
     * Ignores source and hands the target object itself to its own r member's f.
     */
    override fun f(source: d1_2) {
        val period = this.target as i6.k_2
        period.r.f(period)
    }

    override fun d(): Boolean {
        return true
    }


    /**
     * Type 9 only releases the latch and drops the result; every other type treats target as a
     * function object and invokes it with the result.
     */
    override fun onSuccess(result: Any?) {
        when (type) {
            9 -> {
                return (target as CountDownLatch).countDown()
            }


        }

        (this.target as i10.b_2).invoke(result)
    }

    fun setDeviceId(s: String?): Boolean {
        return false;
    }

    fun getVersion(): Int {
        return 1
    }



    /**
     * Casts without checking type, so a cancellation releases waiters the same way a success or
     * failure does under type 9.
     */
    override fun onCanceled() {
        return (this.target as CountDownLatch).countDown()
    }

    private fun clearState() {

    }


    /**
     * Logs first, then posts the error to the listener's handler so it is delivered on that
     * handler's thread; with no handler the error is only logged.
     */
    fun onAudioSinkError(exception: Exception) {
        a6.a_2.n("MediaCodecAudioRenderer", "Audio sink error", exception)
        val audioRendererEventListener = (target as e0_2).I0
        val handler = audioRendererEventListener.a
        if (handler != null) {
            handler.post( g_2(audioRendererEventListener, exception, 8 ) )
        }
    }

    /**
     * Inserts one row and returns the new row id, which SQLiteDatabase.insert gives as -1 when the
     * insert fails. Any SQLException is rethrown as IOException, and the database is closed on
     * every path.
     */
    @Throws(IOException::class)
    fun insertEvent(eventText: String): Long {
        val contentValues = ContentValues()
        contentValues.put("value", eventText)
        var writableDatabase: SQLiteDatabase? = null
        try {
            writableDatabase = (target as il.l0_2).writableDatabase
            val insert = writableDatabase.insert("events", null, contentValues)
            val storageValue = il.m0_2.b
            // Checked after the insert, so at most one oldest row is removed per call; for example
            // the 10001st row triggers a single popEvent and the table settles back at 10000.
            if (getEventCount(writableDatabase) > 10000) {
                popEvent(writableDatabase)
            }
            return insert
        } catch (e: SQLException) {
            throw IOException(e)
        } finally {
            writableDatabase?.close()
        }
    }

    /**
     * Does nothing until the counter s drops to zero; earlier calls only decrement it. The last
     * call flattens every child's J groups into one array in child order, so two children with 2
     * and 3 groups give 5 slots. It then stores the result in t and notifies r.
     */
    fun finishBuild() {
        val period = this.target as i6.k_2
        if (--period.s > 0) {
            return
        }
        // The first pass only sizes the array; the second pass fills it in the same order, calling
        // child.l() before each read just as the first pass does.
        var total = 0
        for (child in period.u) {
            child.l()
            total += child.J.a
        }
        val groups = arrayOfNulls<y0_2>(total)
        var index = 0
        for (child in period.u) {
            child.l()
            val length = child.J.a
            var j = 0
            while (j < length) {
                child.l()
                groups[index] = child.J.a(j)
                j++
                index++
            }
        }
        period.t = i1(*groups)
        period.r.a(period)
    }

    /**
     * Waits at most 5 seconds and returns false on timeout instead of throwing; it returns true
     * once any countDown has happened.
     */
    @Throws(InterruptedException::class)
    fun awaitLatch(): Boolean {
        return (target as CountDownLatch).await(5, TimeUnit.SECONDS)
    }

    /**
     * Type 23 copies only the dt_referrer entry, as text, into the client's k field and ignores a
     * null map. Other types forward to ReferrerResultHandler.z, passing null through or a new map
     * whose keys all carry a fixed prefix while the values stay the same.
     */
    fun publishResult(result: Map<String?, Any?>?) {
        if (type == 23) {
            if (result != null) {
                if (result.containsKey("dt_referrer")) {
                    (target as il.q0_2).k = result.get("dt_referrer")!!.toString()
                }
            }

        } else {
            val holder = target as ReferrerResultHandler
            if (result == null) {
                holder.z(null)
            } else {
                val prefixedResult = HashMap<String, Any?>()
                for ((key, value) in result) {
                    prefixedResult["samsung_" + (key as String)] = value
                }
                holder.z(prefixedResult)
            }
        }

    }

    fun getPendingRequest(): d6.a_2? {
        return null
    }

    /**
     * Returns true only when the HTTP status is 200 and the JSON status field equals ok in any
     * case. Any other status or body returns false, and a malformed body is caught and also
     * returns false.
     */
    override fun b(client: il.q0_2, statusCode: Int, response: String?): Boolean {
        val session = target as il.l
        try {
            if (statusCode == 200) {
                val json = JSONObject(response)
                if (json.optString("status", "").equals("ok", ignoreCase = true)) {
                    // Runs only when the session's k entry is SDID and the flag is not already
                    // set; it then records the flag in memory and in the session preferences file.
                    if (session.containsKey("k") && (session.get("k") as String).equals(
                            "SDID",
                            ignoreCase = true
                        ) && !il.y_2.c().a(client.a)
                    ) {
                        val sessionState = il.y_2.c()
                        val context = client.a
                        il.y_2.e
                        try {
                            sessionState.d = true
                            val editor = context.getSharedPreferences("singular-pref-session", 0).edit()
                            editor.putBoolean("DID_SEND_START_SESSION_WITH_SDID", sessionState.d)
                            // commit writes synchronously; a failure here is swallowed so the
                            // response still counts as handled.
                            editor.commit()
                        } catch (e: Throwable) {
                            // a failed preference write is ignored
                        }
                    }
                    val deepLink = json.optString("ddl", null)
                    val passthrough = json.optString("deferred_passthrough", null)
                    il.w0_2.b
                    if (!il.w0_2.l(deepLink) || !il.w0_2.l(passthrough)) {
                        app.tracking2.Request.logLevel
                    }
                    val resolvedLink = json.optString("resolved_singular_link", null)
                    // A resolved link is opened only when it is non-empty, the request marked
                    // resolution as required with a value that parses as true, and the time
                    // elapsed since the session timestamp is inside the window; for example a
                    // timeout of "10" gives a 10000 window.
                    if (!il.w0_2.l(resolvedLink)) {
                        val resolveRequired =
                            session.get("singular_link_resolve_required") as String?
                        if (resolveRequired != null && java.lang.Boolean.parseBoolean(
                                resolveRequired
                            )
                        ) {
                            val elapsed = il.w0_2.p(session.timestamp)
                            // Handled only within the request's resolve timeout (in seconds).
                            if (elapsed < (session.get("singular_link_resolve_timeout") as String).toLong() * 1000) {
                                il.w0_2.i(Uri.parse(resolvedLink))
                            }
                        }
                    }
                    val attributionInfo =
                        json.optJSONObject("attribution_info")

                    // Conversion errors are caught here, so the attribution block can never make
                    // the handler return false.
                    if (attributionInfo != null) {
                        try {
                            ll.a_2.a
                            val emptyMap = HashMap<Any?, Any?>()
                            val attribution =
                                if (attributionInfo !== JSONObject.NULL) ll.a_2.b(attributionInfo) else emptyMap
                            attribution.toString()
                        } catch (e: Throwable) {
                            e.message
                        }
                    }


                    // Each license key is handled once while the preference holds: it is marked
                    // true before the background thread starts, so later responses skip it.
                    val licenseKey = session.get("u") as String?
                    if (!il.w0_2.l(licenseKey) && !client.a.getSharedPreferences("singular-licensing-api", 0).getBoolean(licenseKey, false)) {
                        val edit = client.a.getSharedPreferences("singular-licensing-api", 0).edit()
                        edit.putBoolean(licenseKey, true)
                        edit.commit()
                        app.tracking2.Request.logLevel
                        Thread(il.k_2(0, this, client, licenseKey)).start()
                    }
                    return true
                }
            }
            return false
        } catch (e: JSONException) {
            app.tracking2.Request.logLevel
            return false
        }
    }

    /**
     * A helper with no database name only accepts ":memory:". Otherwise the full path or the part
     * after the last '/' must match, so "/data/x/app.db" matches "app.db". A mismatch throws
     * IllegalArgumentException from require, and a match opens a connection over the writable
     * database.
     */
    override fun open(fileName: String): SQLiteConnection {
        val openHelper = target as SupportSQLiteOpenHelper
        val databaseName = openHelper.databaseName
        if (databaseName == null) {
            require(fileName == ":memory:") {
                "This driver is configured to open an in-memory database but a file-based named " +
                        "'$fileName' was requested."
            }
        } else {
            require(
                databaseName == fileName || databaseName.substringAfterLast('/') ==
                        fileName.substringAfterLast('/')
            ) {
                "This driver is configured to open a database named '${openHelper.databaseName}' but " +
                        "'$fileName' was requested."
            }
        }

        return SupportSQLiteConnection(openHelper.writableDatabase)
    }

    /**
     * Binds each slot by its tag in e: 1 long, 2 double, 3 string, 4 blob and 5 null, while any
     * other tag leaves the slot unbound. Index 0 is skipped because SQLite parameters start at 1,
     * so e=[0,3,1] binds h[1] as a string to ?1 and f[2] as a long to ?2.
     */
    override fun e(program: SupportSQLiteProgram) {
        val statement = target as h9.d_2
        val length = statement.e.size
        for (i in 1 until length) {
            when (statement.e[i]) {
                1 -> {
                    program.bindLong(i, statement.f[i])
                }
                2 -> {
                    program.bindDouble(i, statement.g[i])
                }
                3 -> {
                    program.bindString(i, statement.h[i]!!)
                }
                4 -> {
                    program.bindBlob(i, statement.i[i]!!)
                }
                5 -> {
                    program.bindNull(i)
                }
            }
        }
    }

    /**
     * Returns the value of the lowest-_id row without deleting it, and null when the table is
     * empty. The cursor and the database are both closed whatever happens.
     */
    @Throws(IOException::class)
    fun readLastValue(): String? {
        var lastValue: String? = null
        var database: SQLiteDatabase? = null
        var cursor: Cursor? = null
        try {
            database = (target as il.l0_2).readableDatabase
            val minId = getMinEventId(database)
            cursor = database.query("events", arrayOf("value"), "_id = ?", arrayOf(minId.toString()), null, null, null)
            cursor.moveToFirst()
            // On an empty table getMinEventId yields 0, no row has _id 0, and the count check
            // leaves lastValue null.
            if (cursor.count != 0) {
                lastValue = cursor.getString(0)
            }
            val storageValue = il.m0_2.b
            return lastValue
        } catch (e: SQLException) {
            throw IOException(e)
        } finally {
            cursor?.close()
            database?.close()
        }
    }


    override fun m(): String {
        return (target as h9.d_2).c
    }


    /**
     * Types 2, 3 and 4 each cast to their own ad class, and every other type falls through to
     * gd.m, the class onUserEarnedReward also uses. A null callback g makes the report a no-op.
     */
    override fun onAdClicked() {
        when (type) {
            2 -> {
                return (target as gd.c_2)
                    .g?.reportAdClicked() ?: Unit
            }
            3 -> {
                return (target as gd.h_2)
                    .g?.reportAdClicked() ?: Unit
            }

            4 -> {
                return (target as gd.k_2).g?.reportAdClicked() ?: Unit

            }

        }
        return (target as gd.m)
            .g?.reportAdClicked() ?: Unit
    }

    override fun onAdDismissed() {
        when (type) {
            2 -> {
                return (target as gd.c_2)
                    .g?.onAdClosed() ?: Unit
            }
            3 -> {
                return (target as gd.h_2)
                    .g?.onAdClosed() ?: Unit
            }

            // Type 4 reports nothing on dismissal, while the other types report the ad as closed.
            4 -> {
               return
            }

        }
        return (target as gd.m)
            .g?.onAdClosed() ?: Unit
    }

    override fun onAdShowed() {
        when (type) {
            2 -> {
                with((target as gd.c_2)) {
                    g?.let { callback ->
                        callback.onAdOpened()
                        callback.reportAdImpression()
                    }
                }
                return
            }
            3 -> {
                with((target as gd.h_2)) {
                    g?.let { callback ->
                        callback.onAdOpened()
                        callback.reportAdImpression()
                    }
                }
                return
            }

            // Type 4 reports only the impression and never calls onAdOpened, unlike the other
            // types.
            4 -> {
                (target as gd.k_2).g?.reportAdImpression()
                return
            }

        }
        with((target as gd.m)) {
            g?.let { callback ->
                callback.onAdOpened()
                callback.reportAdImpression()
            }
        }
    }

    override fun onUserEarnedReward(pagRewardItem: PAGRewardItem) {
        (target as gd.m).g?.onUserEarnedReward()
    }

    /**
     * Only logs an error built from the code and message; no callback hears about the failed
     * reward.
     */
    override fun onUserEarnedRewardFail(errorCode: Int, errorMessage: String) {
        val error = gg.a2_2.l(errorCode, "Failed to reward user: $errorMessage")
        Log.d(PangleMediationAdapter.TAG, error.toString())
    }

    /**
     * Type 9 releases the latch. Any other type records the error, sets a to -1.0 and offers an
     * empty string, so a consumer blocked on the queue wakes with an empty value.
     */
    override fun onFailure(e: Exception) {
        when (type) {
            9 -> {
                (target as CountDownLatch).countDown()
            }
            else -> {
                il.w0_2.b
                il.w0_2.c(e)
                il.w0_2.a = -1.0
                (target as LinkedBlockingQueue<String>).offer("")
            }
        }

    }



    /**
     * Each call starts its own thread, so the caller never blocks and separate calls run in no
     * fixed order.
     */
    fun deviceEvent(code: Int, value: String, value2: String) {
        Thread(il.j_2(this, code, value, value2)).start()
    }


    fun getCurrentTime(): Long {
        return System.currentTimeMillis()
    }

    fun getSettings(): h6.c_2 {
        return (target as h6.c_2)
    }

    /**
     * Replaces target, so from then on this instance no longer reaches the object the constructor
     * gave it.
     */
    fun setShader(shader: Shader) {
        target = shader
    }

    fun getShader(): Shader {
        return target as Shader
    }

    fun attach(value: h6.e_2) {
    }

    fun detach(value: h6.e_2) {
    }

    fun getSessionId(): UUID {
       return x5.h_2.a
    }

    companion object {
        /**
         * Get the event count in the database.
         *
         * @param  database  the database
         * @return the event count
         * @throws IOException if the database query fails
         */
        @JvmStatic
        @Throws(IOException::class)
        fun getEventCount(database: SQLiteDatabase): Long {
            // COUNT always returns exactly one row, so moveToFirst succeeds even on an empty table
            // and the count read is 0.
            var cursor: Cursor? = null
            try {
                val rawQuery = database.rawQuery("SELECT COUNT(_id) FROM events", null)
                cursor = rawQuery
                rawQuery.moveToFirst()
                val count = cursor.getLong(0)
                val storageValue = il.m0_2.b
                return count
            } catch (e: SQLException) {
                throw IOException(e)
            } finally {
                cursor?.close()
            }
        }

        /**
         * Get the smallest event id in the database.
         *
         * @param  database  the database
         * @return the minimum event id
         * @throws IOException if the database query fails
         */
        @JvmStatic
        @Throws(IOException::class)
        fun getMinEventId(database: SQLiteDatabase): Long {
            var cursor: Cursor? = null
            try {
                // On an empty table MIN gives SQL NULL, which getLong reads as 0; callers then
                // look up _id 0 and find no row.
                val rawQuery = database.rawQuery("SELECT MIN(_id) FROM events", null)
                cursor = rawQuery
                rawQuery.moveToFirst()
                val minId = cursor.getLong(0)
                val storageValue = il.m0_2.b
                return minId
            } catch (e: SQLException) {
                throw IOException(e)
            } finally {
                cursor?.close()
            }
        }

        /**
         * Remove the event with the smallest id from the database.
         *
         * @param  database  the database
         * @return the event value, or null if there is none
         * @throws IOException if the database query fails
         */
        @JvmStatic
        @Throws(IOException::class)
        fun popEvent(database: SQLiteDatabase): String? {
            // Reads the value first and then deletes by the same id. On an empty table the id is
            // 0, the count is 0 and null comes back with nothing deleted.
            var cursor: Cursor? = null
            try {
                val valueOf = getMinEventId(database).toString()
                val whereArgs = arrayOf(valueOf)
                cursor = database.query(
                    "events",
                    arrayOf("value"),
                    "_id = ?",
                    whereArgs,
                    null,
                    null,
                    null
                )
                cursor.moveToFirst()
                if (cursor.getCount() == 0) {
                    return null
                }
                val string = cursor.getString(cursor.getColumnIndex("value"))
                database.delete("events", "_id = ?", whereArgs)
                val storageValue = il.m0_2.b
                return string
            } catch (e: SQLException) {
                throw IOException(e)
            } finally {
                cursor?.close()
            }
        }
    }
}
