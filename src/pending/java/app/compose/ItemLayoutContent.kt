/*
 * Composable body that, unless Compose skips it, builds a box node holding content and, nested
 * after it, a multi-content layout node that measures background and a footer with
 * ItemMeasurePolicy. Remembered values are read from positional slots in a fixed order: a
 * coroutine scope, a ScrollSettler keyed on modifier and scope, an AnimationSpecHolder, the
 * measure policy and its wrapper. The settler and spec holder feed the measure policy, and the
 * spec holder also reaches the footer.
 */
package app.compose

import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MultiContentMeasurePolicy

class ItemLayoutContent(
    val modifier: b0.a2_2,
    val content: x1.d_2,
    val background: x1.d_2,
    val spacingStart: Float,
    val spacingEnd: Float,
    val itemCount: Int,
    val footer: x1.d_2,
) : (Any?, Any?) -> Any? {

    override fun invoke(o: Any?, o2: Any?): Any? {
        val composer = o as androidx.compose.runtime.Composer
        val changed = (o2 as Number).toInt()
        val zero: Int = 0
        // The low two bits of changed equal 2 only when the caller reports no new inputs, which
        // lets the composer skip; changed 6 gives 6 and 3 = 2, while changed 5 gives 1 and forces
        // execution.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            var scopeSlot = composer.rememberedValue()
            val empty = p1.m.a
            // This is an identity check against the composer's empty sentinel, so the scope is
            // made only on first composition and reused afterwards.
            if (scopeSlot === empty) {
                scopeSlot = p1.y_2.m(composer)
                composer.updateRememberedValue(scopeSlot)
            }
            val coroutineScope = scopeSlot as CoroutineScope
            val spatial = qf.b_2.F(o1.p_2.DefaultSpatial, composer)
            val spatialVisibility = qf.b_2.F(o1.p_2.DefaultSpatial, composer)
            val modifier = this.modifier
            // Using or instead of || makes both changed calls run every time, so each consumes its
            // slot and the slot sequence stays aligned; the settler is rebuilt when either input
            // differs.
            val settlerInputsChanged = composer.changed(modifier) or composer.changed(coroutineScope)
            var settlerSlot = composer.rememberedValue()
            if (settlerInputsChanged || settlerSlot === empty) {
                settlerSlot = ScrollSettler(modifier, coroutineScope, spatial)
                composer.updateRememberedValue(settlerSlot)
            }
            val settler = settlerSlot as ScrollSettler
            var specSlot = composer.rememberedValue()
            // The holder is created once with the first spatialVisibility value and checks no
            // inputs, so it survives recompositions.
            if (specSlot === empty) {
                specSlot = AnimationSpecHolder(spatialVisibility)
                composer.updateRememberedValue(specSlot)
            }
            val specHolder = specSlot as AnimationSpecHolder

            // Outer box node
            val boxPolicy = j0.o_2.d(b2.d_2.h, false)
            val boxKeyHash = composer.compoundKeyHash.hashCode()
            val boxLocals = composer.currentCompositionLocalMap
            val baseModifier = b2.r_2.b
            val boxModifier = com.facebook.appevents.g_2.t(baseModifier, composer)
            val nodeFactory = a3.l.b
            composer.startReusableNode()
            // On first insertion a new node is created; on recomposition the existing node is
            // reused instead.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = a3.l.g
            p1.y_2.y(setMeasurePolicy, boxPolicy, composer)
            val setLocals = a3.l.f
            p1.y_2.y(setLocals, boxLocals, composer)
            val setKeyHash = a3.l.j
            // The key hash is pushed to the node only on insertion or when the stored value
            // differs from the current one.
            if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                m5.a_2.z(boxKeyHash, composer, boxKeyHash, setKeyHash)
            }
            val setModifier = a3.l.d
            p1.y_2.y(setModifier, boxModifier, composer)
            this.content.invoke(composer, zero)

            // footer and specHolder are wrapped in a composable lambda, which forms the two
            // contents together with background, background first.
            val footerLambda = x1.k_2.c(509386037, j0.u_2(2, footer, specHolder), composer)
            val contents = jp.a_2.i0(arrayOf<Function2<*, *, *>>(background, footerLambda))
            val layoutModifier = com.facebook.appevents.o_2.u(
                i3.n_2.a(
                    com.facebook.appevents.j_2.H(
                        androidx.compose.foundation.layout.d_2.s(
                            androidx.compose.foundation.layout.d_2.d(baseModifier, 1.0f),
                            b2.d_2.e,
                            2
                        ),
                        modifier,
                        false
                    ),
                    false,
                    n1.a_2(20)
                )
            )
            val spacingStart = this.spacingStart
            val startChanged = composer.changed(spacingStart)
            val spacingEnd = this.spacingEnd
            val spacingChanged = startChanged or composer.changed(spacingEnd)
            val itemCount = this.itemCount
            // changedInstance compares the settler by identity, so a settler rebuilt above also
            // forces a new ItemMeasurePolicy, as does any change to the spacings or itemCount.
            val policyInputsChanged = spacingChanged or composer.changed(itemCount) or composer.changedInstance(settler)
            var policySlot = composer.rememberedValue()
            if (policyInputsChanged || policySlot === empty) {
                policySlot = ItemMeasurePolicy(spacingStart, spacingEnd, specHolder, itemCount, settler)
                composer.updateRememberedValue(policySlot)
            }
            val measurePolicy = policySlot as MultiContentMeasurePolicy
            val combinedContent = y2.y_2(contents, 0)
            val layoutContent = x1.d_2(1271844412, combinedContent, true)
            val measurePolicyChanged = composer.changed(measurePolicy)
            var multiPolicySlot = composer.rememberedValue()
            // The wrapper is rebuilt only when the remembered measure policy itself changes.
            if (measurePolicyChanged || multiPolicySlot === empty) {
                multiPolicySlot = y2.u0_2(measurePolicy)
                composer.updateRememberedValue(multiPolicySlot)
            }
            val layoutPolicy = multiPolicySlot as MeasurePolicy

            // Inner layout node
            val layoutKeyHash = composer.compoundKeyHash.hashCode()
            val layoutLocals = composer.currentCompositionLocalMap
            val materializedModifier = com.facebook.appevents.g_2.t(layoutModifier, composer)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            p1.y_2.y(setMeasurePolicy, layoutPolicy, composer)
            p1.y_2.y(setLocals, layoutLocals, composer)
            if (composer.inserting || composer.rememberedValue() != layoutKeyHash) {
                m5.a_2.z(layoutKeyHash, composer, layoutKeyHash, setKeyHash)
            }
            p1.y_2.y(setModifier, materializedModifier, composer)
            // Composes background and the footer as children of the inner node.
            layoutContent.invoke(composer, zero)
            // Closes the inner layout node first, then the outer box, matching the two
            // startReusableNode calls.
            composer.endNode()
            composer.endNode()
        } else {
            // When skipped, earlier nodes and remembered values stay as they were.
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
