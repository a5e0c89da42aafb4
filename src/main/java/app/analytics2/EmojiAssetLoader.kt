/*
 * Does one of two jobs, chosen by mode. Mode 0 starts the Facebook SDK, runs the m0_2 step under
 * ExceptionGuard, activates SessionInfoHolder with the SDK's application id, and stores a new
 * events logger in LocaleUtils. Any other mode fills the seven SvgAssets category lists from the
 * asset folders under "svg/". Each path ends with an early return.
 */
package app.analytics2

import android.app.Application
import android.content.Context
import app.crashguard.ExceptionGuard
import app.locale.LocaleUtils
import app.session.SessionInfoHolder
import app.editor2.SvgAssets
import com.facebook.FacebookSdk
import com.facebook.appevents.k_2
import com.facebook.m0_2

class EmojiAssetLoader(
    private val mode: Int,
    private val context: Context
) {

    fun load() {
        if (mode == 0) {
            val appContext = context.applicationContext

            // The lock on the FacebookSdk class keeps this sdkInitialize call from running at the
            // same time as other code that locks on the same class.
            synchronized(FacebookSdk::class.java) {
                FacebookSdk.sdkInitialize(appContext)
            }

            // Runs after sdkInitialize, so the full start only begins once the SDK has the
            // application context.
            FacebookSdk.fullyInitialize()

            // When ExceptionGuard reports m0_2 as crashing, this block is skipped. When it throws,
            // the catch below passes the error to ExceptionGuard, so session activation still
            // runs.
            if (!ExceptionGuard.isCrashing(m0_2::class.java)) {
                try {
                    val analytics = m0_2.e
                    analytics.c = true
                    analytics.d = System.currentTimeMillis()

                    if (m0_2.b.get()) {
                        m0_2.m(analytics)
                    } else {
                        m0_2.e()
                    }
                } catch (t: Throwable) {
                    ExceptionGuard.handleThrowable(m0_2::class.java, t)
                }
            }

            // The cast throws ClassCastException if the SDK holds a context that is not an
            // Application.
            val application = FacebookSdk.getApplicationContext() as Application
            SessionInfoHolder.activate(
                FacebookSdk.getApplicationId(),
                application
            )

            // Returning here means mode 0 never touches the SVG asset lists.
            LocaleUtils.eventsLogger = k_2(context, 0)
            return
        }

        val stickerList = listOf(
            SvgAssets.backgroundItems,
            SvgAssets.stickerItems,
            SvgAssets.textItems,
            SvgAssets.shapeItems,
            SvgAssets.frameItems,
            SvgAssets.emojiItems,
            SvgAssets.overlayItems
        )

        if (stickerList.isEmpty()) return

        val appContext = context
        // Sorting ignores case, so "Apple.svg" comes before "banana.svg", while plain ordering
        // would put every upper-case name first.
        val caseInsensitiveComparator = String.CASE_INSENSITIVE_ORDER

        // Reload every category once if any of them has not been loaded yet
        for (item in stickerList) {
            if (item != null) continue

            // Each folder goes into the field at its own position in the list above; for example,
            // "svg/food" fills stickerItems. buildSvgUri gets the bare folder name and one file
            // name.
            val emotions = SvgAssets.listAssets(appContext, "svg/emotions")
            SvgAssets.backgroundItems = emotions
                .sortedWith(caseInsensitiveComparator)
                .map { fileName ->
                    SvgAssets.buildSvgUri("emotions", fileName)
                }

            val food = SvgAssets.listAssets(appContext, "svg/food")
            SvgAssets.stickerItems = food
                .sortedWith(caseInsensitiveComparator)
                .map { fileName ->
                    SvgAssets.buildSvgUri("food", fileName)
                }

            val nature = SvgAssets.listAssets(appContext, "svg/nature")
            SvgAssets.textItems = nature
                .sortedWith(caseInsensitiveComparator)
                .map { fileName ->
                    SvgAssets.buildSvgUri("nature", fileName)
                }

            val objects = SvgAssets.listAssets(appContext, "svg/objects")
            SvgAssets.shapeItems = objects
                .sortedWith(caseInsensitiveComparator)
                .map { fileName ->
                    SvgAssets.buildSvgUri("objects", fileName)
                }

            val events = SvgAssets.listAssets(appContext, "svg/events")
            SvgAssets.frameItems = events
                .sortedWith(caseInsensitiveComparator)
                .map { fileName ->
                    SvgAssets.buildSvgUri("events", fileName)
                }

            val transportation = SvgAssets.listAssets(appContext, "svg/transportation")
            SvgAssets.emojiItems = transportation
                .sortedWith(caseInsensitiveComparator)
                .map { fileName ->
                    SvgAssets.buildSvgUri("transportation", fileName)
                }

            val symbols = SvgAssets.listAssets(appContext, "svg/symbols")
            SvgAssets.overlayItems = symbols
                .sortedWith(caseInsensitiveComparator)
                .map { fileName ->
                    SvgAssets.buildSvgUri("symbols", fileName)
                }

            // Because the first null entry triggers a rebuild of all seven lists, returning here
            // limits the reload to one pass.
            return
        }
    }
}
