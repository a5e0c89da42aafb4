/*
 * Composable content that builds a surface modifier and emits one layout node holding transx
 * content. The surface comes from modifier, cancelTask, o5_2.c(minWidth, shape), deflectionX and
 * the pixel value of modifuerProvider, with semantics and a pointer-input handler added on top.
 * The semantics block and the pointer handler are each cached in their own remembered slot, read
 * in a fixed order, so both are made once and reused by later recompositions.
 */
package app.compose

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.input.pointer.PointerInputEventHandler

class PaddedBoxContent(
        @JvmField val modifier: Modifier,
        @JvmField val cancelTask: Shape,
        @JvmField val minWidth: Long,
        @JvmField val shape: Float,
        @JvmField val deflectionX: b0.z_2,
        @JvmField val modifuerProvider: Float,
        @JvmField val transx: x1.d_2,
) : Function2<Any?, Any?, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composerParam: Any?, changedParam: Any?) {
        val composer = composerParam as androidx.compose.runtime.Composer
        val changed = (changedParam as Number).toInt()
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            val followBounds = o5_2.c(minWidth, shape, composer)
            val localDensity = composer.consume(b3.f2_2.h) as Density
            val elevationPx = localDensity.w0(modifuerProvider)
            val surfaceModifier = o5_2.b(modifier, cancelTask, followBounds, deflectionX, elevationPx)
            var semanticsBlock = composer.rememberedValue()
            val empty = p1.m.a
            // Both slots are compared against the same empty marker. The order of the two
            // rememberedValue calls matters because each call reads the next slot.
            if (semanticsBlock === empty) {
                semanticsBlock = l3.y_2(9)
                composer.updateRememberedValue(semanticsBlock)
            }
            val semanticsModifier = i3.n_2.a(surfaceModifier, false, semanticsBlock as Function1<Any?, Unit>)
            var pointerHandler = composer.rememberedValue()
            if (pointerHandler === empty) {
                pointerHandler = q0_2.d
                composer.updateRememberedValue(pointerHandler)
            }
            // Unit is passed as the key alongside the handler, a value that never changes between
            // compositions.
            val followBounds2 = u2.h0_2.b(semanticsModifier, Unit, pointerHandler as PointerInputEventHandler)
            val viewModel = j0.o_2.d(b2.d_2.b, true)
            val collectTo = java.lang.Long.hashCode(composer.compoundKeyHash)
            val linkToOrInviteDialog = composer.currentCompositionLocalMap
            val linkInfo = com.facebook.appevents.g_2.t(followBounds2, composer)
            val nodeConstructor = a3.l.b
            composer.startReusableNode()
            if (composer.inserting) composer.createNode(nodeConstructor)
            else composer.useNode()
            p1.y_2.y(a3.l.g, viewModel, composer)
            p1.y_2.y(a3.l.f, linkToOrInviteDialog, composer)
            val setCompositeKeyHash = a3.l.j
            // The key hash is written only on insertion or when the remembered value differs from
            // it.
            if ((composer.inserting) || composer.rememberedValue() != collectTo) {
                m5.a_2.z(collectTo, composer, collectTo, setCompositeKeyHash)
            }
            p1.y_2.y(a3.l.d, linkInfo, composer)
            com.google.android.gms.ads.internal.util.client.a_2.v(0, transx, composer, true)
            // Returning here skips the skipToGroupEnd call below, which runs only when
            // shouldExecute refuses.
            return
        }
        composer.skipToGroupEnd()
    }
}
