/*
 * Runs one of several unrelated jobs, picked by a fixed index. Index 0 rebuilds an app.di.f0_2
 * from a list of saved text attributes. Indices 1 to 5 add parts to a kotlinx-datetime format
 * builder, 6 to 9 act on a Compose SemanticsPropertyReceiver, and 10 to 13 set flags on, or call
 * into, other objects. Index 14 and above fill a dependency module of type fs.a_2. Index 14 builds
 * the root: it makes one fresh fs.a_2 per sub-block, fills most of them by running a new
 * ModuleBlock with indices 15 to 29, and appends them all to the root's list e. Every branch casts
 * its argument to the type it needs, so an argument of the wrong type throws ClassCastException.
 */
package app.di

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import okhttp3.OkHttpClient
import kotlinx.datetime.format.DateTimeFormatBuilder
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextGeometricTransform
import bs.*
import y3.*
import fs.*
import app.session.u2_2
import androidx.datastore.core.DataStore
import app.di.c0_2
import app.di.d0_2
import app.di.f0_2
import on.f1_2
import `in`.a
import cr.f
import cr.i
import cr.j
import kotlinx.datetime.format.char
import kotlinx.datetime.format.optional

/**
 * Function object whose behaviour is chosen by [index]; most indices fill a dependency module.
 */
class ModuleBlock(@JvmField val index: Int) : Function1<Any?, Any?> {

    /**
     * Reached through index 22. Adds three Factory definitions to the module passed in, numbered
     * ns.c_2(14) to ns.c_2(16). In every shown entry, Factory definitions are wrapped with ds.a_2
     * and Singleton definitions with ds.d_2.
     */
    private fun bindXxServices(bind: Any?): Any? {
        val module = bind as fs.a_2
        module.a(ds.a_2(bs.a_2(js.a_2.e, xx.b_2::class, ns.c_2(14), bs.b_2.Factory)))
        module.a(ds.a_2(bs.a_2(js.a_2.e, xx.c_2::class, ns.c_2(15), bs.b_2.Factory)))
        module.a(ds.a_2(bs.a_2(js.a_2.e, vx.g_2::class, ns.c_2(16), bs.b_2.Factory)))
        return Unit
    }

    /**
     * Reached through index 23. Before adding its own entries, it nests two fresh modules filled
     * by indices 21 and 17 into list e. All thirteen definitions that follow are Singleton.
     */
    private fun bindUyServices(bind: Any?): Any? {
        val module = bind as fs.a_2
        // Index 14 also nests fresh modules for 21 and 17, as well as this one. When index 14
        // runs, the tree therefore holds two separately filled module objects for each of those
        // two indices.
        module.e.addAll(arrayOf(fs.a_2().apply { ModuleBlock(21)(this) }, fs.a_2().apply { ModuleBlock(17)(this) }))
        module.a(ds.d_2(bs.a_2(js.a_2.e, uy.j_2::class, ns.c_2(23), bs.b_2.Singleton)))
        module.a(ds.d_2(bs.a_2(js.a_2.e, uy.i0_2::class, ns.c_2(27), bs.b_2.Singleton)))
        module.a(ds.d_2(bs.a_2(js.a_2.e, uy.a_2::class, ns.c_2(28), bs.b_2.Singleton)))
        module.a(ds.d_2(bs.a_2(js.a_2.e, uy.i_2::class, ns.c_2(29), bs.b_2.Singleton)))
        // The numbering switches from ns.c_2 to ns.d_2 here. Across all shown entries, no ns class
        // is given the same number twice.
        module.a(ds.d_2(bs.a_2(js.a_2.e, uy.e0_2::class, ns.d_2(0), bs.b_2.Singleton)))
        module.a(ds.d_2(bs.a_2(js.a_2.e, uy.n_2::class, ns.d_2(1), bs.b_2.Singleton)))
        module.a(ds.d_2(bs.a_2(js.a_2.e, uy.d0_2::class, ns.c_2(19), bs.b_2.Singleton)))
        module.a(ds.d_2(bs.a_2(js.a_2.e, uy.m0_2::class, ns.c_2(20), bs.b_2.Singleton)))
        module.a(ds.d_2(bs.a_2(js.a_2.e, uy.h0_2::class, ns.c_2(21), bs.b_2.Singleton)))
        module.a(ds.d_2(bs.a_2(js.a_2.e, uy.e_2::class, ns.c_2(22), bs.b_2.Singleton)))
        module.a(ds.d_2(bs.a_2(js.a_2.e, uy.l0_2::class, ns.c_2(24), bs.b_2.Singleton)))
        module.a(ds.d_2(bs.a_2(js.a_2.e, uy.d_2::class, ns.c_2(25), bs.b_2.Singleton)))
        module.a(ds.d_2(bs.a_2(js.a_2.e, uy.c0_2::class, ns.c_2(26), bs.b_2.Singleton)))
        return Unit
    }

    /**
     * Reached through index 24. Adds one Singleton (bz.b_2) and then five Factory definitions,
     * numbered ns.d_2(2) to ns.d_2(7) in order.
     */
    private fun bindZzServices(bind: Any?): Any? {
        val module = bind as fs.a_2
        module.a(ds.d_2(bs.a_2(js.a_2.e, bz.b_2::class, ns.d_2(2), bs.b_2.Singleton)))
        module.a(ds.a_2(bs.a_2(js.a_2.e, az.g_2::class, ns.d_2(3), bs.b_2.Factory)))
        module.a(ds.a_2(bs.a_2(js.a_2.e, az.b_2::class, ns.d_2(4), bs.b_2.Factory)))
        module.a(ds.a_2(bs.a_2(js.a_2.e, az.e_2::class, ns.d_2(5), bs.b_2.Factory)))
        module.a(ds.a_2(bs.a_2(js.a_2.e, az.l::class, ns.d_2(6), bs.b_2.Factory)))
        module.a(ds.a_2(bs.a_2(js.a_2.e, wy.a_2::class, ns.d_2(7), bs.b_2.Factory)))
        return Unit
    }

    /**
     * Reached through index 25. Adds one Singleton (iz.a_2) and then five Factory definitions,
     * numbered ns.d_2(8) to ns.d_2(13) in order.
     */
    private fun bindIzServices(bind: Any?): Any? {
        val module = bind as fs.a_2
        module.a(ds.d_2(bs.a_2(js.a_2.e, iz.a_2::class, ns.d_2(8), bs.b_2.Singleton)))
        module.a(ds.a_2(bs.a_2(js.a_2.e, hz.e_2::class, ns.d_2(9), bs.b_2.Factory)))
        module.a(ds.a_2(bs.a_2(js.a_2.e, hz.g_2::class, ns.d_2(10), bs.b_2.Factory)))
        module.a(ds.a_2(bs.a_2(js.a_2.e, hz.a_2::class, ns.d_2(11), bs.b_2.Factory)))
        module.a(ds.a_2(bs.a_2(js.a_2.e, hz.c_2::class, ns.d_2(12), bs.b_2.Factory)))
        module.a(ds.a_2(bs.a_2(js.a_2.e, dz.j_2::class, ns.d_2(13), bs.b_2.Factory)))
        return Unit
    }

    /**
     * Reached through index 26. Adds four Factory definitions, numbered ns.d_2(14) to ns.d_2(17).
     */
    private fun bindOzServices(bind: Any?): Any? {
        val module = bind as fs.a_2
        module.a(ds.a_2(bs.a_2(js.a_2.e, oz.b_2::class, ns.d_2(14), bs.b_2.Factory)))
        module.a(ds.a_2(bs.a_2(js.a_2.e, oz.d_2::class, ns.d_2(15), bs.b_2.Factory)))
        module.a(ds.a_2(bs.a_2(js.a_2.e, oz.a_2::class, ns.d_2(16), bs.b_2.Factory)))
        module.a(ds.a_2(bs.a_2(js.a_2.e, kz.b_2::class, ns.d_2(17), bs.b_2.Factory)))
        return Unit
    }

    /**
     * Reached through index 27. Adds one Singleton that takes ns.d_2(24), then fourteen Factory
     * definitions. Those mix ns.e_2(0) to ns.e_2(2) with ns.d_2(18) to ns.d_2(23) and ns.d_2(25)
     * to ns.d_2(29).
     */
    private fun bindWzServices(bind: Any?): Any? {
        val module = bind as fs.a_2
        module.a(ds.d_2(bs.a_2(js.a_2.e, wz.a_2::class, ns.d_2(24), bs.b_2.Singleton)))
        module.a(ds.a_2(bs.a_2(js.a_2.e, sz.b_2::class, ns.e_2(0), bs.b_2.Factory)))
        module.a(ds.a_2(bs.a_2(js.a_2.e, b00.a_2::class, ns.e_2(1), bs.b_2.Factory)))
        module.a(ds.a_2(bs.a_2(js.a_2.e, b00.i_2::class, ns.e_2(2), bs.b_2.Factory)))
        module.a(ds.a_2(bs.a_2(js.a_2.e, b00.c_2::class, ns.d_2(18), bs.b_2.Factory)))
        module.a(ds.a_2(bs.a_2(js.a_2.e, b00.m::class, ns.d_2(19), bs.b_2.Factory)))
        module.a(ds.a_2(bs.a_2(js.a_2.e, b00.f_2::class, ns.d_2(20), bs.b_2.Factory)))
        module.a(ds.a_2(bs.a_2(js.a_2.e, b00.h_2::class, ns.d_2(21), bs.b_2.Factory)))
        module.a(ds.a_2(bs.a_2(js.a_2.e, e00.a_2::class, ns.d_2(22), bs.b_2.Factory)))
        module.a(ds.a_2(bs.a_2(js.a_2.e, e00.b_2::class, ns.d_2(23), bs.b_2.Factory)))
        module.a(ds.a_2(bs.a_2(js.a_2.e, pz.c_2::class, ns.d_2(25), bs.b_2.Factory)))
        module.a(ds.a_2(bs.a_2(js.a_2.e, tz.d_2::class, ns.d_2(26), bs.b_2.Factory)))
        module.a(ds.a_2(bs.a_2(js.a_2.e, f00.c_2::class, ns.d_2(27), bs.b_2.Factory)))
        module.a(ds.a_2(bs.a_2(js.a_2.e, xz.d_2::class, ns.d_2(28), bs.b_2.Factory)))
        module.a(ds.a_2(bs.a_2(js.a_2.e, c00.g_2::class, ns.d_2(29), bs.b_2.Factory)))
        return Unit
    }

    /**
     * Reached through index 28. Adds one Singleton (n00.b_2) and then six Factory definitions,
     * numbered ns.e_2(3) to ns.e_2(9) across all seven entries.
     */
    private fun bindNxServices(bind: Any?): Any? {
        val module = bind as fs.a_2
        module.a(ds.d_2(bs.a_2(js.a_2.e, n00.b_2::class, ns.e_2(3), bs.b_2.Singleton)))
        module.a(ds.a_2(bs.a_2(js.a_2.e, m00.b_2::class, ns.e_2(4), bs.b_2.Factory)))
        module.a(ds.a_2(bs.a_2(js.a_2.e, m00.a_2::class, ns.e_2(5), bs.b_2.Factory)))
        module.a(ds.a_2(bs.a_2(js.a_2.e, m00.d_2::class, ns.e_2(6), bs.b_2.Factory)))
        module.a(ds.a_2(bs.a_2(js.a_2.e, m00.h_2::class, ns.e_2(7), bs.b_2.Factory)))
        module.a(ds.a_2(bs.a_2(js.a_2.e, n00.a_2::class, ns.e_2(8), bs.b_2.Factory)))
        module.a(ds.a_2(bs.a_2(js.a_2.e, i00.e_2::class, ns.e_2(9), bs.b_2.Factory)))
        return Unit
    }

    /**
     * The suppression covers the unchecked casts of the List and of the Function1 restorers in
     * index 0. The when is a statement, so values produced by most branches, such as the builder
     * returned by char, are discarded and control falls through to return Unit. Only indices 0 and
     * 13 return anything else.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        val bind: Any? = p1
        when (index) {
            0 -> {
                // bind must be a List of at least 14 elements. list[13] is the last element read,
                // so a shorter list throws IndexOutOfBoundsException.
                val list = bind as List<Any?>
                val item0 = list[0]
                // Colour slot handling. Null gives null, which the !! two lines below turns into a
                // NullPointerException. False gives an i2.v_2 built from the constant i2.v_2.h.
                // Any other value must be an Int; for example, a stored 5 goes through i2.k0_2.c
                // before being wrapped.
                val boxed0: androidx.compose.ui.graphics.Color? = if (item0 != null) {
                    if (item0 == false) i2.v_2(i2.v_2.h) else i2.v_2(i2.k0_2.c(item0 as Int))
                } else {
                    null
                }
                // Only field a of the wrapper reaches the constructor call at the end.
                val packed0 = boxed0!!.a
                val item1 = list[1]
                // The same restorer, c0_2.q.c, handles both item 1 and item 7, and each result
                // must be a y3.o_2. As with the colours, a null slot ends in a
                // NullPointerException at the following !!.
                val restorer = c0_2.q.c
                val boxed1 = if (item1 != null) restorer.invoke(item1) as y3.o_2 else null
                val packed1 = boxed1!!.a
                val item2 = list[2]
                // For the optional attributes, false and null both mean absent and yield null. Any
                // other value goes through the function in field d of the matching c0_2 entry: m
                // for weight, n for baseline shift, k for geometric transform, s for locale list,
                // j for decoration and o for shadow.
                val restored2 = if (item2 == false || item2 == null) null else (c0_2.m.d as Function1<Any?, Any?>).invoke(item2) as FontWeight
                val item3 = list[3] as FontStyle?
                val item4 = list[4] as FontSynthesis?
                val text6 = list[6] as String?
                val item7 = list[7]
                val boxed7 = if (item7 != null) restorer.invoke(item7) as y3.o_2 else null
                // Item 7 gets the same treatment as item 1 and must not be null.
                val packed7 = boxed7!!.a
                val item8 = list[8]
                val restored8 = if (item8 == false || item8 == null) null else (c0_2.n.d as Function1<Any?, Any?>).invoke(item8) as BaselineShift
                val item9 = list[9]
                val restored9 = if (item9 == false || item9 == null) null else (c0_2.k.d as Function1<Any?, Any?>).invoke(item9) as TextGeometricTransform
                val item10 = list[10]
                val restored10 = if (item10 == false || item10 == null) null else (c0_2.s.d as Function1<Any?, Any?>).invoke(item10) as LocaleList
                val item11 = list[11]
                val boxed11: androidx.compose.ui.graphics.Color? = if (item11 != null) {
                    if (item11 == false) i2.v_2(i2.v_2.h) else i2.v_2(i2.k0_2.c(item11 as Int))
                } else {
                    null
                }
                // Same rule as slot 0: item 11 must not be null, or the !! throws.
                val packed11 = boxed11!!.a
                val item12 = list[12]
                val restored12 = if (item12 == false || item12 == null) null else (c0_2.j.d as Function1<Any?, Any?>).invoke(item12) as TextDecoration
                val item13 = list[13]
                // The condition is written the other way round, but the outcome matches the other
                // optional slots: false or null gives null.
                val restored13 = if (item13 != false && item13 != null) (c0_2.o.d as Function1<Any?, Any?>).invoke(item13) as Shadow else null
                // item 5 is not restored and is passed on as null
                return f0_2(packed0, packed1, restored2, item3, item4, null, text6, packed7, restored8, restored9, restored10, packed11, restored12, restored13, 49184)
            }
            // Appends the literal character t to the format being built, so parsing expects that
            // exact character at this point. Index 2 does the same with T.
            1 -> (bind as DateTimeFormatBuilder).char('t')
            2 -> (bind as DateTimeFormatBuilder).char('T')
            3 -> bind as DateTimeFormatBuilder.WithTime
            // Appends a colon and the seconds field, then an optional fraction built by index 5.
            // Because ifZero is an empty string, the fraction is written only when it is non-zero,
            // and it may be absent when parsing. For example, 12 seconds formats as :12 and 12.5
            // seconds as :12.5.
            4 -> (bind as DateTimeFormatBuilder.WithTime).let {
                it.char(':')
                it.second()
                // The nested ModuleBlock(5) runs with the optional section's builder as its
                // receiver, so the dot and the digits belong to that optional part.
                it.optional("") { ModuleBlock(5)(this) }
            }
            5 -> (bind as DateTimeFormatBuilder.WithTime).let {
                it.char('.')
                // Allows one to nine fractional digits, which covers nanosecond precision. When
                // formatting, trailing zeros are dropped down to the one-digit minimum, so half a
                // second prints as .5.
                it.secondFraction(1, 9)
            }
            // Indices 6 and 7 call i3.y_2 with a bind that must be a SemanticsPropertyReceiver. Index 6 passes 0 as
            // the second argument.
            6 -> i3.y_2.f(bind as SemanticsPropertyReceiver, 0)
            7 -> i3.y_2.g(bind as SemanticsPropertyReceiver)
            8 -> bind as SemanticsPropertyReceiver
            // Like indices 6 and 7, this needs a SemanticsPropertyReceiver. It passes the receiver
            // together with true to field l of i3.w_2.
            9 -> i3.w_2.l.a(bind as SemanticsPropertyReceiver, true)
            10 -> (bind as cr.c0_2).let {
                // Sets i and j to false and f to true on the cr.c0_2 passed in. The three
                // assignments touch separate fields, so their order has no effect.
                it.i = false
                it.j = false
                it.f = true
            }
            11 -> bind as OkHttpClient
            // Calls a on the in.f_2 argument with the constant f1_2.b and a fresh lq.n_2 built
            // from 29.
            12 -> (bind as `in`.f_2).a(f1_2.b, lq.n_2(29))
            // bind is cast first to the nullable u2_2 and then to n1.h0_2. A null bind passes the
            // first cast but throws at the second. After Z0 runs, this branch returns false
            // instead of Unit.
            13 -> {
                ((bind as u2_2?) as n1.h0_2).Z0()
                return false
            }
            // Builds the root module. Each element is a fresh fs.a_2 that is fully filled before
            // the array exists, so ModuleBlock indices 15 to 29 each run once directly here, with
            // 21 and 17 running again inside 23. The last element is whatever s2.c_2.M returns for
            // n7.f_2(3).
            14 -> (bind as fs.a_2).let {
                val included = arrayOf(
                    fs.a_2().apply { ModuleBlock(16)(this) },
                    fs.a_2().apply { ModuleBlock(21)(this) },
                    fs.a_2().apply { ModuleBlock(17)(this) },
                    fs.a_2().apply { ModuleBlock(23)(this) },
                    fs.a_2().apply { ModuleBlock(18)(this) },
                    fs.a_2().apply { ModuleBlock(22)(this) },
                    fs.a_2().apply { ModuleBlock(29)(this) },
                    fs.a_2().apply { ModuleBlock(20)(this) },
                    fs.a_2().apply {
                        a(ds.a_2(bs.a_2(js.a_2.e, gy.f_2::class, ns.c_2(17), bs.b_2.Factory)))
                    },
                    fs.a_2().apply { a(ds.d_2(bs.a_2(js.a_2.e, qy.f_2::class, ns.c_2(18), bs.b_2.Singleton))) },
                    fs.a_2().apply { a(ds.d_2(bs.a_2(js.a_2.e, u00.c_2::class, ns.e_2(13), bs.b_2.Singleton)))
                    },
                    fs.a_2().apply { ModuleBlock(27)(this) },
                    fs.a_2().apply { ModuleBlock(15)(this) },
                    fs.a_2().apply { ModuleBlock(28)(this) },
                    fs.a_2().apply { ModuleBlock(24)(this) },
                    fs.a_2().apply { ModuleBlock(25)(this) },
                    fs.a_2().apply { a(ds.d_2(bs.a_2(js.a_2.e, rx.h_2::class, ns.g_2(7), bs.b_2.Singleton))) },
                    fs.a_2().apply { a(ds.a_2(bs.a_2(js.a_2.e, uv.g_2::class, ns.a_2(29), bs.b_2.Factory))) },
                    fs.a_2().apply { ns.f_2(0)(this) },
                    fs.a_2().apply { ns.f_2(1)(this) },
                    fs.a_2().apply { a(ds.a_2(bs.a_2(js.a_2.e, m10.f_2::class, ns.e_2(15), bs.b_2.Factory))) },
                    fs.a_2().apply { ModuleBlock(26)(this) },
                    fs.a_2().apply { a(ds.d_2(bs.a_2(js.a_2.e, i10.c_2::class, ns.e_2(14), bs.b_2.Singleton))) },
                    fs.a_2().apply { ModuleBlock(19)(this) },
                    s2.c_2.M(n7.f_2(3))
                )
                // The nested modules join list e before this root adds any definition of its own.
                it.e.addAll(included)
                // Registers mt.g_2 with d0_2(19), then gives it an extra key. lu.d_2 is appended
                // to the definition's class list e, and the same wrapper b2 is stored in map c
                // under ms.a_2.a(lu.d_2::class), then "::", then the definition's a. For example,
                // parts X and q give the key X::q.
                val b2: ds.b_2 = ds.d_2(bs.a_2(js.a_2.e, mt.g_2::class, d0_2(19), bs.b_2.Singleton))
                it.a(b2)
                // index the definition under an extra type key
                val definition = b2.a
                definition.e = definition.e + lu.d_2::class
                val mapping = ms.a_2.a(lu.d_2::class) + "::" + definition.a
                it.c.put(mapping, b2)
            }
            // Adds one Singleton (st.b_2) and then eleven Factory definitions. Between them they
            // use app.di.d0_2 numbers 20 to 29, plus ns.a_2(0) and ns.a_2(1).
            15 -> (bind as fs.a_2).let {
                it.a(ds.d_2(bs.a_2(js.a_2.e, st.b_2::class, d0_2(23), bs.b_2.Singleton)))
                it.a(ds.a_2(bs.a_2(js.a_2.e, rt.i_2::class, d0_2(26), bs.b_2.Factory)))
                it.a(ds.a_2(bs.a_2(js.a_2.e, rt.a_2::class, d0_2(27), bs.b_2.Factory)))
                it.a(ds.a_2(bs.a_2(js.a_2.e, rt.j_2::class, d0_2(28), bs.b_2.Factory)))
                it.a(ds.a_2(bs.a_2(js.a_2.e, rt.k_2::class, d0_2(29), bs.b_2.Factory)))
                it.a(ds.a_2(bs.a_2(js.a_2.e, rt.f_2::class, ns.a_2(0), bs.b_2.Factory)))
                it.a(ds.a_2(bs.a_2(js.a_2.e, rt.g_2::class, ns.a_2(1), bs.b_2.Factory)))
                it.a(ds.a_2(bs.a_2(js.a_2.e, rt.c_2::class, d0_2(20), bs.b_2.Factory)))
                it.a(ds.a_2(bs.a_2(js.a_2.e, rt.b_2::class, d0_2(21), bs.b_2.Factory)))
                it.a(ds.a_2(bs.a_2(js.a_2.e, rt.l::class, d0_2(22), bs.b_2.Factory)))
                it.a(ds.a_2(bs.a_2(js.a_2.e, rt.e_2::class, d0_2(24), bs.b_2.Factory)))
                it.a(ds.a_2(bs.a_2(js.a_2.e, nt.c_2::class, d0_2(25), bs.b_2.Factory)))
            }
            // Adds five Singleton definitions, numbered ns.a_2(2) to ns.a_2(6).
            16 -> (bind as fs.a_2).let {
                it.a(ds.d_2(bs.a_2(js.a_2.e, cu.g_2::class, ns.a_2(2), bs.b_2.Singleton)))
                it.a(ds.d_2(bs.a_2(js.a_2.e, cu.b_2::class, ns.a_2(3), bs.b_2.Singleton)))
                it.a(ds.d_2(bs.a_2(js.a_2.e, cu.h_2::class, ns.a_2(4), bs.b_2.Singleton)))
                it.a(ds.d_2(bs.a_2(js.a_2.e, cu.c_2::class, ns.a_2(5), bs.b_2.Singleton)))
                it.a(ds.d_2(bs.a_2(js.a_2.e, cu.f_2::class, ns.a_2(6), bs.b_2.Singleton)))
            }
            17 -> (bind as fs.a_2).let {
                // Unlike the other entries, the number for this Singleton's ns.a_2 comes from the
                // call fu.f_2() rather than a literal.
                val b2: ds.b_2 = ds.d_2(bs.a_2(js.a_2.e, DataStore::class, ns.a_2(fu.f_2()), bs.b_2.Singleton))
                it.a(b2)
                // index the definition under an extra type key
                val definition = b2.a
                // The extra key added here is DataStore itself, the same class the definition was
                // registered under. The key is built in the same way as in index 14.
                definition.e = definition.e + DataStore::class
                val mapping = ms.a_2.a(DataStore::class) + "::" + definition.a
                it.c.put(mapping, b2)
            }
            // Adds two Singleton definitions and then eleven Factory ones, together using every
            // ns.a_2 number from 8 to 20.
            18 -> (bind as fs.a_2).let {
                it.a(ds.d_2(bs.a_2(js.a_2.e, lu.l::class, ns.a_2(12), bs.b_2.Singleton)))
                it.a(ds.d_2(bs.a_2(js.a_2.e, mu.b_2::class, ns.a_2(16), bs.b_2.Singleton)))
                it.a(ds.a_2(bs.a_2(js.a_2.e, nu.b_2::class, ns.a_2(17), bs.b_2.Factory)))
                it.a(ds.a_2(bs.a_2(js.a_2.e, nu.k_2::class, ns.a_2(18), bs.b_2.Factory)))
                it.a(ds.a_2(bs.a_2(js.a_2.e, nu.s_2::class, ns.a_2(19), bs.b_2.Factory)))
                it.a(ds.a_2(bs.a_2(js.a_2.e, nu.o_2::class, ns.a_2(20), bs.b_2.Factory)))
                it.a(ds.a_2(bs.a_2(js.a_2.e, nu.u_2::class, ns.a_2(8), bs.b_2.Factory)))
                it.a(ds.a_2(bs.a_2(js.a_2.e, nu.e0_2::class, ns.a_2(9), bs.b_2.Factory)))
                it.a(ds.a_2(bs.a_2(js.a_2.e, nu.l::class, ns.a_2(10), bs.b_2.Factory)))
                it.a(ds.a_2(bs.a_2(js.a_2.e, nu.j_2::class, ns.a_2(11), bs.b_2.Factory)))
                it.a(ds.a_2(bs.a_2(js.a_2.e, nu.w_2::class, ns.a_2(13), bs.b_2.Factory)))
                it.a(ds.a_2(bs.a_2(js.a_2.e, nu.m::class, ns.a_2(14), bs.b_2.Factory)))
                it.a(ds.a_2(bs.a_2(js.a_2.e, nu.q_2::class, ns.a_2(15), bs.b_2.Factory)))
            }
            // Adds three Factory definitions, numbered ns.a_2(26) to ns.a_2(28).
            19 -> (bind as fs.a_2).let {
                it.a(ds.a_2(bs.a_2(js.a_2.e, rv.a_2::class, ns.a_2(26), bs.b_2.Factory)))
                it.a(ds.a_2(bs.a_2(js.a_2.e, rv.b_2::class, ns.a_2(27), bs.b_2.Factory)))
                it.a(ds.a_2(bs.a_2(js.a_2.e, hv.k_2::class, ns.a_2(28), bs.b_2.Factory)))
            }
            // Adds one Singleton (lx.a_2 with ns.b_2(10)) and then forty-two Factory definitions.
            // These use the remaining ns.b_2 numbers from 0 to 29 and ns.c_2 numbers 0 to 12.
            20 -> (bind as fs.a_2).let {
                it.a(ds.d_2(bs.a_2(js.a_2.e, lx.a_2::class, ns.b_2(10), bs.b_2.Singleton)))
                it.a(ds.a_2(bs.a_2(js.a_2.e, cx.a_2::class, ns.b_2(2), bs.b_2.Factory)))
                it.a(ds.a_2(bs.a_2(js.a_2.e, gx.y_2::class, ns.b_2(14), bs.b_2.Factory)))
                it.a(ds.a_2(bs.a_2(js.a_2.e, gx.m::class, ns.b_2(26), bs.b_2.Factory)))
                it.a(ds.a_2(bs.a_2(js.a_2.e, gx.i0_2::class, ns.c_2(0), bs.b_2.Factory)))
                it.a(ds.a_2(bs.a_2(js.a_2.e, gx.w_2::class, ns.c_2(1), bs.b_2.Factory)))
                it.a(ds.a_2(bs.a_2(js.a_2.e, gx.f_2::class, ns.c_2(3), bs.b_2.Factory)))
                it.a(ds.a_2(bs.a_2(js.a_2.e, gx.c0_2::class, ns.c_2(4), bs.b_2.Factory)))
                it.a(ds.a_2(bs.a_2(js.a_2.e, gx.b0_2::class, ns.c_2(5), bs.b_2.Factory)))
                it.a(ds.a_2(bs.a_2(js.a_2.e, gx.k_2::class, ns.c_2(6), bs.b_2.Factory)))
                it.a(ds.a_2(bs.a_2(js.a_2.e, gx.l::class, ns.b_2(21), bs.b_2.Factory)))
                it.a(ds.a_2(bs.a_2(js.a_2.e, gx.k0_2::class, ns.c_2(2), bs.b_2.Factory)))
                it.a(ds.a_2(bs.a_2(js.a_2.e, gx.f0_2::class, ns.c_2(7), bs.b_2.Factory)))
                it.a(ds.a_2(bs.a_2(js.a_2.e, gx.o0_2::class, ns.c_2(8), bs.b_2.Factory)))
                it.a(ds.a_2(bs.a_2(js.a_2.e, gx.x_2::class, ns.c_2(9), bs.b_2.Factory)))
                it.a(ds.a_2(bs.a_2(js.a_2.e, gx.z_2::class, ns.c_2(10), bs.b_2.Factory)))
                it.a(ds.a_2(bs.a_2(js.a_2.e, gx.d_2::class, ns.c_2(11), bs.b_2.Factory)))
                it.a(ds.a_2(bs.a_2(js.a_2.e, gx.n_2::class, ns.c_2(12), bs.b_2.Factory)))
                it.a(ds.a_2(bs.a_2(js.a_2.e, gx.h0_2::class, ns.b_2(0), bs.b_2.Factory)))
                it.a(ds.a_2(bs.a_2(js.a_2.e, gx.e_2::class, ns.b_2(1), bs.b_2.Factory)))
                it.a(ds.a_2(bs.a_2(js.a_2.e, gx.i_2::class, ns.b_2(3), bs.b_2.Factory)))
                it.a(ds.a_2(bs.a_2(js.a_2.e, gx.h_2::class, ns.b_2(4), bs.b_2.Factory)))
                it.a(ds.a_2(bs.a_2(js.a_2.e, gx.l0_2::class, ns.b_2(5), bs.b_2.Factory)))
                it.a(ds.a_2(bs.a_2(js.a_2.e, gx.r_2::class, ns.b_2(6), bs.b_2.Factory)))
                it.a(ds.a_2(bs.a_2(js.a_2.e, gx.s_2::class, ns.b_2(7), bs.b_2.Factory)))
                it.a(ds.a_2(bs.a_2(js.a_2.e, gx.o_2::class, ns.b_2(8), bs.b_2.Factory)))
                it.a(ds.a_2(bs.a_2(js.a_2.e, gx.e0_2::class, ns.b_2(9), bs.b_2.Factory)))
                it.a(ds.a_2(bs.a_2(js.a_2.e, gx.v_2::class, ns.b_2(11), bs.b_2.Factory)))
                it.a(ds.a_2(bs.a_2(js.a_2.e, gx.g0_2::class, ns.b_2(12), bs.b_2.Factory)))
                it.a(ds.a_2(bs.a_2(js.a_2.e, gx.b_2::class, ns.b_2(13), bs.b_2.Factory)))
                it.a(ds.a_2(bs.a_2(js.a_2.e, gx.u_2::class, ns.b_2(15), bs.b_2.Factory)))
                it.a(ds.a_2(bs.a_2(js.a_2.e, gx.m0_2::class, ns.b_2(16), bs.b_2.Factory)))
                it.a(ds.a_2(bs.a_2(js.a_2.e, gx.a0_2::class, ns.b_2(17), bs.b_2.Factory)))
                it.a(ds.a_2(bs.a_2(js.a_2.e, hx.b_2::class, ns.b_2(18), bs.b_2.Factory)))
                it.a(ds.a_2(bs.a_2(js.a_2.e, kx.a_2::class, ns.b_2(19), bs.b_2.Factory)))
                it.a(ds.a_2(bs.a_2(js.a_2.e, kx.j_2::class, ns.b_2(20), bs.b_2.Factory)))
                it.a(ds.a_2(bs.a_2(js.a_2.e, kx.i_2::class, ns.b_2(22), bs.b_2.Factory)))
                it.a(ds.a_2(bs.a_2(js.a_2.e, kx.b_2::class, ns.b_2(23), bs.b_2.Factory)))
                it.a(ds.a_2(bs.a_2(js.a_2.e, kx.k_2::class, ns.b_2(24), bs.b_2.Factory)))
                it.a(ds.a_2(bs.a_2(js.a_2.e, kx.h_2::class, ns.b_2(25), bs.b_2.Factory)))
                it.a(ds.a_2(bs.a_2(js.a_2.e, zw.a_2::class, ns.b_2(27), bs.b_2.Factory)))
                it.a(ds.a_2(bs.a_2(js.a_2.e, dx.f_2::class, ns.b_2(28), bs.b_2.Factory)))
                it.a(ds.a_2(bs.a_2(js.a_2.e, xw.d_2::class, ns.b_2(29), bs.b_2.Factory)))
            }
            21 -> (bind as fs.a_2).let {
                // both definitions share this instance
                val shared = vg.c_2()
                // Both Singletons receive the same vg.c_2 object: this one through aw.h_2 along
                // with 13, and the second through ns.c_2.
                val firstFactory: ds.b_2 = ds.d_2(bs.a_2(js.a_2.e, mx.i_2::class, aw.h_2(shared, 13), bs.b_2.Singleton))
                it.a(firstFactory)
                val firstDefinition = firstFactory.a
                // Each of the two definitions gets an extra key equal to its own class, built in
                // the same way as in index 14.
                firstDefinition.e = firstDefinition.e + mx.i_2::class
                val firstMapping = ms.a_2.a(mx.i_2::class) + "::" + firstDefinition.a
                // Map c is read once and reused for both put calls.
                val mappings = it.c
                mappings.put(firstMapping, firstFactory)
                val secondFactory: ds.b_2 = ds.d_2(bs.a_2(js.a_2.e, mx.e_2::class, ns.c_2(shared), bs.b_2.Singleton))
                it.a(secondFactory)
                val secondDefinition = secondFactory.a
                secondDefinition.e = secondDefinition.e + mx.e_2::class
                val secondMapping = ms.a_2.a(mx.e_2::class) + "::" + secondDefinition.a
                mappings.put(secondMapping, secondFactory)
            }
            // Indices 22 to 28 delegate to the private bind methods, which cast bind themselves
            // and return Unit.
            22 -> return bindXxServices(bind)
            23 -> return bindUyServices(bind)
            24 -> return bindZzServices(bind)
            25 -> return bindIzServices(bind)
            26 -> return bindOzServices(bind)
            27 -> return bindWzServices(bind)
            28 -> return bindNxServices(bind)
            else -> (bind as fs.a_2).let {
                // Index 29, and any index not matched above (negative values included), ends here.
                // It adds three Factory definitions, numbered ns.e_2(10) to ns.e_2(12).
                it.a(ds.a_2(bs.a_2(js.a_2.e, s00.b_2::class, ns.e_2(10), bs.b_2.Factory)))
                it.a(ds.a_2(bs.a_2(js.a_2.e, s00.a_2::class, ns.e_2(11), bs.b_2.Factory)))
                it.a(ds.a_2(bs.a_2(js.a_2.e, o00.e_2::class, ns.e_2(12), bs.b_2.Factory)))
            }
        }
        // Shared exit for every branch without its own return, including index 14.
        return Unit
    }
}
