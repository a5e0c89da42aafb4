/*
 * Composable list-item body for a collection that emits one layout node built from
 * previewModifier. Inside that node it shows a VersionContentCard and then a JsonReader with
 * GroupType.COLLECTION. editorState goes to both children, while licenseInfo, selectedSource,
 * point and credits go only to JsonReader.
 */
package app.ui3

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.wallpaper9.GroupType
import app.settings.UiSettings
import app.version.VersionName
import app.wallpaper.NavigationAction

class CollectionItemContent(
    @JvmField val previewModifier: Modifier,
    @JvmField val editorState: NavigationAction,
    @JvmField val licenseInfo: List<Any>,
    @JvmField val selectedSource: Boolean,
    @JvmField val point: UiSettings,
    @JvmField val credits: VersionName,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(item: LazyItemScope, composer: Composer, forceScheme: Int) {
        val flags = forceScheme

        // Runs the body unless the bits masked by 0x11 equal 0x10, with bit 0 passed as the second
        // argument; flags 0x10 gives false and lets the composer skip, while 0x11 gives true.
        if (composer.shouldExecute((flags and 0x11) != 0x10, flags and 1)) {
            val main = j0.w_2.a(j0.k_2.c, b2.d_2.n, composer, 0)
            val hashCode = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val composed = com.facebook.appevents.g_2.t(previewModifier, composer)
            val view = a3.l.b
            // startReusableNode must be closed by the endNode below; a node is created only while
            // inserting, and otherwise the existing one is reused.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(view)
            } else {
                composer.useNode()
            }
            p1.y_2.y(a3.l.g, main, composer)
            p1.y_2.y(a3.l.f, localMap, composer)
            val setHash = a3.l.j
            // This update runs only on first insertion or when the remembered value differs from
            // the current hash.
            if (composer.inserting || composer.rememberedValue() != hashCode) {
                m5.a_2.z(hashCode, composer, hashCode, setHash)
            }
            p1.y_2.y(a3.l.d, composed, composer)
            val itemModifier = androidx.compose.foundation.layout.a_2.m(b2.r_2.b, 16f, 0.0f, 2)
            val title = jp.a_2.z0(2131951784, composer)
            val cta = jp.a_2.z0(2131951658, composer)
            VersionContentCard(itemModifier, title, cta, editorState, composer, 6, 0)
            val gravity = GroupType.COLLECTION
            JsonReader(licenseInfo, gravity, selectedSource, point, editorState, credits, composer, 262192)
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
