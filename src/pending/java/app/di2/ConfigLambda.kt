/*
 * Runs one of 29 unrelated one-argument bodies, chosen by the selector fixed at construction:
 * dependency registration lists, setup blocks that attach handlers under keys, character tests,
 * lookups and reads from SQLite statements. Each call casts its argument to the type that its body
 * expects, so a mismatched argument throws ClassCastException before any work is done. Bodies that
 * return nothing fall through to Unit at the end of invoke. Some bodies read and write the same
 * fields: case 4 sets the fields c and a of an on.r_2, and case 7 reads those fields back.
 */
package app.di2

import fs.*
import androidx.sqlite.SQLiteStatement

import ui.draggable.ConfigBlock

import app.coroutines.FlowHolder
import app.coroutines.RequestSuspendLambda
import app.coroutines.SessionSuspendLambda

import app.downloads.DownloadsViewModel

import app.editor.EditorViewModel
import app.editor.FilterViewModel
import app.editor.StickerViewModel
import app.editor.TextEditorViewModel

import app.favorites.CollectionViewModel
import app.favorites.CollectionsViewModel
import app.favorites.FavoritesViewModel

import app.home.CategoriesViewModel
import app.home.CategoryViewModel
import app.home.HomeViewModel
import app.home.SearchViewModel

import app.main.MainViewModel

import app.onboarding.OnboardingViewModel

import app.preview.PreviewViewModel

import app.settings.FeedbackViewModel
import app.settings.LanguageViewModel
import app.settings4.SettingsViewModel

import app.store.OfferStore

import app.tracking.EventTracker

import app.ui2.CallbackLambda
import app.ui2.WrappedConfigLambda

import app.ui3.ContentRouter

import app.ui4.CountProvider

import app.ui7.WallpaperDetailsViewModel
import app.ui7.WallpaperListViewModel

import app.wallpaper.WallpaperCoupleViewModel

import app.wallpaper6.AfterDownloadOfferHolder
import app.wallpaper6.GetAvailableOfferAfterDownloadUseCase
import app.wallpaper6.GetOfferUseCase
import app.wallpaper6.InstallDependencies
import app.wallpaper6.ObserveOffersUseCase
import app.wallpaper6.OfferHolder
import app.wallpaper6.OfferPurchaseUseCase
import app.wallpaper6.PreviewPlan
import app.wallpaper6.SaveLayoutUseCases
import app.wallpaper6.ShowOfferUseCase

import java.nio.charset.Charset

import on.c0_2
import on.d1_2
import on.f1_2
import on.g0_2
import on.i0_2
import on.i1
import on.i_2
import on.n0_2
import on.o0_2
import on.p0_2
import on.r0_2
import on.t0_2
import on.u_2
import on.v_2
import on.z_2

import qp.p_2

import yq.h1_2

/** Several lambda bodies in one class; [selector] picks the body that [invoke] runs. */
class ConfigLambda(
    @JvmField val selector: Int,
) : kotlin.jvm.functions.Function1<kotlin.Any?, kotlin.Any?> {

    // Always selects the HttpResponseValidator configuration body.
    constructor(config: `in`.f_2) : this(4)

    /**
     * Any selector outside 0 to 28 goes to the else branch, which casts to k8.g_2. Selector 4, set
     * by the secondary constructor, expects an on.r_2.
     */
    override fun invoke(p1: kotlin.Any?): kotlin.Any? {
        when (this.selector) {
            // Makes 21 registrations, all with bs.b_2.Factory. The definition numbers are not in
            // list order, so each class must stay paired with its own number when lines move.
            0 -> {
            val p0: fs.a_2 = p1 as fs.a_2
            p0.a(ds.a_2(bs.a_2(js.a_2.e, HomeViewModel::class, PresentationDefinitions(26), bs.b_2.Factory)))
            p0.a(ds.a_2(bs.a_2(js.a_2.e, CategoriesViewModel::class, PresentationDefinitions(18), bs.b_2.Factory)))
            p0.a(ds.a_2(bs.a_2(js.a_2.e, CategoryViewModel::class, PresentationDefinitions(20), bs.b_2.Factory)))
            p0.a(ds.a_2(bs.a_2(js.a_2.e, SearchViewModel::class, PresentationDefinitions(21), bs.b_2.Factory)))
            p0.a(ds.a_2(bs.a_2(js.a_2.e, FavoritesViewModel::class, PresentationDefinitions(22), bs.b_2.Factory)))
            p0.a(ds.a_2(bs.a_2(js.a_2.e, CollectionsViewModel::class, PresentationDefinitions(23), bs.b_2.Factory)))
            p0.a(ds.a_2(bs.a_2(js.a_2.e, CollectionViewModel::class, PresentationDefinitions(24), bs.b_2.Factory)))
            p0.a(ds.a_2(bs.a_2(js.a_2.e, SettingsViewModel::class, PresentationDefinitions(25), bs.b_2.Factory)))
            p0.a(ds.a_2(bs.a_2(js.a_2.e, LanguageViewModel::class, PresentationDefinitions(27), bs.b_2.Factory)))
            p0.a(ds.a_2(bs.a_2(js.a_2.e, FeedbackViewModel::class, PresentationDefinitions(28), bs.b_2.Factory)))
            p0.a(ds.a_2(bs.a_2(js.a_2.e, EditorViewModel::class, PresentationDefinitions(29), bs.b_2.Factory)))
            p0.a(ds.a_2(bs.a_2(js.a_2.e, TextEditorViewModel::class, SharedDefinitions(0), bs.b_2.Factory)))
            p0.a(ds.a_2(bs.a_2(js.a_2.e, FilterViewModel::class, SharedDefinitions(1), bs.b_2.Factory)))
            p0.a(ds.a_2(bs.a_2(js.a_2.e, StickerViewModel::class, SharedDefinitions(2), bs.b_2.Factory)))
            p0.a(ds.a_2(bs.a_2(js.a_2.e, PreviewViewModel::class, SharedDefinitions(3), bs.b_2.Factory)))
            p0.a(ds.a_2(bs.a_2(js.a_2.e, WallpaperListViewModel::class, SharedDefinitions(4), bs.b_2.Factory)))
            p0.a(ds.a_2(bs.a_2(js.a_2.e, WallpaperDetailsViewModel::class, SharedDefinitions(5), bs.b_2.Factory)))
            p0.a(ds.a_2(bs.a_2(js.a_2.e, OnboardingViewModel::class, SharedDefinitions(6), bs.b_2.Factory)))
            p0.a(ds.a_2(bs.a_2(js.a_2.e, MainViewModel::class, PresentationDefinitions(16), bs.b_2.Factory)))
            p0.a(ds.a_2(bs.a_2(js.a_2.e, WallpaperCoupleViewModel::class, PresentationDefinitions(17), bs.b_2.Factory)))
            p0.a(ds.a_2(bs.a_2(js.a_2.e, DownloadsViewModel::class, PresentationDefinitions(19), bs.b_2.Factory)))
            }
            1 -> {
            val p0: fs.a_2 = p1 as fs.a_2
            // OfferStore is the only entry in this list that uses ds.d_2 and bs.b_2.Singleton. The
            // other 11 entries use ds.a_2 and Factory.
            p0.a(ds.d_2(bs.a_2(js.a_2.e, OfferStore::class, SharedDefinitions(11), bs.b_2.Singleton)))
            p0.a(ds.a_2(bs.a_2(js.a_2.e, ObserveOffersUseCase::class, SharedDefinitions(14), bs.b_2.Factory)))
            p0.a(ds.a_2(bs.a_2(js.a_2.e, OfferHolder::class, SharedDefinitions(15), bs.b_2.Factory)))
            p0.a(ds.a_2(bs.a_2(js.a_2.e, InstallDependencies::class, SharedDefinitions(16), bs.b_2.Factory)))
            p0.a(ds.a_2(bs.a_2(js.a_2.e, ShowOfferUseCase::class, SharedDefinitions(17), bs.b_2.Factory)))
            p0.a(ds.a_2(bs.a_2(js.a_2.e, PreviewPlan::class, SharedDefinitions(18), bs.b_2.Factory)))
            p0.a(ds.a_2(bs.a_2(js.a_2.e, GetOfferUseCase::class, SharedDefinitions(19), bs.b_2.Factory)))
            p0.a(ds.a_2(bs.a_2(js.a_2.e, SaveLayoutUseCases::class, SharedDefinitions(8), bs.b_2.Factory)))
            p0.a(ds.a_2(bs.a_2(js.a_2.e, OfferPurchaseUseCase::class, SharedDefinitions(9), bs.b_2.Factory)))
            p0.a(ds.a_2(bs.a_2(js.a_2.e, GetAvailableOfferAfterDownloadUseCase::class, SharedDefinitions(10), bs.b_2.Factory)))
            p0.a(ds.a_2(bs.a_2(js.a_2.e, AfterDownloadOfferHolder::class, SharedDefinitions(12), bs.b_2.Factory)))
            p0.a(ds.a_2(bs.a_2(js.a_2.e, EventTracker::class, SharedDefinitions(13), bs.b_2.Factory)))
            }
            // Expects a list with an Int at index 0 and a Float at index 1. A shorter list throws
            // IndexOutOfBoundsException, and other types throw ClassCastException. The whole list
            // is also passed to CountProvider with 1.
            2 -> {
            val p0: kotlin.collections.List<*> = p1 as kotlin.collections.List<*>
            return o0.b_2(p0[0] as kotlin.Int, p0[1] as kotlin.Float,
                    CountProvider(p0, 1))
            }
            3 -> {
            val p0: pn.b_2 = p1 as pn.b_2
            p0.a(on.a_2.d, on.c_2(3, null))
            p0.a(on.a_2.c, SessionSuspendLambda(2, null, 4))
            }
            // Sets c to false and appends one i_2 to a. Case 7 reads these same fields, as
            // responseAcceptanceCheck and the first list.
            4 -> {
            val p0: on.r_2 = p1 as on.r_2
            p0.c = false
            p0.a.add(i_2(2, null))
            }
            5 -> {
            val p0: pn.b_2 = p1 as pn.b_2
            p0.a.i.f(un.a_2.g, FlowHolder())
            }
            6 -> {
            val p0: pn.b_2 = p1 as pn.b_2
            // Casts p0.b to i1 and discards the result, so only the type check takes effect. The
            // fixed message is then passed to g.
            p0.b as i1
            on.q_2.a().g("The SaveBodyPlugin plugin is deprecated and can be safely removed. Request bodies are now saved in memory by default for all non-streaming responses.")
            }
            7 -> {
            val p0: pn.b_2 = p1 as pn.b_2
            val p02: on.r_2 = p0.b as on.r_2
            // Both lists go through u1 before any handler is built. The second list is given to
            // two v_2 instances, with modes 0 and 1, under two different keys.
            val plus: kotlin.collections.List<*> = so.o_2.u1(p02.a)
            val plus2: kotlin.collections.List<*> = so.o_2.u1(p02.b)
            val responseAcceptanceCheck: kotlin.Boolean = p02.c
            p0.a(pn.g_2.d, kx.c_2(responseAcceptanceCheck, null, 1))
            p0.a(pn.g_2.c, u_2(plus, null, 0))
            p0.a(on.a_2.g, v_2(0, plus2, null))
            p0.a(on.a_2.e, v_2(1, plus2, null))
            }
            8 -> {
            val p0: pn.b_2 = p1 as pn.b_2
            val p02: c0_2 = p0.b as c0_2
            // The pairs come from N applied to the map p02.b and are ordered by x1 with g0_2(1).
            // The unweighted charsets are the members of p02.a that are not keys of p02.b, ordered
            // with g0_2(0).
            val iterable: kotlin.collections.Iterable<*> = so.a0_2.N(p02.b) as kotlin.collections.Iterable<*>
            val map: kotlin.collections.List<*> = so.o_2.x1(g0_2(1), iterable)
            val defaultCharset: Charset = p02.c
            val charsets: kotlin.collections.Iterable<*> = p02.a
            val arrayList: kotlin.collections.MutableList<kotlin.Any?> = kotlin.collections.ArrayList<kotlin.Any?>()
            for (element: Any? in charsets) {
                val charset: Charset = element as Charset
                if (!p02.b.containsKey(charset)) {
                arrayList.add(element)
                }
            }
            val invoke: kotlin.collections.List<*> = so.o_2.x1(g0_2(0), arrayList)
            val builder: java.lang.StringBuilder = java.lang.StringBuilder()
            // Unweighted names go first, separated by commas. Weighted ones follow with a ";q="
            // suffix. Example: charsets A and B, with B weighted 0.8, give "A,B;q=0.8" when q0
            // returns 80 for 80.0.
            for (charset2: Charset in invoke as kotlin.collections.List<Charset>) {
                if (builder.length > 0) {
                builder.append(",")
                }
                builder.append(aa.g_2.s(charset2))
            }
            for (pair: kotlin.Pair<*, *> in map as kotlin.collections.List<kotlin.Pair<*, *>>) {
                val pair1: kotlin.Pair<*, *> = pair
                val charset3: Charset = pair1.first as Charset
                val floatValue: kotlin.Float = (pair1.second as kotlin.Number).toFloat()
                if (builder.length > 0) {
                builder.append(",")
                }
                // Any weight outside 0 to 1 throws IllegalStateException. NaN also fails, because
                // both comparisons are false.
                if (!(0.0 <= floatValue.toDouble() && floatValue.toDouble() <= 1.0)) {
                error("Check failed.")
                }
                val q0 = jp.a_2.q0(100 * floatValue)
                builder.append("${aa.g_2.s(charset3)};q=${q0 / 100.0}")
            }
            // If both lists are empty, the header text is just the name of defaultCharset.
            if (builder.isEmpty()) {
                builder.append(aa.g_2.s(defaultCharset))
            }
            val string: kotlin.String = builder.toString()
            // The charset used for encoding is the first unweighted one. If there is none, it is
            // the charset of the first weighted pair, and otherwise qp.a_2.a.
            val charset4: Charset? = so.o_2.Y0(invoke) as Charset?
            val actualCharsetToEncode: Charset = if (charset4 == null) {
                val pair2: kotlin.Pair<*, *>? = so.o_2.Y0(map) as kotlin.Pair<*, *>?
                (if (pair2 != null) pair2.first as Charset? else null)
                    ?: qp.a_2.a
            } else {
                charset4
            }
            p0.a(on.a_2.f, on.e0_2(string, actualCharsetToEncode, null))
            val f0: on.f0_2 = on.f0_2(defaultCharset, null)
            p0.a(pn.g_2.f, f0)
            }
            9 -> {
            val p0: pn.b_2 = p1 as pn.b_2
            // This cast acts only as a type check on p0.b. The handler then receives p0 itself.
            p0.b as i0_2
            p0.a(pn.g_2.c, RequestSuspendLambda(p0, null, 4))
            }
            10 -> {
            val p0: pn.b_2 = p1 as pn.b_2
            // The u_2 handler gets p0 with mode 1. Case 7 uses mode 0 for a list instead.
            p0.a(on.a_2.h, u_2(p0, null, 1))
            }
            11 -> {
            val p0: pn.b_2 = p1 as pn.b_2
            // The six fields are passed to r0_2 in a different order from a to f, with p0 placed
            // between e and d. Any change to the parameters of r0_2 must follow this order.
            val p02: p0_2 = p0.b as p0_2
            val responseBuilder: ContentRouter = p02.a
            val checkFeatureConfig = p02.b
            val bodyObserver: n0_2 = p02.c
            val dateValidator: o0_2 = p02.d
            val checkAuthConfig = p02.e
            p0.a(pn.g_2.c, r0_2(responseBuilder, checkFeatureConfig,
                    p02.f,
                    bodyObserver, checkAuthConfig, p0, dateValidator, null))
            }
            12 -> {
            val p0: pn.b_2 = p1 as pn.b_2
            val p02: d1_2 = p0.b as d1_2
            p0.a(pn.g_2.c, ln.b_2(p02.a, p02.b, p02.c, null))
            }
            13 -> {
            // The previous p0.d must be read before it is replaced, because CallbackLambda keeps
            // it with ConfigBlock(4). Without that, the earlier value would be lost.
            val p0: `in`.f_2 = p1 as `in`.f_2
            val el1 = ConfigBlock(4)
            p0.d = CallbackLambda(5, p0.d, el1)
            p0.a(qn.i_2.d, ConfigBlock(5))
            p0.a(t0_2.c, ConfigBlock(6))
            p0.a(f1_2.b, ConfigBlock(7))
            p0.a(on.g_2.b, WrappedConfigLambda(ConfigBlock(8), 21))
            val p03 = ConfigBlock(9)
            p0.a(z_2.b, p03)
            }
            14 -> {
            val p0: k8.g_2 = p1 as k8.g_2
            p0.a(rk.a_2.a)
            // The three flags on p0.a are set after the call to p0.a with rk.a_2.a.
            p0.a.a = true
            p0.a.d = null
            p0.a.b = true
            }
            15 -> {
            val p0: pn.b_2 = p1 as pn.b_2
            val p1: qn.c_2 = p0.b as qn.c_2
            val p2: java.util.ArrayList<*> = p1.b
            val p3: kotlin.collections.Set<*> = p1.a
            // The same list p2 and set p3 go to both handlers, which are registered under keys e
            // and f.
            p0.a(pn.g_2.e, qn.e_2(p2, p3, p0, null))
            p0.a(pn.g_2.f, qn.f_2(p2, p3, p0, null))
            }
            16 -> {
            val p0: qn.a_2 = p1 as qn.a_2
            // Returns the string form of field a and never returns Unit.
            return p0.a.toString()
            }
            // Cases 17 to 22 are single-character tests for '-', 'T' or 't', ':' and digits.
            17 -> {
            val p0: kotlin.Char = p1 as kotlin.Char
            return p0 == '-'
            }
            18 -> {
            val p0: kotlin.Char = p1 as kotlin.Char
            return p0 == '-'
            }
            19 -> {
            val p0: kotlin.Char = p1 as kotlin.Char
            return p0 == 'T' || p0 == 't'
            }
            20 -> {
            val p0: kotlin.Char = p1 as kotlin.Char
            return p0 == ':'
            }
            21 -> {
            val p0: kotlin.Char = p1 as kotlin.Char
            return p0 == ':'
            }
            22 -> {
            val p0: kotlin.Char = p1 as kotlin.Char
            // ':' comes right after '9' in character order, so this range covers exactly '0' to
            // '9'. For example, '9' returns true and ':' returns false.
            return '0' <= p0 && p0 < ':'
            }
            23 -> {
            val p0: dl.c_2 = p1 as dl.c_2
            val p02: k8.h0_2 = p0.a
            // Throws when y0 is true for the route string, before any field is changed.
            if (p_2.y0("startup/startup_screen")) {
                throw java.lang.IllegalArgumentException("Cannot pop up to an empty route")
            }
            p02.e = "startup/startup_screen"
            // The route is stored as a string, so the numeric destination d is set to -1.
            p02.d = -1
            p02.f = false
            val p12: k8.t0_2 = k8.t0_2()
            p12.b = true
            // f ends as true even though it was set to false above, because the t0_2 flag b was
            // set to true before being copied.
            p02.f = p12.b
            p02.g = false
            }
            24 -> {
            val p0: k8.g_2 = p1 as k8.g_2
            p0.a(bl.a_2.n)
            }
            25 -> {
            val p0: op.c_2 = p1 as op.c_2
            // Uses the result of w0 when it is not null. Otherwise, uq.e_2 is built only if h1_2.f
            // accepts p0, and the result is null if it does not.
            val p1: uq.b_2? = jp.a_2.w0(p0)
            return p1 ?: if (h1_2.f(p0)) uq.e_2(p0) else null
            }
            26 -> {
            val p0: op.c_2 = p1 as op.c_2
            var p1: uq.b_2? = jp.a_2.w0(p0)
            if (p1 == null) {
                p1 = if (h1_2.f(p0)) uq.e_2(p0) else null
            }
            // Does the same lookup as case 25, but passes a found value through aa.g_2.t. When
            // neither source yields a value, the result is null rather than Unit.
            return if (p1 != null) aa.g_2.t(p1) else null
            }
            27 -> {
            val p0: SQLiteStatement = p1 as SQLiteStatement
            // Returns the Boolean from step(), which is true when the statement produced a row.
            return p0.step()
            }
            28 -> {
            val p0: SQLiteStatement = p1 as SQLiteStatement
            val p1: kotlin.collections.MutableList<kotlin.Int> = to.m()
            // Reads column 0 of every remaining row. toInt() keeps only the low 32 bits, so
            // 4294967297 becomes 1.
            while (p0.step()) {
                p1.add(p0.getLong(0).toInt())
            }
            // The list of ints is passed to oa.g_2.l, and its result is returned.
            return oa.g_2.l(p1)
            }
            else -> {
            val p0: k8.g_2 = p1 as k8.g_2
            p0.a(wk.b_2.a)
            }
        }
        // Every case without its own return ends here and yields Unit.
        return kotlin.Unit
    }
}
