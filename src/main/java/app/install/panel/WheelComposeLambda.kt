/*
 * WheelComposeLambda is one BiCallback that runs one of twelve composable bodies, chosen by kind.
 * Each body reads its arguments from four untyped slots and takes the composer from invoke's first
 * argument. Kind 0 builds the wheel's top bar from wheelTitle, an IconBlock and a ContentBlock.
 * Kind 6 lays out a preview screen: a box holding a padded column, an optional loading indicator
 * and an optional bottom column. Every other kind forwards its slots to a single component. The
 * constructors differ only in how their arguments map onto first through fourth, so a caller must
 * pick the one matching the casts of the kind it selects.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.install.panel

import androidx.media3.common.Player
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.Modifier
import app.ui.common.ActionRows
import app.coroutines.PreviewSettings
import app.ui3.WallpaperCards
import spin.reward.WheelUiState
import hp.BiCallback
import hp.Callback
import hp.EventCallback
import app.sheet.ItemLists
import app.compose.screens.InstallClickAction
import app.compose.screens.PreviewComponents
import app.download.PreviewState as LayoutState
import app.download.PreviewItem
import shimmer.ContentLoader
import app.ui4.SettingsViews
import androidx.compose.runtime.Composer
import p1.y_2
import p1.z0_2
import app.ui5.TabViews
import app.editor2.SettingsState
import app.ui.helpers.LinkViews
import app.wallpaper9.ImageContent
import app.wallpaper9.Wallpaper
import app.wallpaper9.WallpaperType
import compose.CategoryViews
import app.banner.Category

class WheelComposeLambda : BiCallback {
    // Selects which composable body invoke runs.
    @JvmField val kind: Int
    /**
     * The meaning and type of each slot depend on kind. For example, first is read as an
     * EventCallback in kind 0, a List in kind 9, a Category in kind 10 and a String in the else
     * branch.
     */
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val fourth: Any?
    @JvmField val third: Any?

    constructor(onEvent: EventCallback?, spinTrigger: z0_2?, state: WheelUiState?, shimmerCover: z0_2?) {
        // This constructor fixes kind 0 and stores its arguments in the slots that the kind-0
        // branch casts back.
        kind = 0
        first = onEvent
        second = spinTrigger
        fourth = state
        third = shimmerCover
    }

    /**
     * o must be a Composer. Kinds 0 and 6 also cast o1 to Int as their changed bits; the other
     * kinds ignore o1 and pass a fixed y_2.B value instead. A slot holding the wrong type for the
     * current kind throws ClassCastException at its cast.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        when (kind) {
            0 -> {
                val onEvent = first as EventCallback?
                val spinTrigger = second as z0_2?
                val state = fourth as WheelUiState?
                val shimmerCover = third as z0_2?
                val composer = o as Composer
                val changed = o1 as Int
                // Kind 0 may skip only when the low two bits of changed equal 2. For example,
                // changed 2 allows a skip, while 0 or 3 runs the body.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // spinTrigger goes to both the icon lambda and the actions lambda, while
                    // shimmerCover goes only to the actions lambda.
                    val navigationIcon = x1.k_2.c(-1768232499, IconBlock(onEvent, spinTrigger, 0), composer)
                    val actions = x1.k_2.c(1514105540, ContentBlock(1, state, shimmerCover, spinTrigger), composer)
                    m1.j_2.b(wheelTitle, null, navigationIcon, actions, 0.0f, null, null, composer, 3462, 242)
                } else {
                    composer.skipToGroupEnd()
                }
                // Kinds 0 and 6 return from inside their branch; every other kind falls through to
                // the shared return at the end.
                return kotlin.Unit
            }
            1 -> {
                // Kind 1 reads second as the wallpaper and first as the callback; the constructors
                // taking a callback in their second position fill these slots this way.
                val wallpaper = second as Wallpaper?
                val onEvent = first as EventCallback?
                val modifier = third as Modifier?
                val loader = fourth as ContentLoader?
                val composer = o as Composer
                WallpaperCards.WallpaperCard(wallpaper, onEvent, modifier, loader, composer, y_2.B(4097))
            }
            2 -> {
                // Kinds 2, 4, 5 and 8 use the same layout: a callback in first, data in second or
                // third, and the Modifier in fourth.
                val items = second as List<*>?
                val onEvent = first as EventCallback?
                val onSecondaryEvent = third as EventCallback?
                val modifier = fourth as Modifier?
                val composer = o as Composer
                ItemLists.ItemList(items, onEvent, onSecondaryEvent, modifier, composer, y_2.B(1))
            }
            3 -> {
                // Kind 3 holds three plain Callbacks in first through third, so it is built with
                // the all-Any constructor.
                val firstAction = first as Callback?
                val secondAction = second as Callback?
                val thirdAction = third as Callback?
                val modifier = fourth as Modifier?
                val composer = o as Composer
                ActionRows.ActionRow(firstAction, secondAction, thirdAction, modifier, composer, y_2.B(1))
            }
            4 -> {
                val state = second as LayoutState?
                val settings = third as PreviewSettings?
                val onEvent = first as EventCallback?
                val modifier = fourth as Modifier?
                val composer = o as Composer
                PreviewComponents.PreviewScreen(state, settings, onEvent, modifier, composer, y_2.B(1))
            }
            5 -> {
                val controller = second as Player?
                val host = third as ContentScale?
                val onEvent = first as EventCallback?
                val modifier = fourth as Modifier?
                val composer = o as Composer
                PreviewComponents.PreviewHost(controller, host, onEvent, modifier, composer, y_2.B(385))
            }
            6 -> {
                // This cast is non-null, so a kind-6 lambda built with a null state throws here
                // before any group opens.
                val state = third as LayoutState
                val content = fourth as PreviewItem?
                val onEvent = first as EventCallback?
                val toggleState = second as z0_2?
                val composer = o as Composer
                val changed = o1 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val boxModifier = j0.g2_2.j(androidx.compose.foundation.layout.d_2.c)
                    val topStart = b2.d_2.b
                    val boxPolicy = j0.o_2.d(topStart, false)
                    // The same build sequence repeats for the box, the inner column and the bottom
                    // column: b0, then k or l0 depending on composer.inserting, then the policy, local
                    // map, key hash and modifier setters.
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = com.facebook.appevents.g_2.t(boxModifier, composer)
                    val nodeFactory = a3.l.b
                    // Opens the outer node. Each startReusableNode is paired with one endNode: the
                    // inner column closes first, then the bottom column, and the outer node closes
                    // last.
                    composer.startReusableNode()
                    // A node is created only on first insertion; on recomposition the existing
                    // node is reused and only the setters below update it.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = a3.l.g
                    y_2.y(setMeasurePolicy, boxPolicy, composer)
                    val setLocalMap = a3.l.f
                    y_2.y(setLocalMap, localMap, composer)
                    val setKeyHash = a3.l.j
                    // The key hash setter runs only when composer.inserting is set or the read value
                    // differs, so an unchanged hash isn't written again.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        m5.a_2.z(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = a3.l.d
                    y_2.y(setModifier, materialized, composer)
                    val columnArrangement = j0.k_2.g(12f)
                    val boxScope = androidx.compose.foundation.layout.b_2.a
                    val modifier = b2.r_2.b
                    val columnModifier =
                        androidx.compose.foundation.layout.d_2.d(boxScope.a(modifier, topStart), 1.0f)
                    val horizontalPadding = 16f
                    // horizontalPadding (16) goes in the first and third positions, 20 in the
                    // second, and 0 in the fourth.
                    val paddedColumn = androidx.compose.foundation.layout.a_2.o(
                        columnModifier, horizontalPadding, 20f, horizontalPadding, 0.0f, 8
                    )
                    val columnPolicy = j0.r1_2.a(columnArrangement, b2.d_2.k, composer, 6)
                    val columnKeyHash = composer.compoundKeyHash.hashCode()
                    val columnLocalMap = composer.currentCompositionLocalMap
                    val columnMaterialized = com.facebook.appevents.g_2.t(paddedColumn, composer)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    y_2.y(setMeasurePolicy, columnPolicy, composer)
                    y_2.y(setLocalMap, columnLocalMap, composer)
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        m5.a_2.z(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    y_2.y(setModifier, columnMaterialized, composer)
                    val empty = p1.m.a
                    // The action button is hidden only when content exists, is expanded, and
                    // state.keepActionVisible is false. For example, a null content still shows
                    // the button, built as InstallClickAction(null, onEvent, 2).
                    if (content != null && content.expanded && !state.keepActionVisible) {
                        // Both branches open a replace group with distinct keys, so the slot table
                        // stays aligned whichever branch runs. Key 546089874 marks an empty branch
                        // throughout this body.
                        composer.startReplaceGroup(546089874)
                    } else {
                        composer.startReplaceGroup(551357983)
                        // The Boolean or does not short-circuit, so both comparisons always run
                        // and both compared values are recorded.
                        val actionChanged = composer.changedInstance(content) or composer.changed(onEvent)
                        var action = composer.rememberedValue()
                        if (actionChanged || action === empty) {
                            action = InstallClickAction(content, onEvent, 2)
                            composer.updateRememberedValue(action)
                        }
                        PreviewComponents.ActionButton(0, null, action as Callback?, composer)
                    }
                    composer.endReplaceGroup()
                    if (!(1.0f > 0.0)) {
                        k0.a_2.a("invalid weight; must be greater than zero")
                    }
                    j0.g2_2.a(LayoutWeightElement(1.0f, true), composer)
                    val loading = state.loading
                    // The details block requires that loading is false, content is present and not
                    // pending, its source is non-null, and content is not expanded. The bottom
                    // column below uses the same test, so the two appear together.
                    if (!loading && content != null && !content.pending && content.source != null && !content.expanded) {
                        composer.startReplaceGroup(551581214)
                        // The banner needs both state flags and an unrestricted wallpaper;
                        // otherwise an empty group is kept in its place.
                        if (state.bannerEnabled && state.bannerAvailable && !content.wallpaper.restricted) {
                            composer.startReplaceGroup(551744305)
                            PreviewComponents.StatusBanner(state, onEvent, null, composer, 0)
                        } else {
                            composer.startReplaceGroup(546089874)
                        }
                        composer.endReplaceGroup()
                        // The toggle button is shown only for ImageContent sources. Its callback
                        // is rebuilt when toggleState changes.
                        if (content.source is ImageContent) {
                            composer.startReplaceGroup(551906404)
                            val toggleChanged = composer.changed(toggleState)
                            var toggle = composer.rememberedValue()
                            if (toggleChanged || toggle === empty) {
                                // The ColorUtils instance is cast to Callback for the toggle
                                // button, so it must implement Callback.
                                toggle = app.install.wizard.ColorUtils(toggleState, 13)
                                composer.updateRememberedValue(toggle)
                            }
                            PreviewComponents.ToggleButton(0, null, toggle as Callback?, composer)
                        } else {
                            composer.startReplaceGroup(546089874)
                        }
                        composer.endReplaceGroup()
                        PreviewComponents.PreviewDetails(content, onEvent, composer, 0)
                    } else {
                        composer.startReplaceGroup(546089874)
                    }
                    composer.endReplaceGroup()
                    // Closes the inner column, so the loading indicator and the bottom column are
                    // placed in the outer box rather than in the column.
                    composer.endNode()
                    // The indicator needs no errorMessage, offline false, and no loadError on
                    // content, plus either loading or pending content. A null content passes the
                    // loadError test through the safe call. Examples: loading with no error shows
                    // it; an errorMessage hides it even while loading; a null content with loading
                    // false hides it.
                    if (state.errorMessage == null && !state.offline && content?.loadError == null &&
                        (loading || content != null && content.pending)
                    ) {
                        composer.startReplaceGroup(-176859181)
                        PreviewComponents.LoadingIndicator(boxScope.a(modifier, b2.d_2.f), composer, 0)
                    } else {
                        composer.startReplaceGroup(-183147314)
                    }
                    composer.endReplaceGroup()
                    if (!loading && content != null && !content.pending && content.source != null && !content.expanded) {
                        composer.startReplaceGroup(-176642987)
                        val bottomArrangement = j0.k_2.g(10f)
                        val centerHorizontally = b2.d_2.l
                        val bottomModifier = androidx.compose.foundation.layout.a_2.o(
                            boxScope.a(modifier, b2.d_2.i), 0.0f, 0.0f, 0.0f, 30f, 7
                        )
                        // Unlike the inner column, this column uses b2.d_2.l, and it is placed in
                        // the box with b2.d_2.i and 30 in its fourth padding position.
                        val bottomPolicy = j0.r1_2.a(bottomArrangement, centerHorizontally, composer, 54)
                        val bottomKeyHash = composer.compoundKeyHash.hashCode()
                        val bottomLocalMap = composer.currentCompositionLocalMap
                        val bottomMaterialized = com.facebook.appevents.g_2.t(bottomModifier, composer)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        y_2.y(setMeasurePolicy, bottomPolicy, composer)
                        y_2.y(setLocalMap, bottomLocalMap, composer)
                        if (composer.inserting || composer.rememberedValue() != bottomKeyHash) {
                            m5.a_2.z(bottomKeyHash, composer, bottomKeyHash, setKeyHash)
                        }
                        y_2.y(setModifier, bottomMaterialized, composer)
                        PreviewComponents.BottomBar(state, content, onEvent, composer, 0)
                        // The details row follows BottomBar only when state.showDetails is set.
                        if (state.showDetails) {
                            composer.startReplaceGroup(1472458879)
                            PreviewComponents.DetailsRow(content, onEvent, composer, 0)
                        } else {
                            composer.startReplaceGroup(1465439332)
                        }
                        composer.endReplaceGroup()
                        // Apply options need showApplyOptions, a non-null source, an unrestricted
                        // wallpaper, and a type of SIMPLE or LIVE. Any other case leaves the empty
                        // group 1465439332. For example, a restricted LIVE wallpaper shows no
                        // options.
                        if (state.showApplyOptions && content.source != null) {
                            val wallpaper = content.wallpaper
                            if (!wallpaper.restricted) {
                                val type = wallpaper.type
                                if (type == WallpaperType.SIMPLE || type == WallpaperType.LIVE) {
                                    composer.startReplaceGroup(1473021343)
                                    PreviewComponents.ApplyOptions(state, content.source, content.options, onEvent, composer, 0)
                                } else {
                                    composer.startReplaceGroup(1465439332)
                                }
                            } else {
                                composer.startReplaceGroup(1465439332)
                            }
                        } else {
                            composer.startReplaceGroup(1465439332)
                        }
                        composer.endReplaceGroup()
                        // Closes the bottom column opened in this branch.
                        composer.endNode()
                    } else {
                        composer.startReplaceGroup(-183147314)
                    }
                    composer.endReplaceGroup()
                    // Closes the outer box, the first node opened in kind 6.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return kotlin.Unit
            }
            7 -> {
                val onClick = first as Callback?
                val modifier = second as Modifier?
                val listState = third as n0.o0_2?
                val content = fourth as n0.e0_2?
                val composer = o as Composer
                n0.z_2.a(onClick, modifier, listState, content, composer, y_2.B(1))
            }
            8 -> {
                val settings = second as SettingsState?
                val onEvent = first as EventCallback?
                val onSecondaryEvent = third as EventCallback?
                val modifier = fourth as Modifier?
                val composer = o as Composer
                SettingsViews.SettingsContent(settings, onEvent, onSecondaryEvent, modifier, composer, y_2.B(1))
            }
            9 -> {
                // Kind 9 keeps titles in first and the selection BiCallback in third, unlike the
                // kinds that keep a callback in first.
                val titles = first as List<*>?
                val items = second as List<*>?
                val onSelect = third as BiCallback?
                val modifier = fourth as Modifier?
                val composer = o as Composer
                TabViews.Tabs(titles, items, onSelect, modifier, composer, y_2.B(3073))
            }
            10 -> {
                // Kind 10 keeps a Category in first and its click Callback in second.
                val category = first as Category?
                val onClick = second as Callback?
                val modifier = third as Modifier?
                val loader = fourth as ContentLoader?
                val composer = o as Composer
                CategoryViews.CategoryCard(category, onClick, modifier, loader, composer, y_2.B(4097))
            }
            else -> {
                // Any kind outside 0 to 10 lands here and reads first as a String.
                val text = first as String?
                val style = second as ImageVector?
                val onClick = third as Callback?
                val modifier = fourth as Modifier?
                val composer = o as Composer
                LinkViews.LinkText(text, style, onClick, modifier, composer, y_2.B(1))
            }
        }
        // Shared return for every kind that reaches the end of the when.
        return kotlin.Unit
    }

    /**
     * Puts callback in first and leaves second, third and fourth in their own slots, matching
     * kinds that read the callback from first and data from second.
     */
    constructor(second: Any?, callback: EventCallback?, third: Any?, fourth: Any?, changed: Int, kind: Int) {
        this.kind = kind
        this.second = second
        first = callback
        this.third = third
        this.fourth = fourth
    }

    /**
     * Like the previous constructor, but the Modifier is typed and stored in fourth.
     */
    constructor(second: Any?, third: Any?, callback: EventCallback?, modifier: Modifier?, changed: Int, kind: Int) {
        this.kind = kind
        this.second = second
        this.third = third
        first = callback
        fourth = modifier
    }

    /**
     * Stores all four arguments in declaration order, for kinds such as 3, 7, 9 and 10 whose first
     * slot is not an EventCallback.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, changed: Int, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Fixes kind 6 and stores state in third, content in fourth, onEvent in first and toggleState
     * in second, matching the kind-6 casts.
     */
    constructor(state: LayoutState?, content: PreviewItem?, onEvent: EventCallback?, toggleState: z0_2?) {
        kind = 6
        third = state
        fourth = content
        first = onEvent
        second = toggleState
    }
}
