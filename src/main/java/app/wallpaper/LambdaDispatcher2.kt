/*
 * Routes one two-argument callback type to many different bodies, chosen by the integer
 * dispatcherType fixed at construction. Each constructor only stores up to three captured values
 * in first, second and third. Invoke later casts them to the types the selected case expects. In
 * most cases it then forwards them, with the composer taken from its first argument, to a view
 * function. Two cases do other work: one moves a text-selection cursor handle from pointer drags,
 * and one feeds scroll deltas through a scroll dispatcher. The slot each value lands in must match
 * what the chosen case reads, or the cast fails when invoke runs.
 */
package app.wallpaper

import account.AccountState
import accountbar.AccountBarContent
import accountscreen.AccountViews
import accountui.AccountLambda
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import callbacks.BiCallback
import callbacks.Callback
import callbacks.ValueCallback
import imageload.ImagePainter as CatalogState
import composition.ComposableBlock
import composition.ComposableBlocks
import detailmodel.DetailState
import details.DetailViews
import entries.EntryViews
import extras.ExtraViews
import geometry.Point
import androidx.compose.ui.graphics.Shape
import favouritesstate.FavouritesUiState as HistoryState
import inbox.InboxState
import inboxui.InboxViews
import java.io.Serializable
import kotlin.jvm.internal.Ref
import material.TopBars
import media.MediaState
import messages.MessageState
import app.premium.PremiumContent as MessageViews
import navigation.Navigator
import notifications.NotificationState
import notificationui.NotificationViews
import orders.OrderState
import orderui.OrderViews
import overview.OverviewState
import pointer.PointerChange
import profile.ProfileActions
import profile.ProfileState
import profilemenu.ProfileMenu
import profileui.ProfileViews
import runtime.ChangedFlags
import androidx.compose.runtime.Composer
import runtime.MutableValue
import app.wallpaper.ui.FavouritesScreen as ScreenViews
import scrolling.ScrollDispatcher
import scrolling.ScrollHandler
import search.SearchState
import searchui.SearchViews
import selection.HandleKind
import selection.SelectionViews
import settings.SettingsState
import store.StoreEntry
import app.wallpaper9.WallpaperType as StoreItem
import app.wallpaper9.Wallpaper as StoreState
import textselection.SelectionManager
import ui.ViewModifier
import app.wallpapers.nav.shouldExecute
import wallet.WalletState
import walletui.WalletViews

/**
 * Implements BiCallback so one class can stand in for many two-argument lambdas; its fields are
 * never reassigned after construction, though the objects they hold may be mutated, as the Ref
 * values are.
 */
public class LambdaDispatcher2 : BiCallback {
    // Selects which body invoke runs.
    @JvmField
    public val dispatcherType: Int

    /**
     * Captured values whose types depend entirely on dispatcherType, so they are untyped here and
     * only cast inside invoke.
     */
    @JvmField
    public val first: Any?

    @JvmField
    public val second: Any?

    @JvmField
    public val third: Any?

    public constructor(unused: Int, dispatcherType: Int, first: Any?, second: Any?, third: Any?) {
        // The leading Int is ignored; the other arguments land in the fields in declaration order,
        // so callers must place each value in the slot its case reads.
        this.dispatcherType = dispatcherType
        this.first = first
        this.second = second
        this.third = third
    }

    public constructor(callback: ValueCallback, account: AccountState, value: MutableValue) {
        // Fixed to case 12: the callback goes to third, the account to first and the value to
        // second, which is exactly where case 12 reads them back.
        this.dispatcherType = 12
        this.third = callback
        this.first = account
        this.second = value
    }

    public constructor(first: Serializable, second: Any?, third: Any?, dispatcherType: Int) {
        // Same mapping as the first constructor, but with the type passed last and first required
        // to be a non-null Serializable.
        this.dispatcherType = dispatcherType
        this.first = first
        this.second = second
        this.third = third
    }

    public constructor(first: Any?, callback: Function1<*, *>, modifier: ViewModifier, unused: Int, dispatcherType: Int) {
        // The callback goes into third and the modifier into second, the layout case 17 expects;
        // cases 3, 14, 20, 24, 25 and the fallback also read the callback from third and the
        // modifier from second. The leading Int is ignored.
        this.dispatcherType = dispatcherType
        this.first = first
        this.third = callback
        this.second = modifier
    }

    /**
     * In the composable bodies the first argument must be the composer. Every path returns
     * kotlin.Unit, so callers get no result from the call itself.
     */
    public override fun invoke(o: Any?, o1: Any?): Any? {
        // Most composable cases ignore o1 and pass a fixed value built by ChangedFlags.update;
        // only case 12 reads the flags the caller supplies.
        when (dispatcherType) {
            0 -> {
                // These nullable casts let state, navigator and callback be null; a non-nullable
                // as cast elsewhere throws when its field is null or of another type.
                val state = first as app.wallpaper2.CoupleState?
                val navigator = second as paging.PaginationState?
                val callback = third as ((Any?) -> Unit)?
                val composer = o as Composer
                showUiState(state, navigator, callback, composer, ChangedFlags.update(65))
            }
            1 -> {
                // State, callback and modifier may each be null in this case.
                val state = first as app.wallpaper9.Wallpaper?
                val callback = second as (() -> Unit)?
                val modifier = third as ViewModifier?
                val composer = o as Composer
                showItem(state, callback, modifier, composer, ChangedFlags.update(1))
            }
            2 -> {
                // Drag of the cursor handle: accumulate the drag and move the handle.
                val accumulated = first as Ref.LongRef
                val manager = second as SelectionManager
                val start = third as Ref.LongRef
                // In this case o and o1 are the pointer change and the drag amount, not a
                // composer.
                val change = o as PointerChange
                val dragAmount = o1 as Point
                accumulated.element = Point.add(accumulated.element, dragAmount.packed)
                // The target is the start combined with the running total, so each call positions
                // the handle from the original start rather than from the last computed position.
                val position = Point.add(start.element, accumulated.element)
                manager.updateHandle(HandleKind.Cursor, position)
                // Only when the selection update is accepted is the pointer change consumed and
                // haptic feedback played; without a haptics object the feedback is skipped.
                if (manager.applySelection(manager.currentSelection())) {
                    change.consume()
                    val haptics = manager.haptics
                    if (haptics != null) {
                        haptics.perform(9)
                    }
                }
                // Returns directly instead of reaching the shared return at the end.
                return kotlin.Unit
            }
            3 -> {
                val state = first as OrderState
                val callback = third as ValueCallback
                val modifier = second as ViewModifier
                val composer = o as Composer
                OrderViews.orderList(state, callback, modifier, composer, ChangedFlags.update(1))
            }
            // Cases 4 to 7 read the same three values and differ only in which ExtraViews function
            // renders them.
            4 -> {
                val text = first as String
                val entry = second as FeatureEntry
                val modifier = third as ViewModifier
                val composer = o as Composer
                ExtraViews.entryRow(text, entry, modifier, composer, ChangedFlags.update(1))
            }
            5 -> {
                val text = first as String
                val entry = second as FeatureEntry
                val modifier = third as ViewModifier
                val composer = o as Composer
                ExtraViews.entryCard(text, entry, modifier, composer, ChangedFlags.update(1))
            }
            6 -> {
                val text = first as String
                val entry = second as FeatureEntry
                val modifier = third as ViewModifier
                val composer = o as Composer
                ExtraViews.entryChip(text, entry, modifier, composer, ChangedFlags.update(1))
            }
            7 -> {
                val text = first as String
                val entry = second as FeatureEntry
                val modifier = third as ViewModifier
                val composer = o as Composer
                ExtraViews.entryBadge(text, entry, modifier, composer, ChangedFlags.update(1))
            }
            8 -> {
                val state = first as MediaState
                val callback = second as Callback
                val modifier = third as ViewModifier
                val composer = o as Composer
                ExtraViews.mediaPanel(state, callback, modifier, composer, ChangedFlags.update(1))
            }
            9 -> {
                // Scrolls by the part of the new value not yet consumed.
                val consumed = first as Ref.FloatRef
                val handler = second as ScrollHandler
                val dispatcher = third as ScrollDispatcher
                val floatValue = o as Float
                // Example: with o at 30 and consumed at 12, a delta of 18 is requested; if the
                // value that comes back after the conversions is 10, consumed becomes 22, so a
                // later call with 30 requests only 8.
                val offset = handler.toOffset(handler.reverseDelta(floatValue - consumed.element))
                val logic = dispatcher.handler
                // The performScroll result is converted back through reverseOffset and toDelta so
                // that it is in the same units as floatValue before being added to consumed.
                val delta = handler.toDelta(handler.reverseOffset(logic.performScroll(logic.scrollScope, offset, 1)))
                consumed.element += delta
            }
            10 -> {
                val state = first as WalletState
                val callback = second as Callback
                val modifier = third as ViewModifier
                val composer = o as Composer
                WalletViews.walletPanel(state, callback, modifier, composer, ChangedFlags.update(1))
            }
            11 -> {
                val state = first as app.paywall.PaywallState
                val callback = second as () -> Unit
                val onChange = third as (wallpapers.billing.model.BillingProduct) -> Unit
                val composer = o as Composer
                app.premium.PremiumContent(state, callback, onChange, composer, ChangedFlags.update(1))
            }
            12 -> {
                val callback = third as ValueCallback
                val account = first as AccountState
                val value = second as MutableValue
                val composer = o as Composer
                val changed = o1 as Int
                // Bit 0 and whether the low two bits equal 2 decide, through shouldExecute,
                // whether the bar is emitted; for example changed 2 passes 0 and false, and
                // changed 3 passes 1 and true. When it returns false the group is skipped instead.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The navigation slot wraps the captured callback and the actions slot wraps
                    // the account and value, each remembered through the composer under its own
                    // integer key.
                    val navigationBlock: ComposableBlock = ComposableBlocks.remember(58476278, CallbackLambda(callback, 8), composer)
                    val actionsBlock: ComposableBlock = ComposableBlocks.remember(-1697037715, AccountLambda(9, account, value), composer)
                    // The fixed title from AccountBarContent is shown with both blocks; the
                    // remaining arguments are passed as constants.
                    TopBars.topBar(AccountBarContent.title, null, navigationBlock, actionsBlock, 0.0f, null, null, composer, 3462, 242)
                } else {
                    composer.skipToGroupEnd()
                }
                // Returns early, like case 2.
                return kotlin.Unit
            }
            13 -> {
                val state = first as HistoryState
                val navigator = second as paging.PagingItems
                val callback = third as ValueCallback
                val composer = o as Composer
                app.wallpaper.ui.FavouritesScreen(state, navigator, callback, composer, ChangedFlags.update(65))
            }
            14 -> {
                val account = first as AccountState
                val callback = third as ValueCallback
                val modifier = second as ViewModifier
                val composer = o as Composer
                AccountViews.accountScreen(account, callback, modifier, composer, ChangedFlags.update(385))
            }
            15 -> {
                val state = first as imageload.ImagePainter
                val item = second as app.wallpaper9.WallpaperType
                // Only the modifier may be null in this case.
                val modifier = third as ViewModifier?
                val composer = o as Composer
                app.wallpaper.ui.WallpaperImage(state, item, modifier, composer, ChangedFlags.update(1))
            }
            16 -> {
                val state = first as ProfileState
                val menu = second as ProfileMenu
                val callback = third as ValueCallback
                val composer = o as Composer
                ProfileViews.profileMenu(state, menu, callback, composer, ChangedFlags.update(1))
            }
            17 -> {
                val state = first as app.editor2.EditorState
                val callback = third as Function1<*, *>
                val modifier = second as ViewModifier
                val composer = o as Composer
                app.wallpaper.ui.EditorCanvas(state, callback, modifier, composer, ChangedFlags.update(1))
            }
            18 -> {
                val state = first as ProfileState
                val actions = second as ProfileActions
                val callback = third as ValueCallback
                val composer = o as Composer
                ProfileViews.profile(state, actions, callback, composer, ChangedFlags.update(1))
            }
            19 -> {
                val state = first as NotificationState
                val navigator = second as Navigator
                val callback = third as ValueCallback
                val composer = o as Composer
                NotificationViews.notifications(state, navigator, callback, composer, ChangedFlags.update(65))
            }
            20 -> {
                val state = first as SearchState
                val callback = third as ValueCallback
                val modifier = second as ViewModifier
                val composer = o as Composer
                SearchViews.search(state, callback, modifier, composer, ChangedFlags.update(385))
            }
            21 -> {
                // Names are kept as declared: first is read as the lifecycle event and second as
                // the owner, and both are forwarded unchanged with the callback and composer.
                val owner = first as Lifecycle.Event
                val lifecycleValue = second as LifecycleOwner
                val callback = third as Callback
                val composer = o as Composer
                com.facebook.appevents.o_2.g(owner, lifecycleValue, callback, composer, ChangedFlags.update(7))
            }
            22 -> {
                val modifier = first as ViewModifier
                val shape = second as Shape
                val content = third as ComposableBlock
                val composer = o as Composer
                SelectionViews.container(modifier, shape, content, composer, ChangedFlags.update(385))
            }
            23 -> {
                val label = first as String
                val text = second as String
                val modifier = third as ViewModifier
                val composer = o as Composer
                DetailViews.textPair(label, text, modifier, composer, ChangedFlags.update(1))
            }
            24 -> {
                val state = first as DetailState
                val callback = third as ValueCallback
                val modifier = second as ViewModifier
                val composer = o as Composer
                DetailViews.detailPanel(state, callback, modifier, composer, ChangedFlags.update(1))
            }
            25 -> {
                val entry = first as StoreEntry
                val callback = third as ValueCallback
                val modifier = second as ViewModifier
                val composer = o as Composer
                EntryViews.entryPanel(entry, callback, modifier, composer, ChangedFlags.update(385))
            }
            else -> {
                // Any type outside 0 to 25, negatives included, lands here and renders the inbox.
                val state = first as InboxState
                val callback = third as ValueCallback
                val modifier = second as ViewModifier
                val composer = o as Composer
                InboxViews.inbox(state, callback, modifier, composer, ChangedFlags.update(385))
            }
        }
        // Shared exit for every case that does not return early.
        return kotlin.Unit
    }
}
