/*
 * Runs one of two composable bodies chosen by kind. Each body emits a single layout node into the
 * Composer it is given and then composes child content inside that node. Kinds 0 to 3 read value
 * as a two-argument content function. Every other kind reads value as g4_2 and hands its f field
 * to a Row-style body that uses Arrangement.Start. Both bodies run in the same order: skip check,
 * node creation or reuse, the per-node update calls, child content, then endNode.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose

// kind selects which of the merged composable bodies runs
class ComposeWrapperBlock(val value: Any?, val kind: Int) : (Any?, Any?) -> Any? {

    /**
     * rawComposer must be a Composer and rawChanged a Number, or the casts throw. The result is
     * Unit whenever the method returns.
     */
    override fun invoke(rawComposer: Any?, rawChanged: Any?): Any? {
        when (kind) {
            0, 1, 2, 3 -> {
                val composer = rawComposer as androidx.compose.runtime.Composer
                val changed = (rawChanged as Number).toInt()
                // Only bits 0 and 1 of changed are used. With changed = 2, (2 and 3) == 2, so
                // false is passed with flag 0 and the composer may skip. With changed = 3, 3 != 2,
                // so true is passed with flag 1.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    @Suppress("UNCHECKED_CAST")
                    val content = value as (Any?, Any?) -> Any?
                    val measurePolicy = j0.o_2.d(b2.d_2.b, false)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = com.facebook.appevents.g_2.t(b2.r_2.b, composer)
                    val factory = a3.l.b
                    composer.startReusableNode()
                    // The node is built from factory only while the composer is inserting. On
                    // recomposition the existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    p1.y_2.y(a3.l.g, measurePolicy, composer)
                    p1.y_2.y(a3.l.f, localMap, composer)
                    val setKeyHash = a3.l.j
                    // The key-hash call runs only when the node is new or the slot read here holds
                    // a different value than keyHash.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        m5.a_2.z(keyHash, composer, keyHash, setKeyHash)
                    }
                    p1.y_2.y(a3.l.d, materialized, composer)
                    // content receives 0 as its flags, while the Row body below passes 6.
                    content.invoke(composer, 0)
                    composer.endNode()
                } else {
                    // When execution is not needed, the composer skips to the end of this group
                    // and keeps what it composed before.
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val composer = rawComposer as androidx.compose.runtime.Composer
                val changed = (rawChanged as Number).toInt()
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val arrangement = androidx.compose.foundation.layout.Arrangement.Start
                    val alignment = b2.d_2.l
                    val rowContent = (value as g4_2).f
                    val measurePolicy = j0.r1_2.a(arrangement, alignment, composer, 54)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = com.facebook.appevents.g_2.t(b2.r_2.b, composer)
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
                    // rowContent runs only after all node setters, and it receives Row's own
                    // RowScopeInstance as its scope and 6 as its flags.
                    rowContent.invoke(androidx.compose.foundation.layout.RowScopeInstance, composer, 6)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        return Unit
    }
}
