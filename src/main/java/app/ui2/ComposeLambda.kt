/*
 * Acts as a one-argument function whose behavior is fixed by switchIndex at construction. Each
 * call casts its argument to the type its branch expects and returns that branch's result, or Unit
 * for branches run only for their effect. The branches build an OverscrollFactory from composition
 * values, configure a JSON builder, set up cached drawing, test night mode, convert map entries,
 * run SQLite statements, find the hosting Activity and supply empty transitions. In a branch that
 * casts, an argument of another type fails with ClassCastException.
 */
package app.ui2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import io.ktor.client.HttpClient
import kotlinx.serialization.json.JsonBuilder
import androidx.sqlite.SQLiteConnection
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.unit.Density
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.content.res.Resources
import u2.i
import app.db.entity.EventEntity
import app.ads.f2_2
import io.ktor.client.plugins.defaultTransformers

@Suppress("NullableProblems")
class ComposeLambda(
    val switchIndex: Int
) : (Any) -> Any? {

    /**
     * Every call either returns a value or throws, since the else branch throws. Branches 2 and 24
     * to 27 do nothing and yield Unit.
     */
    override fun invoke(s: Any): Any? {
        return when (switchIndex) {
            0 -> {
                val node = s as CompositionLocalMap
                OverscrollFlags.value
                val context = p1.y_2.v(node, androidx.compose.ui.platform.LocalContext) as Context
                val density = p1.y_2.v(node, f2_2.h) as Density
                // A missing config yields null instead of a factory. When it is present, its color
                // and flingBehavior go to the factory together with the Context and Density taken
                // from node.
                val lifecycleOwner = p1.y_2.v(node, OverscrollLocals.config) as OverscrollConfig?
                if (lifecycleOwner != null) {
                    OverscrollFactory(context, density, lifecycleOwner.color, lifecycleOwner.flingBehavior)
                } else null
            }
            1 -> ms.a_2.a(s as op.c_2)
            2 -> Unit
            // These are kotlinx.serialization options. Default-valued properties are written,
            // lenient input such as unquoted strings is accepted, NaN and infinities are allowed,
            // and JsonNames alternatives are honored. Maps with structured keys are rejected.
            3 -> {
                (s as JsonBuilder).apply {
                    encodeDefaults = true
                    isLenient = true
                    allowSpecialFloatingPointValues = true
                    useAlternativeNames = true
                    allowStructuredMapKeys = false
                }
                Unit
            }
            4 -> {
                i3.y_2.c(s as SemanticsPropertyReceiver, "home_menu_btn_spec_collection")
                Unit
            }
            5 -> {
                (s as CacheDrawScope).run {
                    // The size is read when the cache is built, so the half-height and full-height
                    // values follow the current draw area. The stops at 0, 0.5 and 1 are built
                    // from baseColor with 0.3, 0.9 and 0.9.
                    val baseColor = i2.v_2.b
                    onDrawWithContent(
                        ex.s_2(
                            vg.c_2.w(
                                arrayOf(
                                    0f to i2.v_2(i2.v_2.b(0.3f, baseColor)),
                                    0.5f to i2.v_2(i2.v_2.b(0.9f, baseColor)),
                                    1f to i2.v_2(i2.v_2.b(0.9f, baseColor)),
                                ),
                                size.height / 2,
                                size.height
                            ),
                            1
                        )
                    )
                }
            }
            6 -> {
                androidx.compose.ui.draw.a_2.b(s as Modifier, ModifierLambda(20))
            }
            // Night mode bits of the ui mode
            7 -> ((s as Resources).configuration.uiMode and 48) == 32
            8 -> {
                val node = s as CompositionLocalMap
                val context = p1.y_2.v(node, androidx.compose.ui.platform.LocalContext) as Context
                // Devices reporting FEATURE_LEANBACK get f0.f_2.b, and all others get f0.c_2.c.
                if (!context.packageManager.hasSystemFeature(PackageManager.FEATURE_LEANBACK)) {
                    f0.c_2.c
                } else f0.f_2.b
            }
            9 -> {
                (s as u2.u_2).i != 2
            }
            10 -> {
                s
            }
            11 -> {
                // Cases 11 and 12 rebuild an entry as fo.g_2 with a converted key and the original
                // value. Case 11 takes field a of an fo.c_2 key, and case 12 passes a String key
                // through s9.r_2.k. Cases 13 and 14 apply the same conversions to a bare key.
                val entry = s as Map.Entry<*, *>
                fo.g_2((entry.key as fo.c_2).a, entry.value)
            }
            12 -> {
                val entry = s as Map.Entry<*, *>
                fo.g_2(s9.r_2.k((entry.key as String)), entry.value)
            }
            13 -> {
                (s as fo.c_2).a
            }
            14 -> {
                s9.r_2.k((s) as String)
            }
            15 -> {
                // The comparison yields 1 only when no fav_wallpapers row has is_favourite = 1. A
                // count of 0 therefore gives true, and a count of 3 gives 0 and false. A missing
                // row also gives false, and finally closes the statement even if stepping throws.
                val statement = (s as SQLiteConnection).prepare("SELECT (SELECT COUNT(*) FROM fav_wallpapers WHERE is_favourite = 1) == 0")
                try {
                    val hasRow = statement.step()
                    if (hasRow) {
                        if (statement.getLong(0).toInt() != 0) true
                        else false
                    } else false
                } finally {
                    statement.close()
                }
            }
            16 -> {
                // Same statement and result as case 15.
                val statement = (s as SQLiteConnection).prepare("SELECT (SELECT COUNT(*) FROM fav_wallpapers WHERE is_favourite = 1) == 0")
                try {
                    val hasRow = statement.step()
                    if (hasRow) {
                        if (statement.getLong(0).toInt() != 0) true
                        else false
                    } else false
                } finally {
                    statement.close()
                }
            }
            17 -> {
                val statement = (s as SQLiteConnection).prepare("SELECT * FROM Events")
                try {
                    // The three column values are computed once, before stepping, and reused for
                    // every row. An empty Events table gives an empty list.
                    val idIndex = gg.a2_2.q(statement, "id")
                    val typeIndex = gg.a2_2.q(statement, "type")
                    val campaignIdIndex = gg.a2_2.q(statement, "campaign_id")
                    val list = ArrayList<EventEntity>()
                    while (statement.step()) {
                        val id = statement.getLong(idIndex)
                        val type = statement.getText(typeIndex)
                        val campaignId = statement.getText(campaignIdIndex)
                        list.add(EventEntity(id, type, campaignId))
                    }
                    list
                } finally {
                    statement.close()
                }
            }
            18 -> {
                // Cases 18 and 19 clear a whole table in one step and yield Unit. The statement is
                // closed even when the step throws.
                val statement = (s as SQLiteConnection).prepare("DELETE FROM today_top_wallpapers")
                try {
                    statement.step()
                    Unit
                } finally {
                    statement.close()
                }
            }
            19 -> {
                val statement = (s as SQLiteConnection).prepare("DELETE FROM WallpaperGroups")
                try {
                    statement.step()
                } finally {
                    statement.close()
                }
                Unit
            }
            20 -> {
                val node = s as CompositionLocalMap

                // The loop walks down the baseContext chain of wrappers and returns the first
                // Activity it finds. A Context that is not a ContextWrapper ends the walk with
                // null, and return@invoke leaves invoke directly.
                var current: Context? = p1.y_2.v(node, androidx.compose.ui.platform.LocalContext) as Context
                while (current is ContextWrapper) {
                    if (current is Activity) {
                        return@invoke current
                    }
                    current = current.baseContext
                }

                return@invoke null
            }
            // Cases 21 and 22 supply enter and exit transitions that animate nothing.
            21 -> androidx.compose.animation.EnterTransition.None
            22 -> {
                androidx.compose.animation.ExitTransition.None
            }
            23 -> {
                val plugin = s as HttpClient
                // Installs Ktor's default body transformers on the client.
                plugin.defaultTransformers()
                Unit
            }
            24 -> Unit
            25 -> Unit
            26 -> Unit
            27 -> {
                Unit
            }
            else -> {
                // Any index outside 0 to 27 passes s to a_2.y and then throws
                // NullPointerException, so no value is returned.
                com.google.android.gms.ads.internal.util.client.a_2.y(s)
                throw NullPointerException()
            }
        }
    }

}
