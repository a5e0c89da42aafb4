/*
 * Combines eighteen callbacks that each carry two captured values, arg1 and arg2, chosen by the
 * kind fixed at construction. Each branch casts arg1, arg2 and p1 to the types it needs, so a
 * mismatched triple throws ClassCastException. The work ranges from drawing a path over content,
 * failure callbacks, scroll deltas and database writes to request and scope setup, placement,
 * insets listeners, font loading and caching, and clearing in-flight keys. The branches that
 * receive a DisposableEffectScope return a j0.e2_2 built from the same two captured values.
 */
package app.ui2

import android.view.View
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset
import androidx.sqlite.SQLiteConnection
import app.common.AdsConfig
import app.common.StateHolder
import app.content.ContentScope
import app.handler.FailureHandler
import io.ktor.client.request.HttpRequestBuilder
import app.state.SessionState
import app.stream.StreamSource
import app.wallpaper.entity.CategoryEntity
import app.wallpaper.entity.WallpaperEntity
import app.wallpaper.store.CategoryTypeParser
import app.wallpaper.store.StyleTypeParser
import java.io.IOException

/**
 * Kind values 0 through 16 select their own branch, and any other value falls to the last one.
 */
class CallbackLambda(val kind: Int, val arg1: Any?, val arg2: Any?) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (this.kind) {
            0 -> {
                val path = arg1 as Path
                val brush = arg2 as Brush
                val scope = p1 as ContentDrawScope
                // Content is drawn first and the path is filled with the brush on top; swapping
                // the two calls would hide the path under the content.
                scope.drawContent()
                scope.drawPath(path, brush)
                return Unit
            }
            1 -> {
                val source = arg1 as StreamSource
                val handler = arg2 as FailureHandler
                p1 as IOException
                // The handler runs while holding the source's monitor, so it never interleaves
                // with other code synchronized on the same source; the IOException itself is not
                // passed on.
                synchronized(source) {
                    handler.onFailure()
                }
                return Unit
            }
            2 -> {
                val scrollScope = arg1 as f0.d2_2
                val logic = arg2 as f0.f2_2
                val delta = (p1 as f0.o_2).a
                // Keep only the component along the scroll orientation
                scrollScope.a(1, if (logic.d == Orientation.Horizontal) delta.copy(y = 0.0f) else delta.copy(x = 0.0f))
                return Unit
            }
            3 -> {
                val dao = arg1 as StyleTypeParser
                val entities = arg2 as Array<WallpaperEntity>
                val connection = p1 as SQLiteConnection
                dao.host.z(connection, entities)
                return Unit
            }
            4 -> {
                val dao = arg1 as CategoryTypeParser
                val entities = arg2 as Array<CategoryEntity>
                val connection = p1 as SQLiteConnection
                dao.host.z(connection, entities)
                return Unit
            }
            5 -> {
                val first = arg1 as Function1<Any?, Any?>
                val second = arg2 as AdsConfig
                val builder = p1 as HttpRequestBuilder
                // first always runs before second on the same builder.
                first.invoke(builder)
                second.invoke(builder)
                return Unit
            }
            6 -> {
                val offsetNode = arg1 as j0.h1_2
                val placeable = arg2 as Placeable
                val scope = p1 as Placeable.PlacementScope
                // The offset is read again each time this placement block runs, and offsetNode.q
                // picks which of two placement calls receives the same x and y.
                val offset = offsetNode.p.invoke(scope) as IntOffset
                if (offsetNode.q) {
                    Placeable.PlacementScope.l(scope, placeable, offset.x, offset.y)
                } else {
                    Placeable.PlacementScope.n(scope, placeable, offset.x, offset.y, null, 12)
                }
                return Unit
            }
            7 -> {
                val offsetNode = arg1 as j0.j1
                val placeable = arg2 as Placeable
                val scope = p1 as Placeable.PlacementScope
                if (offsetNode.t) {
                    Placeable.PlacementScope.j(scope, placeable, scope.R(offsetNode.p), scope.R(offsetNode.q))
                } else {
                    scope.f(placeable, scope.R(offsetNode.p), scope.R(offsetNode.q), 0.0f)
                }
                return Unit
            }
            8 -> {
                val insetsHolder = arg1 as j0.f2_2
                val view = arg2 as View
                p1 as DisposableEffectScope
                val listener = insetsHolder.t
                // Install the insets listener only for the first accessor
                if (insetsHolder.s == 0) {
                    z4.r0_2.a
                    z4.j0_2.l(view, listener)
                    if (view.isAttachedToWindow) {
                        view.requestApplyInsets()
                    }
                    view.addOnAttachStateChangeListener(listener)
                    z4.r0_2.o(view, listener)
                }
                // The count rises on every call, the first included, so after two such effects s
                // is 2 and the listener was installed only once.
                insetsHolder.s++
                return j0.e2_2(0, insetsHolder, view)
            }
            9 -> {
                val holder = arg1 as StateHolder
                val insets = arg2 as j0.d2_2
                val consumed = p1 as j0.d2_2
                val combined = j0.e0_2(insets, consumed)
                // Writing the combined value into holder.state lets readers of that state see it.
                holder.state.value = combined
                return Unit
            }
            10 -> {
                val first = arg1 as Function1<Any?, Any?>
                val second = arg2 as AdsConfig
                val scope = p1 as ContentScope
                first.invoke(scope)
                // Same order as kind 5: first runs before second on the same scope.
                second.invoke(scope)
                return Unit
            }
            11 -> {
                val stateHolder = arg1 as n0.v0_2
                val key = arg2
                p1 as DisposableEffectScope
                stateHolder.d.i(key)
                return j0.e2_2(3, stateHolder, key)
            }
            12 -> {
                val registry = arg1 as y1.g_2
                val wrapped = arg2 as y1.d_2
                val restored = p1 as Map<*, *>
                return n0.v0_2(registry, restored, wrapped)
            }
            13 -> {
                val composition = arg1 as p1.x_2
                val modified = arg2 as w.l0_2?
                composition.A(p1)
                // When modified is null, only composition.A receives the value.
                modified?.a(p1)
                return Unit
            }
            14 -> {
                val resolver = arg1 as p3.g_2
                val request = arg2 as p3.u_2
                p1 as Function1<*, *>
                resolver.d.javaClass
                val family = request.a
                val adapter = resolver.e.c as p3.r_2
                val style = request.c
                val weight = request.b
                // A null family or p3.b_2 passes only weight and style to the adapter, p3.n_2 also
                // passes the family, and p3.o_2 ignores weight and style; any other family type
                // leaves result null.
                val result = if (family == null || family is p3.b_2) {
                    p3.v_2(adapter.j(weight, style))
                } else if (family is p3.n_2) {
                    p3.v_2(adapter.h(family, weight, style))
                } else if (family is p3.o_2) {
                    p3.v_2(family.a().d())
                } else {
                    null
                }
                if (result != null) {
                    return result
                }
                // A null result throws instead of being returned, so callers never get a missing
                // font back.
                throw IllegalStateException("Could not load font")
            }
            15 -> {
                val cache = arg1 as aa.f_2
                val request = arg2 as p3.u_2
                val result = p1 as p3.v_2
                // Updates run under the cache.c lock; when result.c is false, any entry already
                // stored for the request is removed, so this path never leaves an entry whose c is
                // false.
                synchronized(cache.c) {
                    if (result.c) {
                        (cache.d as w.u_2).put(request, result)
                    } else {
                        (cache.d as w.u_2).remove(request)
                    }
                }
                return Unit
            }
            16 -> {
                val state = arg1 as SessionState
                val key = arg2 as String
                p1 as Throwable?
                state.inFlight.remove(key)
                return Unit
            }
            else -> {
                val parent = arg1 as z.q1_2
                val child = arg2 as z.q1_2
                p1 as DisposableEffectScope
                // The child is added to parent.j each time the effect runs, and both are handed to
                // the returned j0.e2_2.
                parent.j.add(child)
                return j0.e2_2(10, parent, child)
            }
        }
    }
}
