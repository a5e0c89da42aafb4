/*
 * Renders one home-screen item as a Compose Function3, where the constructor's kind picks one of
 * six branches in invoke. Kinds 0 to 4 each emit a column holding a SectionHeader and a row
 * composable for one section type. They take a Modifier, a section, a CardStyle and a
 * WallpaperNavigator out of the four generic fields. Kind 5 stacks a Wallpaper's layers in a
 * clickable box, moves each layer with two offset states and shows LoadingIndicator until a
 * derived all-loaded state turns true. invoke must run inside composition with a Composer and an
 * Int changed mask. Each branch reads its remembered slots in a fixed order so they line up across
 * recompositions.
 */
package app.ui3

import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.Density
import android.content.Context
import android.content.res.Configuration
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.effects.ImageStateEffect
import app.footer.FooterSlots
import app.graphics.ParallaxLayerTransform
import app.host.ScreenHost
import app.loading.LoadingIndicator
import app.menu.CategorySection
import app.menu.GroupSection
import app.menu.LocalizedSection
import app.menu.ParallaxSection
import app.menu.ResourceSection
import app.navigation.WallpaperNavigator
import app.sensor.TiltSensor
import app.state.LoadedStateCheck
import app.style.CardStyle
import app.text.TitleFormatter
import app.wallpaper9.GroupType
import app.wallpaper9.LocalizedValue
import app.wallpaper9.Wallpaper
import app.ads.f2_2
import java.util.Locale
import p1.d1_2
import androidx.compose.runtime.CompositionLocalMap
import p1.q2_2
import p1.v0_2

/**
 * Item content for the home sections (kinds 0 to 4) and the layered
 * wallpaper preview (kind 5).
 */
class ContentLambda : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Selects the branch in invoke: 0 resource section, 1 parallax section, 2 localized section, 3
     * group section, 4 category section. Any other value, including the 5 set by the second
     * constructor, runs the layered wallpaper preview.
     */
    @JvmField
    val kind: Int

    /**
     * Generic slots whose types depend on kind. For 0 to 4, first is the Modifier and fourth the
     * WallpaperNavigator, and second and third hold the section and the CardStyle; kind 4 swaps
     * these so second is the style. For kind 5, first is the click callback, second the Wallpaper,
     * and third and fourth the two offset states. A wrong type shows up only as a
     * ClassCastException once invoke casts it.
     */
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    @JvmField
    val fourth: Any?

    @JvmField
    val host: ScreenHost

    /**
     * For kinds 0 to 4, invoke casts first to Modifier and fourth to WallpaperNavigator. The
     * navigator passed here must therefore be a WallpaperNavigator even though the parameter type
     * is wider. The meaning of second and third depends on kind.
     */
    constructor(
        modifier: Modifier,
        second: Any?,
        third: Any?,
        navigator: Function1<*, *>,
        host: ScreenHost,
        kind: Int
    ) {
        // Only plain assignments happen here, so a wrong type passed as second, third or navigator
        // goes unnoticed until invoke runs the matching branch.
        this.kind = kind
        first = modifier
        this.second = second
        this.third = third
        fourth = navigator
        this.host = host
    }

    /**
     * Compose calls this with the content scope, the Composer and the changed mask. Only kind 5
     * reads scope, as a j0.v_2. Each branch returns Unit whether it composed its body or skipped
     * it.
     */
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            0 -> {
                val modifier = first as Modifier
                val section = second as ResourceSection
                val style = third as CardStyle
                val navigator = fourth as WallpaperNavigator
                val composer = composerArg as Composer
                val changed = changedArg as Int
                // The first argument is true unless the masked flags equal 16. shouldExecute
                // decides from it and the lowest flag bit whether to compose the body or jump to
                // the group end in the else branch.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Column node
                    val measurePolicy = j0.w_2.a(j0.k_2.c, b2.d_2.n, composer, 0)
                    // The compound key hash and the local map are captured before the node starts,
                    // so they can be set on the node just below.
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
                    val materialized = com.facebook.appevents.g_2.t(modifier, composer)
                    val factory = a3.l.b
                    // startReusableNode must pair with the endNode at the end of this branch. A
                    // new node is created from factory only while inserting; otherwise the
                    // existing node is reused.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // The measure policy, the local map, the key hash and the materialized
                    // modifier are set on the node in this order, before any child is composed.
                    p1.y_2.y(a3.l.g, measurePolicy, composer)
                    p1.y_2.y(a3.l.f, localMap, composer)
                    val setKeyHash = a3.l.j
                    // The key hash is written only on insertion or when the remembered value
                    // differs, so an unchanged node is not rewritten on recomposition.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        m5.a_2.z(keyHash, composer, keyHash, setKeyHash)
                    }
                    p1.y_2.y(a3.l.d, materialized, composer)
                    val base = b2.r_2.b
                    // The header title comes from section.titleRes. The same fixed number
                    // 2131951995 is passed through z0 for both the header's second text and the
                    // row.
                    SectionHeader(
                        androidx.compose.foundation.layout.a_2.m(base, 16f, 0.0f, 2),
                        jp.a_2.z0(section.titleRes, composer),
                        jp.a_2.z0(2131951995, composer),
                        style, composer, 6, 0
                    )
                    // ResourceSectionRow receives the section's items along with the navigator,
                    // style and host held by this lambda, and it is composed as a child of the
                    // column.
                    ResourceSectionRow(
                        section.items, jp.a_2.z0(2131951995, composer), navigator, style,
                        androidx.compose.foundation.layout.d_2.d(base, 1.0f),
                        host, composer, 286720
                    )
                    composer.endNode()
                } else {
                    // Skipping leaves the column and its children exactly as the last execution
                    // emitted them.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val modifier = first as Modifier
                val section = second as ParallaxSection
                val style = third as CardStyle
                val navigator = fourth as WallpaperNavigator
                val composer = composerArg as Composer
                val changed = changedArg as Int
                // This uses the same skip test as kind 0. result is Unit, is returned at the end
                // and is also used below as the key for the sensor effect.
                val execute = composer.shouldExecute((changed and 0x11) != 16, changed and 1)
                val result = Unit
                if (execute) {
                    // The title is resolved again whenever the configuration changes
                    val configChanged =
                        composer.changed(composer.consume(androidx.compose.ui.platform.LocalConfiguration) as Configuration)
                    var titleValue = composer.rememberedValue()
                    // empty is the marker a remembered slot holds before its first write. Each
                    // remember block below compares against it by identity.
                    val empty: Any = p1.m.a
                    if (configChanged || titleValue === empty) {
                        val localized: LocalizedValue = section.title
                        // The LocalizedValue is resolved with the JVM default locale from
                        // Locale.getDefault rather than from the consumed Configuration. The
                        // result goes through TitleFormatter.format before it is stored.
                        val locale = Locale.getDefault()
                        titleValue = TitleFormatter.format(localized.resolve(locale))
                        composer.updateRememberedValue(titleValue)
                    }
                    val title = titleValue as String
                    // The two tilt holders start at 0.0f and are created only on first
                    // composition. The same instances are later handed to the sensor's listener,
                    // so they persist across recompositions.
                    var tiltXValue = composer.rememberedValue()
                    if (tiltXValue === empty) {
                        tiltXValue = d1_2(0.0f)
                        composer.updateRememberedValue(tiltXValue)
                    }
                    val tiltX = tiltXValue as d1_2
                    var tiltYValue = composer.rememberedValue()
                    if (tiltYValue === empty) {
                        tiltYValue = d1_2(0.0f)
                        composer.updateRememberedValue(tiltYValue)
                    }
                    val tiltY = tiltYValue as d1_2
                    val context = composer.consume(androidx.compose.ui.platform.LocalContext) as Context
                    var sensorValue = composer.rememberedValue()
                    if (sensorValue === empty) {
                        // The TiltSensor is built once from the current Context, and its listener
                        // is a TiltUpdater wired to both tilt holders. Later recompositions reuse
                        // this sensor and listener.
                        val sensor = TiltSensor(context)
                        sensorValue = sensor
                        sensor.listener = TiltUpdater(tiltX, tiltY, 0)
                        composer.updateRememberedValue(sensorValue)
                    }
                    val sensor = sensorValue as TiltSensor
                    // changedInstance compares by identity. Because the sensor is itself
                    // remembered, SensorEffect is normally created once, on first composition.
                    val sensorChanged = composer.changedInstance(sensor)
                    var effect = composer.rememberedValue()
                    if (sensorChanged || effect === empty) {
                        effect = SensorEffect(sensor, 0)
                        composer.updateRememberedValue(effect)
                    }
                    // The effect is handed to p1.y_2.c with Unit as its key, before the column
                    // node starts.
                    p1.y_2.c(result, effect as Function1<*, *>, composer)
                    // Column node
                    val measurePolicy = j0.w_2.a(j0.k_2.c, b2.d_2.n, composer, 0)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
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
                    val base = b2.r_2.b
                    val headerModifier = androidx.compose.foundation.layout.a_2.m(base, 16f, 0.0f, 2)
                    val rootLocale = Locale.ROOT
                    // The format arguments use the title lowercased with Locale.ROOT, so "Nature
                    // Scenes" becomes "nature scenes" whatever the device locale is; rules such as
                    // Turkish dotted i do not apply.
                    val headerArgs = arrayOf<Any?>(title.lowercase(rootLocale))
                    SectionHeader(
                        headerModifier, title, jp.a_2.A0(2131951657, headerArgs, composer),
                        style, composer, 6, 0
                    )
                    // Both tilt holders are read through k() during composition and passed on as
                    // plain floats, together with the items and a text built from the same
                    // lowercased title.
                    val tiltXNow = tiltX.k()
                    val tiltYNow = tiltY.k()
                    val items = section.items
                    val rowArgs = arrayOf<Any?>(title.lowercase(rootLocale))
                    ParallaxSectionRow(
                        tiltXNow, tiltYNow, items, jp.a_2.A0(2131951657, rowArgs, composer),
                        navigator, style,
                        androidx.compose.foundation.layout.d_2.d(base, 1.0f),
                        host, composer, 18350080
                    )
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return result
            }
            2 -> {
                val modifier = first as Modifier
                val section = second as LocalizedSection
                val style = third as CardStyle
                val navigator = fourth as WallpaperNavigator
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The title is remembered and rebuilt on configuration change exactly as in
                    // kind 1, but this branch has no tilt state or sensor.
                    val configChanged =
                        composer.changed(composer.consume(androidx.compose.ui.platform.LocalConfiguration) as Configuration)
                    var titleValue = composer.rememberedValue()
                    if (configChanged || titleValue === p1.m.a) {
                        val localized: LocalizedValue = section.title
                        val locale = Locale.getDefault()
                        titleValue = TitleFormatter.format(localized.resolve(locale))
                        composer.updateRememberedValue(titleValue)
                    }
                    val title = titleValue as String
                    // Column node
                    val measurePolicy = j0.w_2.a(j0.k_2.c, b2.d_2.n, composer, 0)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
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
                    val base = b2.r_2.b
                    // Unlike kinds 1 and 3, the title goes into the format arguments unchanged,
                    // without lowercasing, for both the header and the row.
                    SectionHeader(
                        androidx.compose.foundation.layout.a_2.m(base, 16f, 0.0f, 2), title,
                        jp.a_2.A0(2131951657, arrayOf<Any?>(title), composer), style, composer, 6, 0
                    )
                    LocalizedSectionRow(
                        section.items, jp.a_2.A0(2131951657, arrayOf<Any?>(title), composer),
                        navigator, style,
                        androidx.compose.foundation.layout.d_2.d(base, 1.0f),
                        host, composer, 286720
                    )
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                val modifier = first as Modifier
                val section = second as GroupSection
                val style = third as CardStyle
                val navigator = fourth as WallpaperNavigator
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The title is handled as in kind 1: it is remembered, rebuilt when the
                    // configuration changes, and lowercased with Locale.ROOT for the format
                    // arguments further down.
                    val configChanged =
                        composer.changed(composer.consume(androidx.compose.ui.platform.LocalConfiguration) as Configuration)
                    var titleValue = composer.rememberedValue()
                    if (configChanged || titleValue === p1.m.a) {
                        val localized: LocalizedValue = section.title
                        val locale = Locale.getDefault()
                        titleValue = TitleFormatter.format(localized.resolve(locale))
                        composer.updateRememberedValue(titleValue)
                    }
                    val title = titleValue as String
                    // Column node
                    val measurePolicy = j0.w_2.a(j0.k_2.c, b2.d_2.n, composer, 0)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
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
                    val base = b2.r_2.b
                    val headerModifier = androidx.compose.foundation.layout.a_2.m(base, 16f, 0.0f, 2)
                    val rootLocale = Locale.ROOT
                    val headerArgs = arrayOf<Any?>(title.lowercase(rootLocale))
                    SectionHeader(
                        headerModifier, title, jp.a_2.A0(2131951657, headerArgs, composer),
                        style, composer, 6, 0
                    )
                    val items = section.items
                    val rowArgs = arrayOf<Any?>(title.lowercase(rootLocale))
                    // GroupSectionRow gets the section's items and the same lowercased-title text
                    // as the header, plus the navigator, style and host.
                    GroupSectionRow(
                        items, jp.a_2.A0(2131951657, rowArgs, composer), navigator, style,
                        androidx.compose.foundation.layout.d_2.d(base, 1.0f),
                        host, composer, 286720
                    )
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            4 -> {
                val modifier = first as Modifier
                // Kind 4 reverses the order of the other section kinds: second is the CardStyle
                // and third the CategorySection. Callers must pass them to the constructor in that
                // order.
                val style = second as CardStyle
                val section = third as CategorySection
                val navigator = fourth as WallpaperNavigator
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Column node
                    val measurePolicy = j0.w_2.a(j0.k_2.c, b2.d_2.n, composer, 0)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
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
                    // padding is 16f. It serves as the header's value and as the footer's start
                    // and end values below.
                    val padding = 16f
                    val base = b2.r_2.b
                    SectionHeader(
                        androidx.compose.foundation.layout.a_2.m(base, padding, 0.0f, 2),
                        jp.a_2.z0(2131951776, composer),
                        jp.a_2.z0(2131951656, composer),
                        style, composer, 6, 0
                    )
                    val items = section.items
                    val loading = section.loading
                    // CategorySectionRow gets GroupType.CATEGORY and the section's loading flag
                    // alongside the items, but no modifier argument, unlike the other rows.
                    CategorySectionRow(items, GroupType.CATEGORY, loading, navigator, style, host, composer, 262192)
                    // The footer is composed only when showFooter is true. Each branch opens a
                    // replace group under its own key, and the single endReplaceGroup after the if
                    // closes whichever one was opened, so both paths stay balanced.
                    if (section.showFooter) {
                        composer.startReplaceGroup(807942703)
                        // FooterSlots.CATEGORY is passed with a modifier built on the full-width
                        // base using 16f, 10f, 16f and 0.0f.
                        p1.b_2.d(
                            FooterSlots.CATEGORY,
                            androidx.compose.foundation.layout.a_2.o(
                                androidx.compose.foundation.layout.d_2.d(base, 1.0f),
                                padding, 10f, padding, 0.0f, 8
                            ),
                            false, composer, 0, 4
                        )
                    } else {
                        composer.startReplaceGroup(806269478)
                    }
                    composer.endReplaceGroup()
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // Kind 5 reads first as the click callback, second as the Wallpaper, and third and
                // fourth as two q2_2 offset states. It is the only branch that also uses scope.
                val onClick = first as Function1<*, *>
                val wallpaper = second as Wallpaper
                val firstOffset = third as q2_2
                val secondOffset = fourth as q2_2
                val constraintsScope = scope as j0.v_2
                val composer = composerArg as Composer
                var changed = changedArg as Int
                // When the caller's flags say nothing about scope, the composer is asked directly
                // and 4 or 2 is or-ed in. This lets the skip test below take scope into account.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(constraintsScope)) 4 else 2
                }
                // The wider mask 0x13 takes in the scope bits set above. The first argument is
                // true unless the masked flags equal 18.
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // density is the e() value of the Density consumed from f2_2.h, and it scales
                    // both dimensions below.
                    val density = (composer.consume(f2_2.h) as Density).e()
                    var widthValue = composer.rememberedValue()
                    val empty: Any = p1.m.a
                    // width and height are scope.b() and scope.a() multiplied by density. Both are
                    // remembered on first composition, and this code does not recompute them later
                    // even if scope changes.
                    if (widthValue === empty) {
                        widthValue = constraintsScope.b() * density
                        composer.updateRememberedValue(widthValue)
                    }
                    val width = (widthValue as Number).toFloat()
                    var heightValue = composer.rememberedValue()
                    if (heightValue === empty) {
                        heightValue = constraintsScope.a() * density
                        composer.updateRememberedValue(heightValue)
                    }
                    val height = (heightValue as Number).toFloat()
                    var sizeValue = composer.rememberedValue()
                    if (sizeValue === empty) {
                        // sizeValue is the larger of width and height passed through jp.a_2.q0 and
                        // read back as an Int. Each layer request below uses it for both sides.
                        sizeValue = jp.a_2.q0(Math.max(width, height))
                        composer.updateRememberedValue(sizeValue)
                    }
                    val sizePx = (sizeValue as Number).toInt()
                    var loadStatesValue = composer.rememberedValue()
                    if (loadStatesValue === empty) {
                        // loadStates is a single z1.u_2 shared by every layer's ImageStateEffect
                        // and by the LoadedStateCheck that derives allLoaded.
                        loadStatesValue = z1.u_2()
                        composer.updateRememberedValue(loadStatesValue)
                    }
                    val loadStates = loadStatesValue as z1.u_2
                    var allLoadedValue = composer.rememberedValue()
                    if (allLoadedValue === empty) {
                        // allLoaded is built once from a LoadedStateCheck over loadStates and the
                        // wallpaper. Its Boolean value decides both whether layers are drawn and
                        // whether the loading indicator appears.
                        allLoadedValue = p1.y_2.o(LoadedStateCheck(12, loadStates, wallpaper))
                        composer.updateRememberedValue(allLoadedValue)
                    }
                    val allLoaded = allLoadedValue as q2_2
                    val fill: Modifier = androidx.compose.foundation.layout.d_2.c
                    // The ClickAction is rebuilt whenever onClick changes or a different Wallpaper
                    // instance arrives, so the box always gets an action bound to the current
                    // pair.
                    val clickChanged = composer.changed(onClick) or composer.changedInstance(wallpaper)
                    var click = composer.rememberedValue()
                    if (clickChanged || click === empty) {
                        click = ClickAction(onClick, wallpaper, 1)
                        composer.updateRememberedValue(click)
                    }
                    val boxModifier =
                        androidx.compose.foundation.a_2.e(fill, false, null, click as Function0<*>, 15)
                    // Box node
                    val measurePolicy = j0.o_2.d(b2.d_2.b, false)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
                    val materialized = com.facebook.appevents.g_2.t(boxModifier, composer)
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
                    // step is 19 divided by the layer count plus one, remembered once. Three
                    // layers give 19 / 4 = 4.75; an empty layer list gives 19, and the loop below
                    // then composes nothing.
                    var stepValue = composer.rememberedValue()
                    if (stepValue === empty) {
                        stepValue = 19.0f / (wallpaper.layers.size + 1)
                        composer.updateRememberedValue(stepValue)
                    }
                    val step = (stepValue as Number).toFloat()
                    // The layer loop sits in its own replace group so the slots consumed per layer
                    // stay together between the box node's setup and the indicator.
                    composer.startReplaceGroup(-966050805)
                    wallpaper.layers.forEachIndexed { index, layer ->
                        val position = index + 1
                        // Later layers get a smaller depth factor
                        var depthValue = composer.rememberedValue()
                        if (depthValue === empty) {
                            // depth works out to 1 - position / (n + 1) for n layers. With three
                            // layers and step 4.75, position 1 gives (20 - 5.75) / 19 = 0.75, and
                            // positions 2 and 3 give 0.5 and 0.25.
                            depthValue = (20.0f - (position * step + 1.0f)) / 19.0f
                            composer.updateRememberedValue(depthValue)
                        }
                        val depth = (depthValue as Number).toFloat()
                        // Each layer builds its own request from sa.d_2 with the current Context,
                        // setting c to the layer and p from sizePx in both dimensions. fa.k_2.b
                        // turns the request into the painter used below.
                        val requestBuilder = sa.d_2(composer.consume(androidx.compose.ui.platform.LocalContext) as Context)
                        requestBuilder.c = layer
                        val size = ur.b_2.f(sizePx, sizePx)
                        requestBuilder.p = ta.e_2(size)
                        val painter = fa.k_2.b(requestBuilder.a(), composer)
                        val painterState = p1.y_2.l(painter.v, composer)
                        val state = painterState.value
                        // ImageStateEffect is rebuilt when the index, the painter's state holder
                        // or the painter changes. It receives loadStates, the index, the painter
                        // and that state holder.
                        val effectChanged = composer.changed(index) or composer.changed(painterState) or composer.changed(painter)
                        var effect = composer.rememberedValue()
                        if (effectChanged || effect === empty) {
                            effect = ImageStateEffect(loadStates, index, painter, painterState, null, 9)
                            composer.updateRememberedValue(effect)
                        }
                        // The effect is passed to p1.y_2.f along with the state value read above,
                        // on every run of the loop.
                        p1.y_2.f(effect as Function2<*, *, *>, state, composer)
                        // A layer is drawn only once allLoaded holds true. Before that, each
                        // iteration opens an empty replace group under a different key, so the two
                        // cases keep separate slot structures.
                        if (allLoaded.value as Boolean) {
                            composer.startReplaceGroup(1970860075)
                            val layerFill: Modifier = androidx.compose.foundation.layout.d_2.c
                            val offsetsChanged = composer.changed(firstOffset) or composer.changed(secondOffset)
                            var transform = composer.rememberedValue()
                            if (offsetsChanged || transform === empty) {
                                // ParallaxLayerTransform combines the remembered width, this
                                // layer's depth and both offset states. It is rebuilt only when
                                // either offset state object changes.
                                transform = ParallaxLayerTransform(width, depth, firstOffset, secondOffset)
                                composer.updateRememberedValue(transform)
                            }
                            // The painter is drawn through aa.g_2.c with a modifier made from the
                            // full-size fill plus the transform, and with y2.j_2.a among its
                            // arguments.
                            aa.g_2.c(
                                painter, null,
                                androidx.compose.ui.graphics.a_2.a(layerFill, transform as Function1<*, *>),
                                null, y2.j_2.a, 0.0f, null, composer, 24624, 104
                            )
                        } else {
                            composer.startReplaceGroup(1965852831)
                        }
                        composer.endReplaceGroup()
                    }
                    composer.endReplaceGroup()
                    // While allLoaded is false, LoadingIndicator is shown after the layers, with
                    // host passed in. Separate replace group keys again split the two cases.
                    if (!(allLoaded.value as Boolean)) {
                        composer.startReplaceGroup(118919471)
                        LoadingIndicator.show(null, host, null, composer, 64, 5)
                    } else {
                        composer.startReplaceGroup(112970137)
                    }
                    composer.endReplaceGroup()
                    // endNode closes the box opened with startReusableNode, after all layers and
                    // the optional indicator have been composed as its children.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }

    /**
     * This constructor always sets kind to 5 and stores the two offset states in third and fourth,
     * which is the order invoke reads them back.
     */
    constructor(
        onClick: Function1<*, *>,
        wallpaper: Wallpaper,
        host: ScreenHost,
        firstOffset: q2_2,
        secondOffset: q2_2
    ) {
        kind = 5
        first = onClick
        second = wallpaper
        this.host = host
        third = firstOffset
        fourth = secondOffset
    }
}
