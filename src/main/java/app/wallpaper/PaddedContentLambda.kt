package app.wallpaper

import androidx.compose.ui.Modifier
import common.ShowIcon
import app.wallpaper2.CoupleState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import p1.y_2

// Screen content inside the scaffold padding: an icon while loading,
// otherwise the content laid out in a full-size column.
class PaddedContentLambda constructor(
    val state: CoupleState,
    val enabled: Boolean,
    val items: n8.b_2,
    val onClick: Function1<Any?, Unit>,
) : Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(padding: PaddingValues, composer: Composer, changedFlags: Int) {
        var changed = changedFlags
        // If bits 1 and 2 are both clear, sets 4 when composer.changed(padding) is true, else 2.
        if ((changed and 6) == 0) {
            changed = changed or if (composer.changed(padding)) 4 else 2
        }
        // The 0x13 mask covers bit 0, the padding bits and bit 4. When the masked value is 18 the
        // content is skipped and composer.skipToGroupEnd() runs.
        if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
            if (state.isLoading) {
                // The two branches use distinct group keys, and each is closed by q(false).
                composer.startReplaceGroup(6132034)
                ShowIcon(androidx.compose.foundation.layout.d_2.c, 2131886090, composer, 6, 0)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(6230986)
                val padded = androidx.compose.foundation.layout.a_2.j(b2.r_2.b, padding)
                val fill: Modifier = androidx.compose.foundation.layout.d_2.c
                val modifier = padded.then(fill)
                val measurePolicy = j0.w_2.a(j0.k_2.c, b2.d_2.n, composer, 0)
                val hashCode = composer.compoundKeyHash.hashCode()
                val locals = composer.currentCompositionLocalMap
                val materialized = com.facebook.appevents.g_2.t(modifier, composer)
                val constructor = a3.l.b
                composer.startReusableNode()
                // composer.inserting selects between creating the node with k(constructor) and reusing it
                // with l0().
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                y_2.y(a3.l.g, measurePolicy, composer)
                y_2.y(a3.l.f, locals, composer)
                val setHash = a3.l.j
                // The hash is written on creation or when the stored L() differs.
                if (composer.inserting || composer.rememberedValue() != hashCode) {
                    m5.a_2.z(hashCode, composer, hashCode, setHash)
                }
                y_2.y(a3.l.d, materialized, composer)
                wallpaperGrid(fill, enabled, items, onClick, composer, 518)
                // Closes the node from b0() first, then the group from X(6230986).
                composer.endNode()
                composer.endReplaceGroup()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
