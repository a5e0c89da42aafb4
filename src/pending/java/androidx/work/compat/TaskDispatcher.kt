/*
 * Packs many small actions into one function object. kind picks a branch of invoke, and first,
 * second and third hold that branch's captured values, cast back to their concrete types when it
 * runs. The branches cover storing work progress, updating Compose state, resuming bring-into-view
 * requests, launching sheet and popup coroutines, loading records, building error text, opening
 * links, notification settings and wallpaper selection. Any kind outside 0 to 14 falls through to
 * opening a wallpaper section.
 */
package androidx.work.compat

import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import app.changes.ChangeBatch
import app.changes.TraceSource
import app.checks.Preconditions
import app.chest.DispatchingSuspendLambda
import app.compose.BottomSheetState
import app.compose.ComposeRecorder
import app.compose.ContentReference
import app.compose.MutableState2
import app.compose.PopupState
import app.compose.isVisible
import app.compose.SheetExpandTask
import app.compose.SheetPosition
import app.compose.SlotAnchor
import app.compose.SlotCursor
import app.compose.SlotEditor
import app.di.AnnotatedRange
import app.di.FieldBinding
import app.di.UrlItem
import app.dispatch.IoScheduler
import app.editor2.ColorPicked
import app.fields.FieldDescriptor
import app.functions.PendingRequest
import app.functions.ResourceLoader
import app.functions.Resources2
import app.functions.UriOpener
import app.functions.ValueHolder
import androidx.compose.ui.geometry.Rect
import app.graphics.ColorValue
import app.launch.ScopeLauncher
import app.lifecycle.ActivityCallbacksDefaults
import app.lifecycle.CoroutineLauncher
import app.lifecycle.LaunchScope
import app.paywall.PaywallState
import app.premium.PremiumScreenKt
import app.records.RecordExtra
import app.records.RecordKey
import app.records.RecordSource
import app.relocation.HintStep
import app.screens.WallpaperActions
import app.session.BoundsProvider
import app.session.NodeCoordinates
import spin.reward.WheelUiState
import app.state.Store
import app.trace.GroupFrame
import app.ui7.WallpaperGroupViewModel
import app.units.PackedSize
import app.wallpaper9.AdIdentityBase
import app.wallpaper9.ModelState
import app.wallpaper9.Wallpaper
import app.wallpaper9.WallpaperSection
import app.wallpaper9.WallpaperSheet
import app.wallpaperactions.WallpaperSelectTask
import app.workmodel.Progress
import app.workruntime.ProgressData
import androidx.work.Logger
import java.util.UUID
import kotlin.coroutines.resume
import p1.getValue
import p1.setValue

/**
 * The fields are untyped, so a wrong kind or a wrong argument order fails only as a
 * ClassCastException when invoke runs, not at construction.
 */
class TaskDispatcher(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
) : () -> Any? {

    /**
     * Stores recorder, changes and reader as first, second and third under kind 9. The content
     * argument is not kept.
     */
    constructor(
        recorder: ComposeRecorder,
        changes: ChangeBatch,
        reader: SlotCursor,
        content: ContentReference,
    ) : this(9, recorder, changes, reader)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind) {
            // Kind 0: first is the DeepLinkRequest, second the work id and third the new progress
            // data.
            0 -> {
                val self = first as DeepLinkRequest
                val id = second as UUID
                val progress = third as ProgressData
                val workSpecIdStr = id.toString()
                val logger = Logger.get()
                val TAG = DeepLinkRequest.TAG
                logger.debug(TAG, "Updating progress for $id ($progress)")
                val db = self.workDatabase
                // The outer transaction spans the spec lookup and the progress insert, so the
                // state check and the write see one consistent database state.
                db.beginTransaction()
                try {
                    val workSpec = db.workSpecDao().getWorkSpec(workSpecIdStr)
                    // An id with no spec row throws here. The catch below logs the error, ends the
                    // transaction and rethrows.
                    if (workSpec == null) {
                        throw IllegalStateException(
                            "Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result."
                        )
                    }
                    // State 2 is the RUNNING state
                    if (workSpec.state == 2) {
                        // Progress pairs the id string with the data. The progress DAO wraps this
                        // single insert in its own nested transaction.
                        val p = Progress(workSpecIdStr, progress)
                        val dao = db.workProgressDao()
                        val wdb = dao.database
                        wdb.assertNotSuspendingTransaction()
                        wdb.beginTransaction()
                        try {
                            dao.insertionAdapter.insert(p)
                            wdb.setTransactionSuccessful()
                        } finally {
                            wdb.endTransaction()
                        }
                    } else {
                        Logger.get().warning(
                            TAG,
                            "Ignoring setProgressAsync(...). WorkSpec ($workSpecIdStr) is not in a RUNNING state."
                        )
                    }
                    // Marked successful in both the insert case and the ignored case, so a spec
                    // that is not running commits with no change.
                    db.setTransactionSuccessful()
                } catch (th: Throwable) {
                    // On any error the transaction ends without being marked successful, which
                    // rolls back the insert. The throwable then propagates to the caller.
                    try {
                        Logger.get().error(
                            TAG,
                            "Error updating Worker progress",
                            th
                        )
                        throw th
                    } finally {
                        db.endTransaction()
                    }
                }
                // Reached only when nothing was thrown. The error path ends the transaction in its
                // own finally, so every path ends it exactly once.
                db.endTransaction()
                return null
            }
            1 -> {
                // Kind 1 sets exactly one flag: allFinished when the wheel state holds a reward,
                // otherwise hasPermission.
                val step = first as WheelUiState
                val allFinished = second as MutableState2
                val hasPermission = third as MutableState2
                if(step.reward != null) allFinished.setValue(true)
                else hasPermission.setValue(true)
                return Unit
            }
            2 -> {
                val self = first as Resources2
                val animationSpec = second as ValueHolder
                val prepareForMeasure = third as ResourceLoader
                // Kind 2 resumes queued requests from the newest end. It continues while each
                // request's current bounds are null or in view, and stops at the first request
                // still out of view.
                val skippedStepQueue = self.requestQueue
                while (true) {
                    val requests = skippedStepQueue.requests
                    var size = requests.size
                    if (size == 0) {
                        break
                    }
                    if (size == 0) {
                        throw NoSuchElementException("MutableVector is empty.")
                    }
                    size--
                    val request = (requests.content[size] as PendingRequest).currentBounds.invoke() as Rect?
                    if (request != null && !self.isInView(self.viewportSize, request)) {
                        break
                    }
                    val remaining = skippedStepQueue.requests
                    (remaining.removeAt(remaining.size - 1) as PendingRequest).continuation.resume(Unit)
                }
                // Focus tracking is switched off once isInView accepts the focused bounds. Null
                // bounds leave it on.
                if (self.trackFocus) {
                    val focused = self.focusedBounds()
                    if (focused != null && self.isInView(self.viewportSize, focused)) {
                        self.trackFocus = false
                    }
                }
                // The target is recomputed and stored on every call, after the queue and focus
                // updates, so it reflects the state those updates leave.
                animationSpec.value = Resources2.computeTarget(self, prepareForMeasure)
                return Unit
            }
            3 -> {
                val self = first as RecordSource
                val id = second as RecordKey
                val extra = third as RecordExtra
                val db = self.store
                // Kind 3 loads by the key's value and the extra's header code. The !! throws when
                // the source has no store.
                return db!!.load(id.value(), extra.header.code)
            }
            4 -> {
                val result = first as PaywallState
                val end = second as (Any?) -> Any?
                val isLoading = third as MutableState2
                // Kind 4 picks the yearly product when the flag read from isLoading is set,
                // otherwise the monthly one. end is called only when the chosen product is
                // non-null.
                val product = if(PremiumScreenKt.readFlag(isLoading)) result.yearlyProduct else result.monthlyProduct
                if(product != null){
                    end.invoke(product)
                }
                return Unit
            }
            5 -> {
                val callback = first as (Any?) -> Any?
                val oldState = second as MutableState2
                val processing = third as MutableState2
                // Kind 5 passes the packed color from oldState to the callback and only then
                // clears processing, so the flag is still true while the callback runs.
                callback.invoke(ColorPicked((oldState.getValue() as ColorValue).packed))
                processing.setValue(false)
                return Unit
            }
            6 -> {
                val state = first as BottomSheetState
                val mainScope = second as LaunchScope
                val animateTo = third as BottomSheetState
                // Kind 6 launches the expand task only if the sheet's confirmValueChange accepts
                // Expanded. It returns true in either case.
                if(state.anchoredState.confirmValueChange.invoke(SheetPosition.Expanded) as Boolean){
                    CoroutineLauncher.launch(
                        mainScope,
                        null,
                        null,
                        SheetExpandTask(animateTo, null, 6),
                        3
                    )
                }
                return true
            }
            7 -> {
                val state = first as PopupState
                val coroutineScope = second as LaunchScope
                val needAmend = third as MutableState2
                // Kind 7 acts only on a visible popup. It launches the popup coroutine and clears
                // needAmend at once, without waiting for the coroutine to finish.
                if(state.isVisible()) {
                    CoroutineLauncher.launch(
                        coroutineScope,
                        null,
                        null,
                        DispatchingSuspendLambda(state, null, 13),
                        3
                    )
                    needAmend.setValue(false)
                }
                return Unit
            }
            8 -> {
                val self = first as HintStep
                // Kind 8 returns null when resolveBounds finds no bounds. Otherwise it returns
                // those bounds translated against the container's relocation offset.
                val bounds = HintStep.resolveBounds(self, second as NodeCoordinates, third as BoundsProvider)
                var result: Rect? = null
                if (bounds != null) {
                    val container = self.container
                    // A packed viewport size of 0 means the container has not been placed yet, and
                    // that is reported as a precondition failure.
                    if (PackedSize.areEqual(container.viewportSize, 0L)) {
                        Preconditions.fail("Expected BringIntoViewRequester to not be used before parents are placed.")
                    }
                    // Flipping the sign bit of both packed halves negates the offset
                    result = bounds.translate(
                        container.relocationOffset(container.viewportSize, bounds) xor -0x7FFFFFFF80000000L
                    )
                }
                return result
            }
            9 -> {
                val recorder = first as ComposeRecorder
                val changes = second as ChangeBatch
                val reader = third as SlotCursor
                // Kind 9 replaces the writer's change list, the recorder's slot reader, node
                // indexes, group counts and the implicit-root flag for the inner block. Nested
                // finally blocks restore each saved value in reverse order, even when the block
                // throws.
                val writer = recorder.changeWriter
                val savedChanges = writer.changeList
                try {
                    writer.changeList = changes
                    val savedReader = recorder.slotReader
                    val savedIndexes = recorder.nodeIndexes
                    val savedCounts = recorder.groupCounts
                    recorder.nodeIndexes = null
                    recorder.groupCounts = null
                    try {
                        recorder.slotReader = reader
                        val savedRootStart = writer.implicitRootStart
                        try {
                            writer.implicitRootStart = false
                            throw NullPointerException()
                        } finally {
                            writer.implicitRootStart = savedRootStart
                        }
                    } finally {
                        recorder.slotReader = savedReader
                        recorder.nodeIndexes = savedIndexes
                        recorder.groupCounts = savedCounts
                    }
                } finally {
                    writer.changeList = savedChanges
                }
            }
            10 -> {
                // Kind 10 only builds message text from the toString of first and second and the
                // field's descriptor name. For example, values 1 and 2 for field x give
                // "...conflicting values '1' and '2' to field 'x'".
                val field = third as FieldBinding
                return "Attempting to assign conflicting values '" + first + "' and '" + second +
                    "' to field '" + (field.descriptor as FieldDescriptor).name + "'"
            }
            11 -> {
                val lastHint = first as SlotAnchor?
                val selectionContainer = second as SlotEditor
                val ads = third as TraceSource
                // Kind 11 first moves the editor to lastHint's anchor by advancing the difference
                // between that anchor's index and the current group. For example, anchor 7 with
                // current group 4 advances by 3. Without a hint the editor stays where it is.
                if (lastHint != null) {
                    selectionContainer.advanceBy(
                        selectionContainer.anchorIndex(lastHint) - selectionContainer.currentGroup
                    )
                }
                val intervals: List<*> = com.facebook.appevents.j_2.l(
                    selectionContainer,
                    null,
                    selectionContainer.currentGroup,
                    null
                )
                // The group index of the last GroupFrame in the returned list is the key for the
                // TraceSource lookup. An empty list gives null.
                val lastStart = (intervals.lastOrNull() as GroupFrame?)?.groupIndex
                var adIntervals: List<*> = ads.framesFor(lastStart)
                // When frames come back for a known start, the first one is dropped and a frame
                // for lastStart is appended. For example, [a, b, c] becomes [b, c,
                // GroupFrame(null, lastStart)].
                if (lastStart != null && adIntervals.isNotEmpty()) {
                    val tail = adIntervals.drop(1)
                    adIntervals = tail + listOf(GroupFrame(null, lastStart))
                }
                // The TraceSource frames come first in the result, followed by the frames listed
                // for the editor.
                return adIntervals + intervals
            }
            12 -> {
                val scrollableWidgetNode = second as AnnotatedRange
                val scope = third as UriOpener
                // Kind 12 ignores first and opens only UrlItem annotations. An
                // IllegalArgumentException from the opener is swallowed, so the action still
                // returns Unit.
                val item = scrollableWidgetNode.item
                if (item is UrlItem) {
                    try {
                        scope.open(item.url)
                    } catch (e: IllegalArgumentException) {
                    }
                }
                return Unit
            }
            13 -> {
                val context = first as Context
                val launcherWrapper = second as ActivityResultLauncher<Intent>
                val permission = third as MutableState2
                // Kind 13 clears the permission flag and sets the global settingsOpened marker
                // before it launches this app's notification settings screen.
                permission.setValue(false)
                ActivityCallbacksDefaults.settingsOpened = true
                val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                launcherWrapper.launch(intent)
                return Unit
            }
            14 -> {
                val self = first as Store
                val item = second as AdIdentityBase
                val viewModel = third as WallpaperGroupViewModel
                // Kind 14 counts only the ModelState entries of the store, so other entries do not
                // shift the index. indexOf gives -1 when the item is not among them.
                val models = ArrayList<Any?>()
                for (element in self.items()) {
                    if (element is ModelState) {
                        models.add(element)
                    }
                }
                val index = models.indexOf(item)
                // This cast throws ClassCastException if the item is not a ModelState. The
                // selection task is launched on the IO scheduler.
                val wallpaper: Wallpaper = (item as ModelState).wallpaper
                ScopeLauncher.launch(
                    viewModel,
                    IoScheduler.instance,
                    WallpaperSelectTask(viewModel, wallpaper, index, null),
                    2
                )
                return Unit
            }
        }
        // Each kind outside 0 to 14, including negative values, reaches this call and opens a
        // wallpaper section from the sheet, the string and the section.
        return WallpaperActions.open(
            first as WallpaperSheet,
            second as String,
            third as WallpaperSection
        )
    }
}
