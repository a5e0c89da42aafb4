/*
 * One composable-lambda class serving six behaviours chosen by kind, with captured holding each
 * kind's input. Kinds 0 to 4 follow the composer's skipping protocol: they run only when
 * shouldExecute accepts the changed bits, and otherwise call skipToGroupEnd. Kinds 0 and 1 emit a
 * layout node through the same sequence: build the modifier, measure policy, compound key hash and
 * local map, then create or reuse the node and set its properties in order. The else branch reads
 * a value from captured inside a replace group and returns that value instead of Unit.
 */
package app.compose

class ComposeLambda(@JvmField val captured: Any?, @JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composerParam: Any?, changedParam: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = composerParam as androidx.compose.runtime.Composer
                val changed = (changedParam as Number).toInt()
                val contentHolder = captured as androidx.lifecycle.g1_2
                // (changed and 3) != 2 is false only when the low two bits equal 2. For example,
                // changed = 6 gives 6 and 3 = 2, so the first argument is false, while changed = 1
                // gives true. The low bit is passed as the second argument.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val label = gc.v_2.E(2131952131, composer)
                    val startPadding = a_2.a
                    val endPadding = a_2.b
                    val baseModifier = b2.r_2.b
                    val insetPadding = androidx.compose.foundation.layout.d_2.o(baseModifier, startPadding, 0.0f, endPadding, 0.0f, 10)
                    // The remembered value is rebuilt when label changes or when the slot still
                    // holds p1.m.a, the marker checked for an empty slot. Otherwise the stored
                    // object is reused across recompositions.
                    val changedLabel = composer.changed(label)
                    var value = composer.rememberedValue()
                    if (changedLabel || value === p1.m.a) {
                        value = b0.x0_2(label, 5)
                        composer.updateRememberedValue(value)
                    }
                    val modifier = insetPadding.f0(i3.n_2.a(baseModifier, false, value as Function1<Any?, Unit>))
                    val measurePolicy = j0.o_2.d(b2.d_2.b, true)
                    val compositeKeyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
                    val localMap = composer.currentCompositionLocalMap
                    val materializedModifier = com.facebook.appevents.g_2.t(modifier, composer)
                    val nodeConstructor = a3.l.b
                    // createNode runs only while inserting. On recomposition the existing node is
                    // reused through useNode, then its properties are applied.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    p1.y_2.y(a3.l.g, measurePolicy, composer)
                    p1.y_2.y(a3.l.f, localMap, composer)
                    val setCompositeKeyHash = a3.l.j
                    // The compound key hash is written only on insertion or when the remembered
                    // value differs from it.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        m5.a_2.z(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    p1.y_2.y(a3.l.d, materializedModifier, composer)
                    com.google.android.gms.ads.internal.util.client.a_2.v(0, contentHolder.e as x1.d_2, composer, true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            1 -> {
                val composer = composerParam as androidx.compose.runtime.Composer
                val changed = (changedParam as Number).toInt()
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    var value = composer.rememberedValue()
                    // Unlike kind 0, this remembered block has no key, so it is created once for
                    // its slot and kept.
                    if (value === p1.m.a) {
                        value = lq.n_2(26)
                        composer.updateRememberedValue(value)
                    }
                    val semanticsBlock = value as Function1<Any?, Unit>
                    val modifier = i3.n_2.a(b2.r_2.b, false, semanticsBlock)
                    val contentState: p1.q2_2 = captured as p1.z0_2
                    val measurePolicy = j0.o_2.d(b2.d_2.b, false)
                    val compositeKeyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
                    val localMap = composer.currentCompositionLocalMap
                    val materializedModifier = com.facebook.appevents.g_2.t(modifier, composer)
                    val nodeConstructor = a3.l.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    p1.y_2.y(a3.l.g, measurePolicy, composer)
                    p1.y_2.y(a3.l.f, localMap, composer)
                    val setCompositeKeyHash = a3.l.j
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        m5.a_2.z(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    p1.y_2.y(a3.l.d, materializedModifier, composer)
                    (contentState.value as Function2<Any?, Any?, Any?>).invoke(composer, 0)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            2 -> {
                val composer = composerParam as androidx.compose.runtime.Composer
                val changed = (changedParam as Number).toInt()
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Only captured, as the String first argument, and the composer are supplied;
                    // every other argument is null, zero or false.
                    q6_2.b(
                        captured as String, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer,
                        0, 0, 262142
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            3 -> {
                val composer = composerParam as androidx.compose.runtime.Composer
                val changed = (changedParam as Number).toInt()
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The painter is built from the b field of captured, then handed to i1.a with
                    // the composer.
                    val painter = ic.d_2.f0((captured as pv.f0_2).b, 0, composer)
                    i1.a(painter, null, null, 0L, composer, 48, 12)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            4 -> {
                val composer = composerParam as androidx.compose.runtime.Composer
                val changed = (changedParam as Number).toInt()
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    throw NullPointerException()
                }
                composer.skipToGroupEnd()
                return Unit
            }

            else -> {
                val composer = composerParam as androidx.compose.runtime.Composer
                (changedParam as Number).toInt()
                // Reading b from captured is bracketed by a replace group, so the group opens and
                // closes within this single call.
                composer.startReplaceGroup(666084174)
                val value = (captured as v0.d_2).b
                composer.endReplaceGroup()
                return value
            }
        }
    }
}
