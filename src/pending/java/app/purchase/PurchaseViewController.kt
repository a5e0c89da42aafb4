package app.purchase

import violation.report.ReportChange
import app.analytics2.AnalyticsReporter
import app.blocks.ScreenActionBlock
import app.di.Counters
import app.dispatch.IoDispatcher
import app.dispatch.core.AppDispatchers
import app.editor.MultiActionHandler
import app.favourites.FavouritesListViewModel
import app.favourites.model.UserSearch
import app.groups.GroupsGalleryState
import app.banner.UiModel
import app.handlers.EventTaskBlock
import app.input.KeyEventTypes
import app.input.KeyEventWrapper
import app.logging.LoggingService
import app.model.EmptyComposerSlot
import app.download.ActionEvent
import app.preview2.WallpaperPreviewViewModel
import shop.ShopAction
import app.status.ServerUnavailableEvent
import app.tasks.ViewModelTaskBlock
import app.text.KeyInputHandler
import app.text.TypedKeys
import app.util3.InsertTextCommand
import app.wallpaper.data.FluidWallpaperEvent
import app.wallpaper9.GroupType
import fentanix.ui.FentaNixViewModel
import compose.GroupViewModel
import format.NamedValueFormat
import io.ktor.utils.io.ByteWriteChannel
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.z_2
import search.model.AdState
import search.ui.SearchViewModel
import servicemenu.ServiceMenuViewModel
import servicemenu.hints.HintStep
import wallpaper.violation.ViolationViewModel
import wallpapers.fluid2.FluidWallpapersViewModel
import wallpapers.serverunavailable.ServerUnavailableViewModel

// Bound function reference; [index] selects which receiver method is invoked.
class PurchaseViewController(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val index: Int
) : kotlin.jvm.internal.FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), Function1<Any?, Any?> {
    /**
     * Each index expects a fixed receiver type and argument type, and a mismatch fails the cast
     * with ClassCastException. Branches that don't return fall through to Unit.
     */
    override operator fun invoke(obj: Any?): Any? {
        when (index) {
            0 -> {
                val action = obj as ShopAction
                val viewModel = this.receiver as PurchaseViewModel
                viewModel.launch(IoDispatcher, block = ScreenActionBlock(action, viewModel, null, 20))
            }

            1 -> {
                (this.receiver as PurchaseViewModel).execute(obj as () -> Unit)
            }

            2 -> {
                (this.receiver as PurchaseViewModel).execute(obj as () -> Unit)
            }

            3 -> {
                (this.receiver as PurchaseViewModel).execute(obj as () -> Unit)
            }

            4 -> {
                // This result is returned as is, not replaced by Unit, so the caller sees whatever
                // g returns for the continuation.
                return (this.receiver as ByteWriteChannel)::flushAndClose.startCoroutineUninterceptedOrReturn(obj as Continuation<Unit>)
            }

            5 -> {
                val search = obj as UserSearch
                val viewModel = this.receiver as FavouritesListViewModel
                viewModel.launchTask(search.toString(), block = ScreenActionBlock(search, viewModel, null, 22))
            }

            6 -> {
                (this.receiver as FavouritesListViewModel).execute(obj as () -> Unit)
            }

            7 -> {
                (this.receiver as FavouritesListViewModel).execute(obj as () -> Unit)
            }

            8 -> {
                val event = obj as ActionEvent
                val viewModel = this.receiver as WallpaperPreviewViewModel
                viewModel.launchTask(event.toString(), block = ViewModelTaskBlock(event, viewModel, null, 5))
            }

            9 -> {
                (this.receiver as WallpaperPreviewViewModel).execute(obj as () -> Unit)
            }

            10 -> {
                (this.receiver as WallpaperPreviewViewModel).execute(obj as () -> Unit)
            }

            11 -> {
                (this.receiver as WallpaperPreviewViewModel).execute(obj as () -> Unit)
            }

            12 -> {
                (this.receiver as WallpaperPreviewViewModel).execute(obj as () -> Unit)
            }

            13 -> {
                (this.receiver as WallpaperPreviewViewModel).execute(obj as () -> Unit)
            }

            14 -> {
                val event = obj as ServerUnavailableEvent
                val viewModel = this.receiver as ServerUnavailableViewModel
                viewModel.launchTask(event.toString(), block = ViewModelTaskBlock(event, viewModel, null, 8))
            }

            15 -> {
                (this.receiver as ServerUnavailableViewModel).execute(obj as () -> Unit)
            }

            16 -> {
                (this.receiver as ServerUnavailableViewModel).execute(obj as () -> Unit)
            }

            17 -> {
                val change = obj as ReportChange
                val viewModel = this.receiver as ViolationViewModel
                // Only this branch passes AppDispatchers.defaultDispatcher explicitly; the other
                // launchTask calls take launchTask's own default.
                viewModel.launchTask(
                    change.toString(),
                    AppDispatchers.defaultDispatcher,
                    block = ViewModelTaskBlock(change, viewModel, null, 14)
                )
            }

            18 -> {
                val event = obj as FluidWallpaperEvent
                val viewModel = this.receiver as FluidWallpapersViewModel
                viewModel.launchTask(event.toString(), block = ViewModelTaskBlock(event, viewModel, null, 22))
            }

            19 -> {
                (this.receiver as FluidWallpapersViewModel).execute(obj as () -> Unit)
            }

            20 -> {
                (this.receiver as FluidWallpapersViewModel).execute(obj as () -> Unit)
            }

            21 -> {
                val format = this.receiver as NamedValueFormat
                val digitsField = format.field
                val intValue = (digitsField.accessor.read(obj) as Number).toInt()
                val values = format.values
                // The integer is shifted by minValue to index values; e.g. minValue 1 and value 3
                // read values[2]. An out-of-range index gives null here instead of throwing.
                val value = values.getOrNull(intValue - digitsField.minValue)
                // A missing entry yields a descriptive string as the result rather than an
                // exception.
                return value
                    ?: "The value $intValue of ${digitsField.name} does not have a corresponding string representation"
            }

            22 -> {
                throw NullPointerException()
            }

            23 -> {
                val event = obj as LoggingService
                val viewModel = this.receiver as FentaNixViewModel
                viewModel.launchTask(event.toString(), block = ViewModelTaskBlock(event, viewModel, null, 28))
            }

            24 -> {
                (this.receiver as FentaNixViewModel).execute(obj as () -> Unit)
            }

            25 -> {
                (this.receiver as FentaNixViewModel).execute(obj as () -> Unit)
            }

            26 -> {
                val state = obj as AdState
                val viewModel = this.receiver as SearchViewModel
                viewModel.launchTask(state.toString(), block = EventTaskBlock(state, viewModel, null, 7))
            }

            27 -> {
                val keyEvent = (obj as KeyEventWrapper).nativeEvent
                val keyInput = this.receiver as KeyInputHandler
                val selectionCache = keyInput.selectionCache
                val editable = keyInput.editable
                val isTyped = TypedKeys.isTyped(keyEvent)
                var handled = true
                // Only typed keys reach the combiner. A null code point means nothing is inserted,
                // and the event falls through to the mapping branch.
                val codePoint = if (isTyped) keyInput.keyCombiner.consume(keyEvent) else null
                val command = if (codePoint != null) {
                    // A single code point is inserted as one string, so supplementary characters
                    // stay one unit.
                    InsertTextCommand(StringBuilder().appendCodePoint(codePoint).toString(), 1)
                } else {
                    null
                }
                if (command != null) {
                    if (editable) {
                        keyInput.applyCommands(listOf(command))
                        // The cached x is reset after every insertion.
                        selectionCache.cachedX = null
                    } else {
                        // A typed key on a non-editable field is reported as unhandled and no text
                        // changes.
                        handled = false
                    }
                } else if (KeyEventTypes.getType(keyEvent) == 2) {
                    val keyCommand = keyInput.keyMapping.map(keyEvent)
                    // Commands that don't edit text still run when the field is not editable;
                    // editing commands need an editable field.
                    if (keyCommand != null && (!keyCommand.editsText || editable)) {
                        val consumed = z_2()
                        // The flag starts true, and the handler may clear it. Its final value
                        // becomes the result of this branch.
                        consumed.b = true
                        val multiActionHandler = MultiActionHandler(19, keyCommand, keyInput, consumed)
                        val value = keyInput.value
                        val emptyComposerSlot =
                            EmptyComposerSlot(value, keyInput.offsetMapping, keyInput.state.layout(), selectionCache)
                        multiActionHandler.invoke(emptyComposerSlot)
                        val sameSelection = Counters.equalRanges(emptyComposerSlot.selection, value.selection)
                        val text = emptyComposerSlot.text
                        // onValueChange fires only when text or selection actually changed, so a
                        // command with no effect emits nothing.
                        if (!sameSelection || text != value.text) {
                            keyInput.onValueChange.invoke(value.copy(text, emptyComposerSlot.selection))
                        }
                        val undoTracker = keyInput.undoTracker
                        if (undoTracker != null) {
                            // A snapshot is forced after every mapped command, even one that
                            // changed nothing.
                            undoTracker.forceSnapshot = true
                        }
                        handled = consumed.b
                    } else {
                        handled = false
                    }
                } else {
                    handled = false
                }
                // The Boolean goes back to the caller in place of Unit.
                return handled
            }

            28 -> {
                val step = obj as HintStep
                val viewModel = this.receiver as ServiceMenuViewModel
                viewModel.launchTask(step.toString(), block = EventTaskBlock(step, viewModel, null, 14))
            }

            else -> {
                val uiModel = obj as UiModel
                val name = uiModel.groupName
                val id = uiModel.id2
                val groupViewModel = this.receiver as GroupViewModel
                // Analytics are sent only for COLLECTION and CATEGORY. Any other group type skips
                // reporting but still launches the press task.
                if ((groupViewModel.getState() as GroupsGalleryState).groupType === GroupType.COLLECTION) {
                    // Each click event goes to both reporters with the same id and name pairs.
                    AnalyticsReporter.reportEventWithParams("Click_CardCompilation_Compilations", *arrayOf(Pair("id", id), Pair("name", name)))
                    helpers.m.L("Click_CardCompilation_Compilations", *arrayOf(Pair("id", id), Pair("name", name)))
                } else if ((groupViewModel.getState() as GroupsGalleryState).groupType === GroupType.CATEGORY) {
                    AnalyticsReporter.reportEventWithParams("Click_CardCategory_Categories", *arrayOf(Pair("id", id), Pair("name", name)))
                    helpers.m.L("Click_CardCategory_Categories", *arrayOf(Pair("id", id), Pair("name", name)))
                }
                groupViewModel.launchTask("onGroupPress", block = EventTaskBlock(groupViewModel, uiModel, null, 17))
            }
        }
        return Unit
    }

    /**
     * This binds flushAndClose on the given channel with arity 1 and index 4, so invoke takes the
     * continuation branch.
     */
    constructor(channel: ByteWriteChannel) : this(
        1,
        channel,
        ByteWriteChannel::class.java,
        "flushAndClose",
        "flushAndClose(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
        0,
        4
    )
}
