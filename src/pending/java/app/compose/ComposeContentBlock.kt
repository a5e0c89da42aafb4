/*
 * Runs one of five composable bodies chosen by kind, reading first, second and third as a
 * different type in each branch. Kinds 0, 2 and 3 emit a single layout node with a modifier and
 * measure policy and then compose a content function inside it. Kind 1 remembers a slot state and
 * two measure policies before emitting its node. Any other kind forwards two strings and an array
 * to yn.h_2.o. The secondary constructors reorder their arguments into the fields that kinds 1 and
 * 2 read, so these fields are positional, not named, inputs.
 */
package app.compose

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MultiContentMeasurePolicy
import java.util.Arrays

// kind selects which of the merged composable bodies runs
class ComposeContentBlock(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
) : (Any?, Any?) -> Any? {

    /**
     * Stores slotContent in first, wrappedContent in second and firstContent in third. Kind 1
     * reads them back in that arrangement.
     */
    constructor(firstContent: x1.d_2, slotContent: Function2<*, *, *>, wrappedContent: x1.d_2) :
        this(1, slotContent, wrappedContent, firstContent)

    /**
     * Stores state in first, scope in second and content in third, which is the layout kind 2
     * expects.
     */
    constructor(state: z.q1_2, content: x1.d_2, scope: y6_2) :
        this(2, state, scope, content)

    override fun invoke(rawComposer: Any?, rawChanged: Any?): Any? {
        // Both values are fetched on every call, whatever the kind. empty is used only for the
        // identity checks in kinds 1 and 3.
        val modifierRoot = b2.r_2.b
        val empty = p1.m.a
        when (kind) {
            0 -> {
                val composer = rawComposer as androidx.compose.runtime.Composer
                val changed = (rawChanged as Number).toInt()
                // As in the other blocks, changed = 2 passes false with flag 0 and lets the
                // composer skip, while changed = 3 passes true.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // first must be a Modifier and second a b0.a2_2, or the casts throw before any
                    // node is started.
                    val modifier = com.facebook.appevents.j_2.H(
                        androidx.compose.foundation.layout.c_2.b(
                            androidx.compose.foundation.layout.a_2.m(first as Modifier, 0.0f, s1_2.d, 1),
                            j0.a1_2.Max,
                        ),
                        second as b0.a2_2,
                        true,
                    )
                    val content = third as x1.d_2
                    val measurePolicy = j0.w_2.a(j0.k_2.c, b2.d_2.n, composer, 0)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = com.facebook.appevents.g_2.t(modifier, composer)
                    val factory = a3.l.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    p1.y_2.y(a3.l.g, measurePolicy, composer)
                    p1.y_2.y(a3.l.f, localMap, composer)
                    val setKeyHash = a3.l.j
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        m5.a_2.z(keyHash, composer, keyHash, setKeyHash)
                    }
                    p1.y_2.y(a3.l.d, materialized, composer)
                    // content runs only after the node and all update calls are in place, with
                    // j0.y_2.a as its scope and 6 as its flags.
                    content.invoke(j0.y_2.a, composer, 6)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                val composer = rawComposer as androidx.compose.runtime.Composer
                val changed = (rawChanged as Number).toInt()
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // animationSpec is computed on every composition. It reaches slotState only on
                    // the first one, because slotState is built only while its slot still holds
                    // empty.
                    val animationSpec = qf.b_2.F(o1.p_2.DefaultSpatial, composer)
                    var rememberedState = composer.rememberedValue()
                    // Each rememberedValue call reads the next slot in order. The three remembered
                    // values must therefore keep this order (slot state, multi policy, measure
                    // policy), or a later composition casts the wrong object and throws.
                    if (rememberedState === empty) {
                        rememberedState = k6_2(animationSpec)
                        composer.updateRememberedValue(rememberedState)
                    }
                    val slotState = rememberedState as k6_2
                    val modifier = androidx.compose.foundation.layout.d_2.d(modifierRoot, 1.0f)
                    // The list order is third (firstContent), then first (slotContent), then a
                    // wrapper around second (wrappedContent) that shares slotState.
                    val contents = listOf<Function2<*, *, *>>(
                        third as x1.d_2,
                        first as Function2<*, *, *>,
                        x1.k_2.c(-1333331860, j0.u_2(3, second as x1.d_2, slotState), composer),
                    )
                    var rememberedMultiPolicy = composer.rememberedValue()
                    if (rememberedMultiPolicy === empty) {
                        // The multi policy is created once from the first slotState. Since
                        // slotState is also remembered, both keep pointing at the same object.
                        rememberedMultiPolicy = j6_2(slotState)
                        composer.updateRememberedValue(rememberedMultiPolicy)
                    }
                    val multiPolicy = rememberedMultiPolicy as MultiContentMeasurePolicy
                    val combined = y2.y_2(contents, 0)
                    val combinedContent = x1.d_2(1271844412, combined, true)
                    var rememberedPolicy = composer.rememberedValue()
                    if (rememberedPolicy === empty) {
                        // The plain measure policy wraps the remembered multi policy and is itself
                        // remembered, so all three objects survive recomposition together.
                        rememberedPolicy = y2.u0_2(multiPolicy)
                        composer.updateRememberedValue(rememberedPolicy)
                    }
                    val measurePolicy = rememberedPolicy as MeasurePolicy
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = com.facebook.appevents.g_2.t(modifier, composer)
                    val factory = a3.l.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    p1.y_2.y(a3.l.g, measurePolicy, composer)
                    p1.y_2.y(a3.l.f, localMap, composer)
                    val setKeyHash = a3.l.j
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        m5.a_2.z(keyHash, composer, keyHash, setKeyHash)
                    }
                    p1.y_2.y(a3.l.d, materialized, composer)
                    // The combined content is passed here once the node's update calls are done.
                    com.google.android.gms.ads.internal.util.client.a_2.v(0, combinedContent, composer, true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                val composer = rawComposer as androidx.compose.runtime.Composer
                val changed = (rawChanged as Number).toInt()
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val state = first as z.q1_2
                    // first must be a z.q1_2. It is passed with 4 to g1.k1, and the result is
                    // combined with modifierRoot.
                    val modifier = com.facebook.appevents.g_2.j(modifierRoot, g1.k1(state, 4))
                    val content = third as x1.d_2
                    val scope = second as y6_2
                    val measurePolicy = j0.o_2.d(b2.d_2.b, false)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = com.facebook.appevents.g_2.t(modifier, composer)
                    val factory = a3.l.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    p1.y_2.y(a3.l.g, measurePolicy, composer)
                    p1.y_2.y(a3.l.f, localMap, composer)
                    val setKeyHash = a3.l.j
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        m5.a_2.z(keyHash, composer, keyHash, setKeyHash)
                    }
                    p1.y_2.y(a3.l.d, materialized, composer)
                    // content receives scope (second) and 6 as its flags, inside the node set up
                    // above.
                    content.invoke(scope, composer, 6)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            3 -> {
                val composer = rawComposer as androidx.compose.runtime.Composer
                val changed = (rawChanged as Number).toInt()
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val modifier = first as Modifier
                    val state = second as p1.z0_2
                    // The callback is created once from the first composition's state. If second
                    // later holds a different p1.z0_2, the remembered callback still uses the
                    // original one.
                    var rememberedCallback = composer.rememberedValue()
                    if (rememberedCallback === empty) {
                        rememberedCallback = d10.d_2(state, 16)
                        composer.updateRememberedValue(rememberedCallback)
                    }
                    val positionedModifier = androidx.compose.ui.layout.b_2.a(modifier, rememberedCallback as Function1<*, *>)
                    val content = third as x1.d_2
                    // This is the same measure-policy call as in kind 2, but with true instead of
                    // false.
                    val measurePolicy = j0.o_2.d(b2.d_2.b, true)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = com.facebook.appevents.g_2.t(positionedModifier, composer)
                    val factory = a3.l.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    p1.y_2.y(a3.l.g, measurePolicy, composer)
                    p1.y_2.y(a3.l.f, localMap, composer)
                    val setKeyHash = a3.l.j
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        m5.a_2.z(keyHash, composer, keyHash, setKeyHash)
                    }
                    p1.y_2.y(a3.l.d, materialized, composer)
                    // content is passed to the same call kind 1 uses for its combined content,
                    // after the node's update calls.
                    com.google.android.gms.ads.internal.util.client.a_2.v(0, content, composer, true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val composer = rawComposer as androidx.compose.runtime.Composer
                val changed = (rawChanged as Number).toInt()
                // Any kind other than 0 to 3 lands here. first and second must both be Strings.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // copyOf with the full length forwards every element of third. third must
                    // still be an Array, or the cast throws.
                    yn.h_2.o(first as String, second as String, composer, *Arrays.copyOf(third as Array<Any?>, (third as Array<Any?>).size))
                } else {
                    // The skip path composes nothing and leaves the group's earlier content in
                    // place.
                    composer.skipToGroupEnd()
                }
            }
        }
        // Every kind reaches this line unless a cast throws, so the result is always Unit.
        return Unit
    }
}
