/*
 * Composable body shared by two screens and chosen by the private discriminator
 * previewBackgroundColor, where the collection constructor stores 0 and the editor constructor
 * stores 1. Mode 0 emits a box holding either a PlaceholderCard while loading or a
 * CollectionHeader with a locale-formatted subtitle. Any other mode emits a box with the editor
 * canvas and, when controls are shown, an optional tool panel, the bottom bar and a back button.
 * The generic fields style, previewSuffix, backgroundColor and previewType hold different values
 * per mode, so each constructor's argument order must match the casts in invoke.
 */
package app.ui3

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import android.content.res.Configuration
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.canvas.EditorCanvas
import app.editor.EditorComposables
import app.picker.EditorViewModel
import app.editor.controls.EditorBottomBar
import app.editor.controls.EditorToolPanel
import app.editor2.EditorState
import app.menu.SpecialCollection
import app.placeholder.PlaceholderCard
import app.showcase.ShowcaseComposables
import app.version.VersionName
import app.wallpaper.NavigationAction
import java.util.Locale

class SequenceShowcaseContent private constructor(
    @JvmField val previewBackgroundColor: Int,
    @JvmField val previewUrl: Modifier,
    @JvmField val style: Any?,
    @JvmField val previewSuffix: Boolean,
    @JvmField val backgroundColor: Any?,
    @JvmField val previewType: Any?,
) : Function3<Any, Composer, Int, Unit> {

    /**
     * Editor form: style holds the view model, previewSuffix the showControls flag,
     * backgroundColor the back callback and previewType the editor state.
     */
    constructor(
        modifier: Modifier,
        viewModel: EditorViewModel,
        showControls: Boolean,
        onBack: () -> Unit,
        state: p1.z0_2,
    ) : this(1, modifier, viewModel, showControls, onBack, state)

    /**
     * Collection form: style holds versionName, previewSuffix the loading flag, backgroundColor
     * the collection and previewType the navigation action; loading and versionName are swapped
     * relative to this parameter list.
     */
    constructor(
        modifier: Modifier,
        loading: Boolean,
        versionName: VersionName,
        collection: SpecialCollection,
        navigationAction: NavigationAction,
    ) : this(0, modifier, versionName, loading, collection, navigationAction)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(colorProvider: Any, iconMapper: Composer, style: Int) {
        when (previewBackgroundColor) {
            0 -> {
                val versionName = this.style as VersionName
                val collection = backgroundColor as SpecialCollection
                val navigationAction = previewType as NavigationAction
                // Skips when the bits masked by 0x11 equal 16, as in the other composable bodies;
                // colorProvider is not read in this mode.
                if (iconMapper.shouldExecute((style and 0x11) != 16, style and 1)) {
                    val modifier = com.facebook.appevents.o_2.t(
                        androidx.compose.foundation.layout.d_2.e(
                            androidx.compose.foundation.layout.d_2.d(previewUrl, 1.0f),
                            123f,
                        ),
                        r0.f_2.b(10f),
                    )
                    val measurePolicy = j0.o_2.d(b2.d_2.b, false)
                    val hashCode = iconMapper.compoundKeyHash.hashCode()
                    val localMap = iconMapper.currentCompositionLocalMap
                    val materialized = com.facebook.appevents.g_2.t(modifier, iconMapper)
                    val constructor = a3.l.b
                    iconMapper.startReusableNode()
                    if (iconMapper.inserting) {
                        iconMapper.createNode(constructor)
                    } else {
                        iconMapper.useNode()
                    }
                    p1.y_2.y(a3.l.g, measurePolicy, iconMapper)
                    p1.y_2.y(a3.l.f, localMap, iconMapper)
                    val setHash = a3.l.j
                    if (iconMapper.inserting || iconMapper.rememberedValue() != hashCode) {
                        m5.a_2.z(hashCode, iconMapper, hashCode, setHash)
                    }
                    p1.y_2.y(a3.l.d, materialized, iconMapper)
                    // Here previewSuffix is the loading flag, and the two replace-group keys keep
                    // the placeholder and the header apart as separate groups.
                    if (previewSuffix) {
                        iconMapper.startReplaceGroup(-932759208)
                        PlaceholderCard(null, versionName, null, iconMapper, 64, 5)
                        iconMapper.endReplaceGroup()
                    } else {
                        iconMapper.startReplaceGroup(-932661093)
                        val title = collection.title
                        val configurationChanged = iconMapper.changed(
                            iconMapper.consume(androidx.compose.ui.platform.LocalConfiguration) as Configuration
                        )
                        // The formatted subtitle is cached in a remembered slot and rebuilt only
                        // when that slot equals p1.m.a or the Configuration object changes. A
                        // default-locale change that arrives without a new Configuration keeps the
                        // old text.
                        var subtitle = iconMapper.rememberedValue()
                        if (configurationChanged || subtitle === p1.m.a) {
                            val label = collection.label
                            val locale = Locale.getDefault()
                            subtitle = qb.a_2.k(label.format(locale))
                            iconMapper.updateRememberedValue(subtitle)
                        }
                        CollectionHeader(title, subtitle as String, navigationAction, null, versionName, iconMapper, 32768)
                        iconMapper.endReplaceGroup()
                    }
                    iconMapper.endNode()
                } else {
                    iconMapper.skipToGroupEnd()
                }
            }
            else -> {
                val viewModel = this.style as EditorViewModel
                val onBack = backgroundColor as () -> Unit
                val state: p1.q2_2 = previewType as p1.z0_2
                val scope = colorProvider as a10.g_2
                // When the caller left bits 1-2 unset, the scope is compared here, by instance if
                // bit 3 is set and by equality otherwise; a change adds 4, no change adds 2.
                val dirty = if ((style and 6) == 0) {
                    style or if (if ((style and 8) == 0) iconMapper.changed(scope) else iconMapper.changedInstance(scope)) 4 else 2
                } else {
                    style
                }
                // Example: style 0x10 with an unchanged scope gives dirty 0x12, which masked by
                // 0x13 is 18 and permits skipping.
                if (iconMapper.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                    val fill = androidx.compose.foundation.layout.d_2.c
                    val modifier = previewUrl.f0(fill)
                    val measurePolicy = j0.o_2.d(b2.d_2.b, false)
                    val hashCode = iconMapper.compoundKeyHash.hashCode()
                    val localMap = iconMapper.currentCompositionLocalMap
                    val materialized = com.facebook.appevents.g_2.t(modifier, iconMapper)
                    val constructor = a3.l.b
                    iconMapper.startReusableNode()
                    if (iconMapper.inserting) {
                        iconMapper.createNode(constructor)
                    } else {
                        iconMapper.useNode()
                    }
                    p1.y_2.y(a3.l.g, measurePolicy, iconMapper)
                    p1.y_2.y(a3.l.f, localMap, iconMapper)
                    val setHash = a3.l.j
                    if (iconMapper.inserting || iconMapper.rememberedValue() != hashCode) {
                        m5.a_2.z(hashCode, iconMapper, hashCode, setHash)
                    }
                    p1.y_2.y(a3.l.d, materialized, iconMapper)
                    // The same capture controller is passed to the canvas modifier and to
                    // EditorBottomBar, so both work with one controller instance.
                    val captureController = s2.c_2.c0(iconMapper)
                    val editorState = state.value as EditorState
                    val viewModelChanged = iconMapper.changedInstance(viewModel)
                    // Each rememberedValue call reads the next slot in this group, so the canvas,
                    // panel and bar handlers use separate slots in a fixed order; adding or
                    // reordering remember steps changes which slot each reads.
                    var onEvent = iconMapper.rememberedValue()
                    val empty = p1.m.a
                    // The method reference is rebuilt only when viewModel is a different instance
                    // or the slot still equals p1.m.a, so recompositions pass the same lambda
                    // object to EditorCanvas.
                    if (viewModelChanged || onEvent === empty) {
                        val reference = viewModel::onEvent
                        iconMapper.updateRememberedValue(reference)
                        onEvent = reference
                    }
                    val onEventHandler = onEvent as (Any?) -> Unit
                    val canvasModifier = com.facebook.appevents.o_2.u(fill)
                    val canvasAlignment = b2.d_2.f
                    val boxScope = androidx.compose.foundation.layout.b_2.a
                    EditorCanvas(
                        editorState,
                        onEventHandler,
                        dev.shreyaspatil.capturable.a_2.a(boxScope.a(canvasModifier, canvasAlignment), captureController),
                        iconMapper,
                        0,
                    )
                    // In this mode previewSuffix is showControls; when it is false only the canvas
                    // is drawn.
                    if (previewSuffix) {
                        iconMapper.startReplaceGroup(242566676)
                        val panelVisible = (state.value as EditorState).showPanel
                        val base = b2.r_2.b
                        // The panel appears only while the current editor state has showPanel set,
                        // read again from state.value rather than from editorState.
                        if (panelVisible) {
                            iconMapper.startReplaceGroup(242584222)
                            val panelState = state.value as EditorState
                            val panelViewModelChanged = iconMapper.changedInstance(viewModel)
                            var panelOnEvent = iconMapper.rememberedValue()
                            if (panelViewModelChanged || panelOnEvent === empty) {
                                val reference = viewModel::onEvent
                                iconMapper.updateRememberedValue(reference)
                                panelOnEvent = reference
                            }
                            // Both EditorToolPanel and EditorBottomBar receive dirty masked with
                            // 0xe, which keeps only the scope's comparison bits, combined with
                            // fixed flags.
                            EditorToolPanel(
                                scope,
                                panelState,
                                panelOnEvent as (Any?) -> Unit,
                                androidx.compose.foundation.layout.a_2.k(boxScope.a(base, b2.d_2.e), 16f),
                                iconMapper,
                                8 or (dirty and 0xe),
                                0,
                            )
                        } else {
                            // This empty group uses the same key as the outer else branch and
                            // keeps start and end calls balanced for the endReplaceGroup that
                            // follows.
                            iconMapper.startReplaceGroup(237298071)
                        }
                        iconMapper.endReplaceGroup()
                        // The bar has its own remembered handler slot, used whether or not the
                        // panel branch ran.
                        val barState = state.value as EditorState
                        val barViewModelChanged = iconMapper.changedInstance(viewModel)
                        var barOnEvent = iconMapper.rememberedValue()
                        if (barViewModelChanged || barOnEvent === empty) {
                            val reference = viewModel::onEvent
                            iconMapper.updateRememberedValue(reference)
                            barOnEvent = reference
                        }
                        val barOnEventHandler = barOnEvent as (Any?) -> Unit
                        val barModifier = j0.g2_2.i(boxScope.a(base, b2.d_2.i))
                        // The same 16f value appears in both the bar's and the back button's
                        // padding modifiers.
                        val padding = 16f
                        EditorBottomBar(
                            scope,
                            barState,
                            captureController,
                            barOnEventHandler,
                            androidx.compose.foundation.layout.a_2.o(
                                androidx.compose.foundation.layout.a_2.m(barModifier, padding, 0.0f, 2),
                                0.0f, 0.0f, 0.0f, 30f, 7,
                            ),
                            iconMapper,
                            (dirty and 0xe) or 0x208,
                            0,
                        )
                        val backModifier = boxScope.a(
                            androidx.compose.foundation.layout.a_2.l(j0.g2_2.j(base), padding, 20f),
                            b2.d_2.d,
                        )
                        val targetShape = c10.b_2()
                        val tooltip = ShowcaseComposables.tooltip
                        val targetStyle = b10.a_2.c
                        // onBack is used only by this call, whose modifier chains scope.a with
                        // index 5, a c10.b_2 shape, a target style and
                        // ShowcaseComposables.tooltip.
                        y00.s_2.f(
                            backModifier.f0(scope.a(5, b10.j_2.a, b10.d_2.a, targetShape, targetStyle, tooltip)),
                            false, 0L, 0L, onBack, EditorComposables.backButtonContent,
                            iconMapper, 196608, 14,
                        )
                    } else {
                        iconMapper.startReplaceGroup(237298071)
                    }
                    // Closes whichever replace group the showControls check opened, before endNode
                    // closes the box node.
                    iconMapper.endReplaceGroup()
                    iconMapper.endNode()
                } else {
                    iconMapper.skipToGroupEnd()
                }
            }
        }
    }
}
