/*
 * Renders the settings screen body as one vertically scrolling column and connects each row to a
 * click or toggle handler. invoke first checks whether the padding changed, then either rebuilds
 * the column or skips to the group end. Flags on settingsState show or hide each optional row.
 * Each such row sits in its own replace group, so the slot layout stays aligned whichever branch
 * runs. Handlers are kept in the composer's remembered slots and rebuilt only when a value they
 * capture changes. The z0_2 fields are read through getValue for switch and highlight state, and
 * two of them are passed on to PermissionToggleAction.
 */
package app.settings4

import app.session.l
import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import androidx.compose.ui.platform.LocalConfiguration
import com.facebook.appevents.g_2
import com.facebook.appevents.j_2
import com.hd.live.wallpaper.hd.parallax.R
import app.backpress.i_2
import app.lifecycle.Locales
import i2.q0_2
import i2.v_2
import androidx.compose.foundation.layout.PaddingValues
import app.layout2.w_2
import app.compose.j3_2
import fentanix.ui.ListenerToggleAction
import androidx.compose.ui.graphics.vector.PathNode
import app.wallpaper5.HighlightKt
import androidx.compose.runtime.Composer
import p1.y_2
import p1.z0_2
import qb.StringUtils
import app.text.SupportAction
import app.ui.helpers.PermissionItemKt
import app.inputs.ClearCacheItemKt
import app.inputs.FooterKt
import t4.LinksRowKt
import app.text2.SettingsItemKt
import app.util5.PremiumCardKt
import app.flow5.ActivityAction
import app.drawing.ListenerAction
import yn.SettingsSwitchKt
import zx.SettingsSection
import app.settings5.SettingsState
import p1.getValue
import p1.setValue

/**
 * Implements Function3 over padding, composer and change flags, so an instance is invoked like a
 * content lambda. The constructor values are what the cached handlers built inside invoke capture.
 */
class SettingsScreenContent2(
    @JvmField val settingsState: SettingsState,
    @JvmField val listener: (Any?) -> Unit,
    @JvmField val activity: Activity,
    @JvmField val context: Context,
    @JvmField val navigator: i_2,
    @JvmField val pushNotificationsEnabled: z0_2,
    @JvmField val toolbarEnabled: z0_2,
    @JvmField val heavyWallpapersEnabled: z0_2,
    @JvmField val selectedSection: z0_2
) : Function3<PaddingValues, Composer, Int, Unit> {

    override fun invoke(padding: PaddingValues, composer: Composer, i: Int) {
        // Bits 2 and 4 of these flags record whether padding is known unchanged or changed; the
        // caller may leave them unset.
        var changed = i
        val supportIcon: Int = R.drawable.settings_support
        // When mask 6 is clear, padding is compared with the last composition: 4 means changed and
        // 2 means unchanged. Example: i = 0 with the same padding gives changed = 2.
        if ((changed and 6) == 0) {
            changed = changed or if (composer.changed(padding)) 4 else 2
        }
        // The body runs unless the masked flags (mask 0x13) equal 18, meaning bits 2 and 16 are
        // set and bit 1 is clear. Example: changed = 2 gives 2 != 18, so the column is rebuilt;
        // changed = 18 reuses the earlier output through skipToGroupEnd.
        if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
            // The scroll modifier and every highlight call below share this one scroll state.
            val scrollState = j_2.F(composer)
            val horizontalAlignment = b2.d_2.o
            val arrangement = j0.k_2.g(15)
            val modifier = b2.r_2.b
            // Padding is applied before scrolling, so the content scrolls inside the padded area.
            val scrollModifier = j_2.H(androidx.compose.foundation.layout.a_2.j(modifier, padding), scrollState, true)
            val paddingHorizontal = 20f
            // The column gets 20 on the start, end and bottom sides and 0 on top.
            val columnModifier = androidx.compose.foundation.layout.a_2.o(scrollModifier, paddingHorizontal, 0.0f, paddingHorizontal, paddingHorizontal, 2)
                .f0(androidx.compose.foundation.layout.d_2.c)
            // The measure policy arranges children with a spacing of 15 and the horizontal
            // alignment above.
            val measurePolicy = w_2.a(arrangement, horizontalAlignment, composer, 54)
            val compositeKeyHash = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materializedModifier = g_2.t(columnModifier, composer)
            val constructor = l.b
            // Emit the column layout node
            composer.startReusableNode()
            // On first composition a node is created from constructor; on recomposition the
            // existing node is reused. Either way, the y_2.y calls then write the measure policy,
            // locals and modifier into it, and endNode at the bottom closes it.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            y_2.y(l.g, measurePolicy, composer)
            y_2.y(l.f, localMap, composer)
            val setCompositeKeyHash = l.j
            // The key hash is written only when the node is new or the remembered value differs
            // from the current hash.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                m5.a_2.z(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            y_2.y(l.d, materializedModifier, composer)
            val state = settingsState
            val events = listener
            // A remembered handler is rebuilt only when a captured input reports a change or the
            // slot still holds this value.
            val empty = p1.m.a
            // Every optional row has this shape: a keyed replace group for the shown branch, a
            // group keyed 1940136065 for the hidden one, and one shared endReplaceGroup after
            // both. Dropping either start call would leave that end unmatched.
            if (state.isPremium) {
                composer.startReplaceGroup(1948516512)
                val changedListener = composer.changed(events)
                var premiumClick = composer.rememberedValue()
                if (changedListener || premiumClick === empty) {
                    premiumClick = ListenerAction(events, 2)
                    composer.updateRememberedValue(premiumClick)
                }
                PremiumCardKt.PremiumCard(48, androidx.compose.foundation.layout.d_2.d(modifier, 1.0f), premiumClick as () -> Unit, composer)
            } else {
                composer.startReplaceGroup(1940136065)
            }
            composer.endReplaceGroup()
            // The permission row appears only on API 33 and above. Its handler captures activity,
            // which is checked with changedInstance rather than by equality.
            if (Build.VERSION.SDK_INT >= 33) {
                composer.startReplaceGroup(1948781748)
                val permissionTitle = jp.a_2.z0(2131951651, composer)
                val permissionIcon = p1.b_2.t()
                val changedActivity = composer.changedInstance(activity)
                var permissionClick = composer.rememberedValue()
                if (changedActivity || permissionClick === empty) {
                    permissionClick = ActivityAction(activity, 3)
                    composer.updateRememberedValue(permissionClick)
                }
                PermissionItemKt.PermissionItem(permissionTitle, permissionIcon, permissionClick as () -> Unit, null, composer, 0)
            } else {
                composer.startReplaceGroup(1940136065)
            }
            composer.endReplaceGroup()
            val notificationsTitle = jp.a_2.z0(2131952462, composer)
            // The switch is on only when the state flag and pushNotificationsEnabled are both
            // true. Example: flag true but value false shows it off. The cast throws if the value
            // is not a Boolean.
            val notificationsChecked = state.notificationsChecked && pushNotificationsEnabled.getValue() as Boolean
            val notificationsChanged = composer.changedInstance(context) or composer.changedInstance(navigator) or composer.changed(events)
            var notificationsToggle = composer.rememberedValue()
            if (notificationsChanged || notificationsToggle === empty) {
                // The notifications and toolbar switches build PermissionToggleAction from the
                // same arguments except the last one: 1 here and 0 for the toolbar. The handler is
                // rebuilt when context, navigator or the listener change.
                notificationsToggle = PermissionToggleAction(context, navigator, events, toolbarEnabled, heavyWallpapersEnabled, 1)
                composer.updateRememberedValue(notificationsToggle)
            }
            // A null or different selectedSection leaves this row unhighlighted. Only
            // Notifications turns the highlight on.
            val notificationsHighlighted = selectedSection.getValue() as SettingsSection? == SettingsSection.Notifications
            val highlightPadding = 10f
            SettingsSwitchKt.SettingsSwitch(
                notificationsTitle,
                notificationsChecked,
                notificationsToggle as (Boolean) -> Unit,
                HighlightKt.highlight(modifier, notificationsHighlighted, highlightPadding, scrollState, 28),
                composer,
                0,
                16
            )
            if (state.toolbarVisible) {
                composer.startReplaceGroup(1950613941)
                val toolbarTitle = jp.a_2.z0(2131951956, composer)
                // The toolbar switch also needs pushNotificationsEnabled to be true before it
                // shows as on.
                val toolbarChecked = state.toolbarChecked && pushNotificationsEnabled.getValue() as Boolean
                val toolbarChanged = composer.changedInstance(context) or composer.changedInstance(navigator) or composer.changed(events)
                var toolbarToggle = composer.rememberedValue()
                if (toolbarChanged || toolbarToggle === empty) {
                    toolbarToggle = PermissionToggleAction(context, navigator, events, toolbarEnabled, heavyWallpapersEnabled, 0)
                    composer.updateRememberedValue(toolbarToggle)
                }
                SettingsSwitchKt.SettingsSwitch(
                    toolbarTitle,
                    toolbarChecked,
                    toolbarToggle as (Boolean) -> Unit,
                    HighlightKt.highlight(modifier, selectedSection.getValue() as SettingsSection? == SettingsSection.Toolbar, highlightPadding, scrollState, 28),
                    composer,
                    0,
                    16
                )
            } else {
                composer.startReplaceGroup(1940136065)
            }
            composer.endReplaceGroup()
            if (state.heavyWallpapersVisible) {
                composer.startReplaceGroup(1952198661)
                val heavyWallpapersTitle = jp.a_2.z0(2131952460, composer)
                val heavyWallpapersChecked = state.heavyWallpapersChecked
                val changedListener = composer.changed(events)
                var heavyWallpapersToggle = composer.rememberedValue()
                if (changedListener || heavyWallpapersToggle === empty) {
                    // The heavy-wallpapers switch uses toggle code 9, passes no highlight
                    // modifier, and uses the final flag 24 where the other switches use 16.
                    heavyWallpapersToggle = ListenerToggleAction(events, 9)
                    composer.updateRememberedValue(heavyWallpapersToggle)
                }
                SettingsSwitchKt.SettingsSwitch(heavyWallpapersTitle, heavyWallpapersChecked, heavyWallpapersToggle as (Boolean) -> Unit, null, composer, 0, 24)
            } else {
                composer.startReplaceGroup(1940136065)
            }
            composer.endReplaceGroup()
            if (state.toggleEditorVisible) {
                composer.startReplaceGroup(1952626616)
                val toggleEditorTitle = jp.a_2.z0(2131951955, composer)
                val toggleEditorChecked = state.toggleEditorChecked
                val changedListener = composer.changed(events)
                var toggleEditorToggle = composer.rememberedValue()
                if (changedListener || toggleEditorToggle === empty) {
                    // ListenerToggleAction and ListenerAction are separate classes, so toggle code
                    // 10 here and click code 10 for the premium manager row are not the same
                    // action.
                    toggleEditorToggle = ListenerToggleAction(events, 10)
                    composer.updateRememberedValue(toggleEditorToggle)
                }
                SettingsSwitchKt.SettingsSwitch(
                    toggleEditorTitle,
                    toggleEditorChecked,
                    toggleEditorToggle as (Boolean) -> Unit,
                    HighlightKt.highlight(modifier, selectedSection.getValue() as SettingsSection? == SettingsSection.ToggleEditor, highlightPadding, scrollState, 28),
                    composer,
                    0,
                    16
                )
            } else {
                composer.startReplaceGroup(1940136065)
            }
            composer.endReplaceGroup()
            if (state.gamingVisible) {
                composer.startReplaceGroup(1953311189)
                val gamingTitle = jp.a_2.z0(2131951650, composer)
                val changedListener = composer.changed(events)
                var gamingClick = composer.rememberedValue()
                if (changedListener || gamingClick === empty) {
                    gamingClick = ListenerAction(events, 3)
                    composer.updateRememberedValue(gamingClick)
                }
                // The gaming row has only a title and a click handler, with no modifier, icon or
                // subtitle.
                SettingsItemKt.SettingsItem(gamingTitle, gamingClick as () -> Unit, null, null, null, composer, 0, 28)
            } else {
                composer.startReplaceGroup(1940136065)
            }
            composer.endReplaceGroup()
            if (state.fentaNixVisible) {
                composer.startReplaceGroup(1953631171)
                val fentaNixTitle = jp.a_2.z0(2131952711, composer)
                val fentaNixSubtitle: String
                // When enabled, the subtitle is the formatted resource filled with
                // fentaNixInterval; otherwise there is no interval text. The disabled branch still
                // opens and closes a group, so both paths leave a group at this spot.
                if (state.fentaNixEnabled) {
                    composer.startReplaceGroup(1953761929)
                    fentaNixSubtitle = jp.a_2.A0(2131952048, arrayOf<Any?>(state.fentaNixInterval), composer)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(1953883261)
                    composer.endReplaceGroup()
                    fentaNixSubtitle = ""
                }
                val fentaNixModifier = HighlightKt.highlight(modifier, selectedSection.getValue() as SettingsSection? == SettingsSection.FentaNix, highlightPadding, scrollState, 28)
                val changedListener = composer.changed(events)
                var fentaNixClick = composer.rememberedValue()
                if (changedListener || fentaNixClick === empty) {
                    fentaNixClick = ListenerAction(events, 4)
                    composer.updateRememberedValue(fentaNixClick)
                }
                // This row reuses supportIcon, the same drawable as the support row further down.
                SettingsItemKt.SettingsItem(fentaNixTitle, fentaNixClick as () -> Unit, fentaNixModifier, supportIcon, fentaNixSubtitle, composer, 0, 0)
            } else {
                composer.startReplaceGroup(1940136065)
            }
            composer.endReplaceGroup()
            val themeTitle = jp.a_2.z0(2131951668, composer)
            // The theme subtitle is resolved from the current theme's titleRes on every pass.
            val themeText = jp.a_2.z0(state.theme.titleRes, composer)
            val themeChanged = composer.changed(events)
            var themeClick = composer.rememberedValue()
            if (themeChanged || themeClick === empty) {
                themeClick = ListenerAction(events, 5)
                composer.updateRememberedValue(themeClick)
            }
            SettingsItemKt.SettingsItem(themeTitle, themeClick as () -> Unit, null, R.drawable.settings_theme, themeText, composer, 0, 4)
            val languageTitle = jp.a_2.z0(2131952461, composer)
            // The language subtitle is cached against the current Configuration. Reading it
            // through consume subscribes this composition, so the text is recomputed only after
            // the configuration changes, for example after a locale switch.
            val configurationChanged = composer.changed(composer.consume(androidx.compose.ui.platform.LocalConfiguration) as Configuration)
            var languageText = composer.rememberedValue()
            if (configurationChanged || languageText === empty) {
                // With no application locales set, the subtitle comes from a string resource;
                // otherwise it is the display name of Locales.current(). In both cases it is
                // capitalized before being cached.
                val localesEmpty = androidx.appcompat.app.AppCompatDelegate.getApplicationLocales().isEmpty
                val string: String?
                if (localesEmpty) {
                    string = context.getString(2131951663)
                } else {
                    if (localesEmpty) {
                        throw NoWhenBranchMatchedException()
                    }
                    string = Locales.current().displayName
                }
                languageText = StringUtils.capitalize(string!!)
                composer.updateRememberedValue(languageText)
            }
            val languageSubtitle = languageText as String
            val languageChanged = composer.changed(events)
            var languageClick = composer.rememberedValue()
            if (languageChanged || languageClick === empty) {
                languageClick = ListenerAction(events, 6)
                composer.updateRememberedValue(languageClick)
            }
            SettingsItemKt.SettingsItem(languageTitle, languageClick as () -> Unit, null, R.drawable.settings_language, languageSubtitle, composer, 0, 4)
            // black is used here for the element drawn after the language row and again as the
            // shield icon's fill.
            val black = v_2.b
            // j3_2.a draws with a colour built from black and 0.4, between the language and
            // website rows.
            j3_2.a(null, 0.0f, v_2.b(0.4f, black), composer, 384, 3)
            val websiteTitle = jp.a_2.z0(2131952494, composer)
            val websiteChanged = composer.changed(events)
            var websiteClick = composer.rememberedValue()
            if (websiteChanged || websiteClick === empty) {
                websiteClick = ListenerAction(events, 8)
                composer.updateRememberedValue(websiteClick)
            }
            SettingsItemKt.SettingsItem(websiteTitle, websiteClick as () -> Unit, null, R.drawable.settings_website, null, composer, 0, 20)
            val supportTitle = jp.a_2.z0(2131952045, composer)
            // The support handler captures the context and the whole state. It is rebuilt when the
            // context instance changes or the state compares unequal to the last one.
            val supportChanged = composer.changedInstance(context) or composer.changed(state)
            var supportClick = composer.rememberedValue()
            if (supportChanged || supportClick === empty) {
                supportClick = SupportAction(11, context, state)
                composer.updateRememberedValue(supportClick)
            }
            SettingsItemKt.SettingsItem(supportTitle, supportClick as () -> Unit, null, supportIcon, null, composer, 0, 20)
            // The cache row shows the size and the clearing flag straight from state, and its
            // handler sends click code 9.
            val cacheSize = state.cacheSize
            val cacheClearing = state.cacheClearing
            val cacheChanged = composer.changed(events)
            var cacheClick = composer.rememberedValue()
            if (cacheChanged || cacheClick === empty) {
                cacheClick = ListenerAction(events, 9)
                composer.updateRememberedValue(cacheClick)
            }
            ClearCacheItemKt.ClearCacheItem(cacheSize, cacheClearing, cacheClick as () -> Unit, null, composer, 0)
            // Premium users see the premium manager row, gated by the same isPremium flag as the
            // premium card at the top.
            if (state.isPremium) {
                composer.startReplaceGroup(1956279532)
                val premiumManagerTitle = jp.a_2.z0(2131952404, composer)
                val changedListener = composer.changed(events)
                var premiumManagerClick = composer.rememberedValue()
                if (changedListener || premiumManagerClick === empty) {
                    premiumManagerClick = ListenerAction(events, 10)
                    composer.updateRememberedValue(premiumManagerClick)
                }
                SettingsItemKt.SettingsItem(premiumManagerTitle, premiumManagerClick as () -> Unit, null, R.drawable.premium_manager, null, composer, 0, 20)
            } else {
                composer.startReplaceGroup(1940136065)
            }
            composer.endReplaceGroup()
            if (state.privacySettingsVisible) {
                composer.startReplaceGroup(1956585905)
                val privacyTitle = jp.a_2.z0(2131952415, composer)
                // Outlined.Shield icon, built once and cached
                var shieldIcon = j_2.c
                // The shield vector is built only when the shared static field read above is null.
                // After that it is stored back, so every later recomposition and every instance
                // reuses the same image.
                if (shieldIcon == null) {
                    val builder = o2.e_2("Outlined.Shield", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val defaultFillType = o2.h0_2.a
                    val fill = q0_2(black)
                    val path = cr.v_2(4)
                    path.o(12.0f, 2.0f)
                    path.m(4.0f, 5.0f)
                    path.s(6.09f)
                    path.k(0.0f, 5.05f, 3.41f, 9.76f, 8.0f, 10.91f)
                    path.k(4.59f, -1.15f, 8.0f, -5.86f, 8.0f, -10.91f)
                    val verticalTo = PathNode.VerticalTo(5.0f)
                    val nodes = path.a_5
                    nodes.add(verticalTo)
                    path.m(12.0f, 2.0f)
                    path.i()
                    path.o(18.0f, 11.09f)
                    path.k(0.0f, 4.0f, -2.55f, 7.7f, -6.0f, 8.83f)
                    path.k(-3.45f, -1.13f, -6.0f, -4.82f, -6.0f, -8.83f)
                    path.s(-4.7f)
                    path.n(6.0f, -2.25f)
                    path.n(6.0f, 2.25f)
                    nodes.add(PathNode.VerticalTo(11.09f))
                    path.i()
                    // The path nodes, including the two VerticalTo nodes added directly to the
                    // list, are attached with the black fill before builder.b() produces the
                    // vector.
                    o2.e_2.a(builder, nodes, fill)
                    shieldIcon = builder.b()
                    j_2.c = shieldIcon
                }
                val changedListener = composer.changed(events)
                var privacyClick = composer.rememberedValue()
                if (changedListener || privacyClick === empty) {
                    privacyClick = ListenerAction(events, 11)
                    composer.updateRememberedValue(privacyClick)
                }
                SettingsItemKt.SettingsVectorItem(privacyTitle, shieldIcon, privacyClick as () -> Unit, null, null, composer, 0)
            } else {
                composer.startReplaceGroup(1940136065)
            }
            composer.endReplaceGroup()
            val linksChanged = composer.changed(events)
            var linksClick = composer.rememberedValue()
            if (linksChanged || linksClick === empty) {
                // LinksRow's callback takes one argument, so this uses the toggle-style action
                // with code 11, cast to (Any?) -> Unit.
                linksClick = ListenerToggleAction(events, 11)
                composer.updateRememberedValue(linksClick)
            }
            val linksCallback = linksClick as (Any?) -> Unit
            // The links row carries the same horizontal padding of 20 as the column, on top of the
            // column's own padding.
            LinksRowKt.LinksRow(48, androidx.compose.foundation.layout.a_2.m(modifier, paddingHorizontal, 0.0f, 2), linksCallback, composer)
            val footerChanged = composer.changed(events)
            var footerClick = composer.rememberedValue()
            if (footerChanged || footerClick === empty) {
                footerClick = ListenerAction(events, 12)
                composer.updateRememberedValue(footerClick)
            }
            FooterKt.Footer(0, null, footerClick as () -> Unit, composer)
            // Closes the column node opened by startReusableNode, so it must follow the last child
            // emitted above.
            composer.endNode()
        } else {
            // When the flags mark nothing as changed, the whole column from the last composition
            // is kept as it is.
            composer.skipToGroupEnd()
        }
    }
}
