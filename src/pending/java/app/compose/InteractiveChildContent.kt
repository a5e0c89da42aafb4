/*
 * Composable content that decorates modifier for a clickable surface and emits one layout node. It
 * appends MinimumInteractiveModifier.b. It then applies o5_2.b with cancelTask, the o5_2.c result
 * of minWidth and shape, and deflectionY converted to pixels. Next it passes the result through
 * a_2.d with deflectionX, an indication, transx and modifuerProvider, and adds child semantics.
 * The node is created or reused, and its measure policy, locals, key hash and modifier are set in
 * that order before transY is handed to a_2.v with the composer.
 */
package app.compose

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.material3.MinimumInteractiveModifier
import androidx.compose.material3.internal.ChildSemanticsNodeElement

class InteractiveChildContent(
        @JvmField val modifier: Modifier,
        @JvmField val cancelTask: Shape,
        @JvmField val minWidth: Long,
        @JvmField val shape: Float,
        @JvmField val deflectionX: MutableInteractionSource,
        @JvmField val transx: Boolean,
        @JvmField val modifuerProvider: Function0<Unit>,
        @JvmField val deflectionY: Float,
        @JvmField val transY: x1.d_2,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composerParam: Any?, changedParam: Any?) {
        val composer = composerParam as androidx.compose.runtime.Composer
        val changed = (changedParam as Number).toInt()
        // If shouldExecute refuses, no modifier or node is built and skipToGroupEnd jumps past the
        // group.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            l1_2.a
            val followBounds = this.modifier.f0(MinimumInteractiveModifier.b)
            val followBounds2 = o5_2.c(minWidth, shape, composer)
            val localDensity = composer.consume(b3.f2_2.h) as Density
            // w0 on the current Density turns deflectionY into a pixel value for o5_2.b. Reading
            // Density through consume ties this content to that composition local.
            val elevationPx = localDensity.w0(deflectionY)
            val followBounds3 = o5_2.b(followBounds, cancelTask, followBounds2, null, elevationPx)
            val indication = k3_2.b(0.0f, 7, 0L, false)
            // The chain is order-sensitive: each step wraps the modifier produced by the step
            // before, so the clickable layer sits outside the o5_2.b surface and inside the child
            // semantics.
            val followBounds5 = androidx.compose.foundation.a_2.d(
                    followBounds3,
                    deflectionX,
                    indication,
                    transx,
                    null,
                    modifuerProvider,
                    24
            )
            val semanticsBlock = l3.y_2(8)
            val it = followBounds5.f0(ChildSemanticsNodeElement(semanticsBlock))
            val viewModel = j0.o_2.d(b2.d_2.b, true)
            val collectTo = java.lang.Long.hashCode(composer.compoundKeyHash)
            val linkToOrInviteDialog = composer.currentCompositionLocalMap
            val linkInfo = com.facebook.appevents.g_2.t(it, composer)
            val nodeConstructor = a3.l.b
            composer.startReusableNode()
            // A node is created only while inserting. Later passes reuse it, and the setters below
            // run again against it.
            if (composer.inserting) composer.createNode(nodeConstructor)
            else composer.useNode()
            p1.y_2.y(a3.l.g, viewModel, composer)
            p1.y_2.y(a3.l.f, linkToOrInviteDialog, composer)
            val setCompositeKeyHash = a3.l.j
            // The key hash is written only on insertion or when the slot's remembered value no
            // longer equals it.
            if ((composer.inserting) || composer.rememberedValue() != collectTo) {
                m5.a_2.z(collectTo, composer, collectTo, setCompositeKeyHash)
            }
            p1.y_2.y(a3.l.d, linkInfo, composer)
            com.google.android.gms.ads.internal.util.client.a_2.v(0, this.transY, composer, true)
        } else composer.skipToGroupEnd()
    }
}
