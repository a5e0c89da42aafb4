package app.ui.compose

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector
import app.common.Labels
import app.drawing.WallpaperScreensKt
import app.liststate.ListState
import app.settings.SettingsScreenKt
import app.theme4.AppColors
import app.theme4.ThemeDefaults
import app.ui6.ComposeScreens
import app.wallpaper9.AdIdentity
import app.wallpaper9.AdIdentityBase
import app.wallpaper9.ModelState
import app.wallpaper9.ThemeStyle
import app.wallpaper9.Wallpaper
import kotlin.coroutines.CoroutineContext

/**
 * Dispatches on index to unrelated two-argument bodies. Each branch casts its arguments to the
 * types it expects, so other types throw ClassCastException.
 */
class ComposeLambda : Function2<Any?, Any?, Any?> {
    val index: Int

    /**
     * marker is never read. It only keeps this signature apart from the single-Int constructor.
     */
    constructor(marker: Byte, index: Int) {
        this.index = index
    }

    /**
     * The argument is ignored. Index 17 matches no explicit branch, so invoke runs the else
     * branch.
     */
    constructor(unused: Int) {
        index = 17
    }

    override fun invoke(first: Any?, second: Any?): Any? {
        val emptyMarker = p1.m.a
        when (index) {
            0 -> {
                // ModelState gives span 1 and AdIdentity gives span 3. Any other AdIdentityBase
                // subtype throws h0_2.
                val item = second as AdIdentityBase
                val span = when (item) {
                    is ModelState -> a.a_2.b(1)
                    is AdIdentity -> {
                        a.a_2.b(3)
                    }
                    else -> {
                        throw NoWhenBranchMatchedException()
                    }
                }
                return GridItemSpan(span)
            }
            1 -> {
                return 3000L
            }
            2 -> {
                val composer = first as Composer
                val changed = second as Int
                val labelRes = 2131951664
                // Both tests read the low bits of changed. For changed = 2 the second argument is
                // false, and for changed = 3 it is true.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    m1.q6_2.b(jp.a_2.z0(labelRes, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                val position = second as s0.p1_2
                return jp.a_2.i0(position.a.k(), (position.f.value as Orientation) == Orientation.Vertical)
            }
            4 -> {
                val composer = first as Composer
                val changed = second as Int
                val labelRes = 2131951664
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    m1.q6_2.b(jp.a_2.z0(labelRes, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            5 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The icon is built only while zb.i_2.a_5 is null and is then stored there, so
                    // later calls reuse that instance instead of rebuilding the path.
                    var icon: ImageVector? = zb.i_2.a_5
                    if (icon == null) {
                        val builder = o2.e_2("Filled.ContentCopy", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fill = i2.q0_2(i2.v_2.b)
                        val pathBuilder = cr.v_2(4)
                        pathBuilder.o(16.0f, 1.0f)
                        pathBuilder.m(4.0f, 1.0f)
                        pathBuilder.k(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                        pathBuilder.s(14.0f)
                        pathBuilder.l(2.0f)
                        pathBuilder.m(4.0f, 3.0f)
                        pathBuilder.l(12.0f)
                        pathBuilder.m(16.0f, 1.0f)
                        pathBuilder.i()
                        pathBuilder.o(19.0f, 5.0f)
                        pathBuilder.m(8.0f, 5.0f)
                        pathBuilder.k(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                        pathBuilder.s(14.0f)
                        pathBuilder.k(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                        pathBuilder.l(11.0f)
                        pathBuilder.k(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                        pathBuilder.m(21.0f, 7.0f)
                        pathBuilder.k(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                        pathBuilder.i()
                        pathBuilder.o(19.0f, 21.0f)
                        pathBuilder.m(8.0f, 21.0f)
                        pathBuilder.m(8.0f, 7.0f)
                        pathBuilder.l(11.0f)
                        pathBuilder.s(14.0f)
                        pathBuilder.i()

                        // Applying the solid color brush to the path nodes
                        o2.e_2.a(builder, pathBuilder.a_5, fill)

                        icon = builder.b()
                        zb.i_2.a_5 = icon
                    }
                    m1.i1.b(
                        icon,
                        null,
                        null,
                        (composer.consume(ThemeDefaults.LocalColors) as AppColors).iconColor(),
                        composer,
                        48,
                        4
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            6 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val numbers = 0..50
                    // Keys run from "value 0" to "value 50", giving 51 entries, each mapped to
                    // "true". associateBy keeps them in range order.
                    val linkedHashMap = numbers.associateBy({ "value $it" }, { "true" })
                    val copiedMap = ListState(linkedHashMap, false, false, 13)

                    // Remember the click handler for the list
                    var onItemClick = composer.rememberedValue()
                    // A new handler is built and passed to composer.i0 only when the value read
                    // back equals emptyMarker. Otherwise the earlier handler is reused.
                    if (onItemClick == emptyMarker) {
                        onItemClick = s0.h1_2(16)
                        composer.updateRememberedValue(onItemClick)
                    }

                    // Compose the component with the data
                    ComposeScreens.KeyValueList(
                        copiedMap,
                        onItemClick as (Any?) -> Unit,
                        null,
                        composer,
                        48,
                        4
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            7 -> {
                val acc = first as String
                val element = second as CoroutineContext.Element
                // This is a fold step: the first element is taken as is and later ones are joined
                // with ", ". For example, "" with A gives "A", then B gives "A, B".
                return if (acc.length == 0) element.toString() else "$acc, $element"
            }
            8 -> {
                val composer = first as Composer
                val changed = second as Int
                val labelRes = 2131952431
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    Labels.Label(jp.a_2.z0(labelRes, composer), null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            9 -> {
                val composer = first as Composer
                val changed = second as Int
                // This branch emits no content. composer.R is the only call, made when the flag
                // test fails.
                if (!composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            10 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val wallpaper = Wallpaper(
                        "wallpaper_fuji",
                        "wallpaper_fuji",
                        "",
                        so.u_2.b,
                        true,
                        ThemeStyle.Classic
                    )
                    // Each handler follows the same read, compare and store pattern. A new one is
                    // stored right after it is built, before the next read.
                    var onDownloadClick = composer.rememberedValue()
                    if (onDownloadClick == emptyMarker) {
                        onDownloadClick = s0.h1_2(19)
                        composer.updateRememberedValue(onDownloadClick)
                    }
                    var onItemClick = composer.rememberedValue()
                    if (onItemClick == emptyMarker) {
                        onItemClick = s0.h1_2(20)
                        composer.updateRememberedValue(onItemClick)
                    }
                    WallpaperScreensKt.ThemeList(
                        wallpaper,
                        onDownloadClick as (Any?) -> Unit,
                        onItemClick as (Any?) -> Unit,
                        null,
                        composer,
                        0b110110000,
                        8
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            11 -> {
                val composer = first as Composer
                // The insets read sits between composer.X and composer.endReplaceGroup(), so keep the three
                // calls together and in this order.
                composer.startReplaceGroup(699585977)
                val insets = j0.e_2.e(composer).e
                composer.endReplaceGroup()
                return insets
            }
            12 -> {
                val composer = first as Composer
                val changed = second as Int
                val labelRes = 2131951664
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    m1.q6_2.b(jp.a_2.z0(labelRes, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            13 -> {
                val state = second as p1.z0_2
                // Only z1.p_2 states can be converted. The color becomes an argb value and is
                // rewrapped with the state's own policy, and any other state type throws.
                return when (state) {
                    is z1.p_2 -> {
                        val colorValue = (state.value as androidx.compose.ui.graphics.Color).value.toLong()
                        val argb = i2.k0_2.u(colorValue)
                        @Suppress("UNCHECKED_CAST")
                        val policy = state.g() as p1.m2_2<Any?>
                        p1.h1_2(argb, policy)
                    }
                    else -> {
                        throw IllegalArgumentException("If you use a custom MutableState implementation you have to write a custom Saver and pass it as a saver param to rememberSaveable()")
                    }
                }
            }
            14 -> {
                val composer = first as Composer
                val changed = second as Int
                if (!composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Like index 9, this branch emits nothing.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            15 -> {
                val sequence = first as CharSequence
                val position = second as Int
                // position must lie in 0 until sequence.length, or the index access throws.
                return sequence[position]
            }
            16 -> {
                val holder = first as xn.w_2
                val position = second as Int
                // The same index rule applies to holder.a.
                val text = holder.a
                return text[position]
            }
            else -> {
                val composer = first as Composer
                // Reached by index 17 from the single-Int constructor and by any index above 16.
                SettingsScreenKt.SettingsScreen(p1.y_2.B(1), composer)
                return Unit
            }
        }
    }
}
