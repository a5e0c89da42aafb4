/*
 * Holder changes meaning with the integer type its constructors pick: each constructor fills the
 * two fields first and second, and most methods cast those fields to the kinds they need. A method
 * only works on an instance built with matching contents. The class serves as a serializer cache,
 * a popup positioner, an edit-command applier and a database driver, among other unrelated jobs.
 * The only state is the pair first and second: applyEditCommands, lockFile and the setters replace
 * them. The other methods read them, except createExtractor, which flips the flag in second once a
 * lookup fails.
 */
package app.util3

import androidx.compose.ui.text.AnnotatedString
import android.graphics.Rect
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsetsAnimation

import androidx.cardview.widget.CardView

import ads4.MultiAdapter

import app.billing2.BillingManager

import androidx.room.RoomOpenDelegate

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.google.android.material.bottomsheet.BottomSheetBehavior

import database.KtorVersion

import dbconfig.DatabaseSettings
import dbconfig.JournalMode

import editing.EditBuffer
import editing.TextStore

import events.EventPayload

import java.util.concurrent.Executor

import androidx.media3.extractor.Extractor

import fonts.TypefaceResult

import geometry.Direction
import geometry.PixelOffset
import geometry.PixelRect

import graphics.EdgeInsets
import graphics.toPlatform

import insets.PlatformBounds

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.lang.reflect.Constructor
import java.nio.channels.FileChannel
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.locks.ReentrantLock

import kotlin.math.abs
import kotlin.math.min
import kotlin.reflect.KClass
import kotlin.reflect.KType

import layout.Rects

import listtools.Lists

import app.lock.NamedLock

import logging.CommandFormatter

import media.ConstructorSource

import padding.RelativePadding

import popup.PopupPositioner

import qrcode.FieldPolynomial
import qrcode.GaloisField

import ranges.Ranges

import registry.ItemRegistry

import resume.Continuations

import serialization.DataSerializer

import serializers.ArgumentCache
import serializers.ArgumentCacheEntry
import serializers.CacheEntry
import serializers.ScopeUpdater
import serializers.TypeKey

import app.editor.BatteryState

import sql.IconResources

import sqlite.SqlConnection
import sqlite.SqlDriver

import support.Delegate

import tasks.DispatchRunnable

import app.di.Counters
import text.FontCallback

import app.loading.ToastPosition

import viewcompat.AnimationBounds
import viewcompat.InsetsImpl
import viewcompat.InsetsListener
import viewcompat.InsetsSnapshot
import viewcompat.impl
import viewcompat.insetsOf

class Holder(
    val type: Int,
    var first: Any?,
    var second: Any?): InsetsListener, SqlDriver, BillingClientStateListener, PopupPositioner, ScopeUpdater, ArgumentCache {

    /**
     * Type 14 leaves both fields null. Any other type creates an ItemRegistry, keeps it in first
     * and wraps it in a MultiAdapter in second, so both fields share the same registry.
     */
    constructor(type: Int): this(type, null, null) {
        when (type) {
            14 -> {
                first = null
                second = null
            }
            else -> {
                val registry = ItemRegistry(3)
                first = registry
                second = MultiAdapter(registry)
            }
        }
    }

    /**
     * isOptionalField is not stored, so this constructor only sets the type and leaves both fields
     * null.
     */
    constructor(type: Int, isOptionalField: Boolean): this(type, null, null)

    constructor(second: Any?, type: Int) : this(type, null, second)

    constructor(implementation: Delegate) : this(13, implementation, null)

    /**
     * The string is a database name; first becomes that name plus ".lck", which lockFile later
     * opens and locks.
     */
    constructor(databaseName: String) : this(16, databaseName + ".lck", null)

    /**
     * The cache of generator polynomials starts with the constant polynomial 1 at index 0.
     * decodeErrors grows this list one degree at a time.
     */
    constructor(implementation: GaloisField) : this(8, implementation, arrayListOf(FieldPolynomial(implementation, intArrayOf(1))))

    constructor(wrapper: Holder, state: ComposerHelpers) : this(4, state, wrapper)

    constructor(database: KtorVersion?, actual: SqlDriver) : this(12, actual, database)

    /**
     * Type 22 holds a per-class lookup function and an empty concurrent cache, as used by
     * serializerFor.
     */
    constructor(map: (KClass<*>) -> DataSerializer?)
            : this(
        type = 22,
        first = map,
        second = ConcurrentHashMap<Class<*>, CacheEntry>()
    )

    /**
     * Type 23 holds a lookup that also takes type arguments, with the two-level cache used by
     * serializerForArguments.
     */
    constructor(map: (KClass<*>, ArrayList<KType>) -> DataSerializer?)
            : this(
        type = 23,
        first = map,
        second = ConcurrentHashMap<Class<*>, ArgumentCacheEntry>()
    )

    /**
     * Type 24 keeps the lower and upper insets of an animation's bounds; toBounds turns them back
     * into a platform object and toString prints them.
     */
    constructor(bounds: WindowInsetsAnimation.Bounds) : this(24, AnimationBounds.lowerBound(bounds), AnimationBounds.upperBound(bounds))

    /**
     * The AtomicBoolean starts false and becomes true once the constructor lookup fails with
     * ClassNotFoundException; createExtractor also locks on it.
     */
    constructor(data: ConstructorSource) : this(18, data, AtomicBoolean(false))

    companion object {
        @JvmStatic
        fun fromBounds(bounds: WindowInsetsAnimation.Bounds) = Holder(bounds)
    }

    /**
     * Results are cached in two levels: by Java class, then by the list of type keys built from
     * the arguments. If two threads race, both may call the lookup, but putIfAbsent keeps only the
     * first stored entry or result. A lookup that throws is cached as a failed Result through
     * runCatching, so it is not retried for the same class and arguments.
     */
    override fun serializerForArguments(key: KClass<*>, types: ArrayList<KType>): Result<DataSerializer?> {
        val cache = second as ConcurrentHashMap<Class<*>, ArgumentCacheEntry>
        val javaClass = key.java
        var cacheEntry = cache[javaClass]
        if (cacheEntry == null) {
            cacheEntry = ArgumentCacheEntry()
            // A concurrent caller may have stored an entry first; using the returned one keeps
            // every thread on the same inner cache.
            val previous = cache.putIfAbsent(javaClass, cacheEntry)
            if (previous != null) {
                cacheEntry = previous
            }
        }
        val typeKeys = types.map { TypeKey(it) }
        val results = cacheEntry.serializers
        var result = results[typeKeys]
        if (result == null) {
            val created = runCatching {
                (first as (KClass<*>, ArrayList<KType>) -> DataSerializer?).invoke(key, types)
            }
            result = results.putIfAbsent(typeKeys, created) ?: created
        }
        return result
    }

    /**
     * A null serializer is also cached inside CacheEntry, so a class with no serializer does not
     * repeat the lookup. Only the first entry stored for a class is kept.
     */
    override fun serializerFor(key: KClass<*>): DataSerializer? {
        val cache = second as ConcurrentHashMap<Class<*>, CacheEntry>
        val javaClass = key.java
        var cacheEntry = cache[javaClass]
        if (cacheEntry == null) {
            cacheEntry = CacheEntry((first as (KClass<*>) -> DataSerializer?).invoke(key))
            val previous = cache.putIfAbsent(javaClass, cacheEntry)
            if (previous != null) {
                cacheEntry = previous
            }
        }
        return cacheEntry.serializer
    }

    /**
     * The popup is placed beside an expanded copy of the anchor, then pushed back inside the
     * window. first holds the ToastPosition and second the placement callback. Packed longs carry
     * the horizontal value in the high 32 bits and the vertical value in the low 32 bits.
     */
    override fun calculatePosition(anchorBounds: PixelRect, windowSize: Long, layoutDirection: Direction, popupContentSize: Long): Long {
        val popupBounds = Rects.fromOffsetAndSize(0L, popupContentSize)
        val popupTop = popupBounds.top
        val popupBottom = popupBounds.bottom
        val popupLeft = popupBounds.left
        val popupRight = popupBounds.right

        // the anchor is grown by a tenth of its smaller side
        val margin = min(abs(anchorBounds.width()), abs(anchorBounds.height())) / 10

        // For an anchor of 100 by 40 the margin is 40 / 10 = 4, so the expanded rectangle reaches
        // 4 pixels past each edge.
        val expandedLeft = anchorBounds.left - margin
        val expandedTop = anchorBounds.top - margin
        val expandedRight = anchorBounds.right + margin
        val expandedBottom = anchorBounds.bottom + margin

        val expanded = PixelRect(expandedLeft, expandedTop, expandedRight, expandedBottom)

        val position = first as ToastPosition?
        val end = ToastPosition.End
        val start = ToastPosition.Start
        // Any position other than Start or End, including null, centres the popup horizontally on
        // the expanded anchor. Start in left-to-right or End in right-to-left puts the popup's
        // right edge on the expanded left edge; the other cases put its left edge on the expanded
        // right edge.
        val offsetX = if (position != start && position != end) {
            (expanded.center() shr 32).toInt() - (popupBounds.center() shr 32).toInt()
        } else if (position == start && layoutDirection == Direction.Ltr || position == end && layoutDirection == Direction.Rtl) {
            expandedLeft - popupRight
        } else {
            expandedRight - popupLeft
        }

        // Top puts the popup's bottom at the expanded top, so a popupTop of 0, popupBottom of 50
        // and expandedTop of 200 give offsetY 150. Any other non-side position puts it below.
        // Start and End centre it vertically instead.
        val offsetY = if (position != start && position != end) {
            if (position == ToastPosition.Top) {
                expandedTop - popupBottom
            } else {
                expandedBottom - popupTop
            }
        } else {
            (expanded.center() and 4294967295L).toInt() - (popupBounds.center() and 4294967295L).toInt()
        }

        val left = popupLeft + offsetX
        val top = popupTop + offsetY
        val right = popupRight + offsetX
        val bottom = popupBottom + offsetY

        // keep the popup inside the window
        val window = Rects.fromOffsetAndSize(0L, windowSize)
        // left and top are packed into one long and unpacked again, so x and y start equal to left
        // and top.
        val packed = (left.toLong() shl 32) or (top.toLong() and 4294967295L)
        var x = (packed shr 32).toInt()
        var y = (packed and 4294967295L).toInt()

        val windowRight = window.right
        // Overflow past the right or bottom edge shifts the popup back. For example, a right edge
        // of 1100 in a window ending at 1080 moves x by -20.
        if (right > windowRight) {
            x += windowRight - right
        }

        val windowBottom = window.bottom
        if (bottom > windowBottom) {
            y += windowBottom - bottom
        }

        val windowLeft = window.left
        // The left and top clamps run after the right and bottom shifts, so for a popup larger
        // than the window the left and top edges win and it sticks out on the other side.
        val clampedX = if (x < windowLeft) x + (windowLeft - x) else x

        val windowTop = window.top
        val placed = Rects.fromOffsetAndSize(
            ((if (y < windowTop) y + (windowTop - y) else y).toLong() and 4294967295L) or (clampedX.toLong() shl 32),
            ((right - left).toLong() shl 32) or ((bottom - top).toLong() and 4294967295L)
        )

        // The callback receives the anchor centre measured from the popup's final top-left corner.
        val onPlaced = second as (PixelOffset) -> Unit
        val anchorOffset = PixelOffset.subtract(anchorBounds.center(), placed.topLeft())
        onPlaced(PixelOffset(anchorOffset))

        return placed.topLeft()
    }

    override val hasConnectionPool: Boolean get() {
        return (first as SqlDriver).hasConnectionPool
    }

    /**
     * Needs first to hold the previous ComposerHelpers and second the EditBuffer. Commands run in
     * list order against the buffer. When one throws, the error message reports the buffer length,
     * composition and selection. It lists the batch, with CommandFormatter given the command that
     * failed.
     */
    fun applyEditCommands(commands: List<EditCommand>): ComposerHelpers {
        var failedCommand: EditCommand? = null
        try {
            val size = commands.size
            failedCommand = null
            for (i in 0 until size) {
                // failedCommand is updated before each call, so in the catch block it names the
                // command that threw.
                failedCommand = commands[i]
                failedCommand.applyTo(second as EditBuffer)
            }
        } catch (e: Exception) {
            val message = StringBuilder()
            val length = ((second as EditBuffer).text as TextStore).length()
            val composition = (second as EditBuffer).composition().toString()
            val buffer = second as EditBuffer
            message.append("Error while applying EditCommand batch to buffer (length=" + length + ", composition=" + composition
                    + ", selection=" + Counters.describe(Ranges.pack(buffer.selectionStart, buffer.selectionEnd)) + "):")
            message.append('\n')
            commands.joinTo(message, "\n", transform = CommandFormatter(7, failedCommand, this))
            throw RuntimeException(message.toString(), e)
        }

        val buffer = second as EditBuffer
        val text = AnnotatedString((buffer.text as TextStore).toString())
        val selectionBuffer = second as EditBuffer
        val selection = Ranges.pack(selectionBuffer.selectionStart, selectionBuffer.selectionEnd)
        // the previous value's selection direction is kept
        val newSelection = if (!Counters.isReversed((first as ComposerHelpers).selection)) {
            Counters(selection).packed
        } else {
            Ranges.pack(Counters.max(selection), Counters.min(selection))
        }
        val composition = (second as EditBuffer).composition()
        val newEditingBuffer = ComposerHelpers(text, newSelection, composition)

        // The new state replaces first, so the next batch compares selection direction against
        // this result.
        first = newEditingBuffer
        return newEditingBuffer
    }

    /**
     * The events list in first is required and the byte array in second is optional. A null list
     * fails the check with a message naming the missing property.
     */
    fun build(): EventPayload {
        val missingFields = buildString {
            if (first as ArrayList<*>? == null) {
                append(" events")
            }
        }

        check(missingFields.isEmpty()) { "Missing required properties:$missingFields" }

        return EventPayload(first as ArrayList<Any?>, second as ByteArray?)
    }

    /**
     * first holds a BatteryState whose target is the SheetInsets being updated, and second holds
     * the view's saved relative padding. Side padding and margins are rebuilt from the saved
     * padding plus the system insets, and the insets are returned unchanged.
     */
    override fun onApplyWindowInsets(view: View, windowInsets: InsetsSnapshot): InsetsSnapshot {
        val info = first as BatteryState
        val window = second as RelativePadding
        val i = window.start
        val i2 = window.end
        val i3 = window.bottom
        val windowInsetsCompat: InsetsImpl = windowInsets.impl
        val insets = windowInsetsCompat.insetsOf(519)
        val insetInsets = windowInsetsCompat.insetsOf(32)
        val bottomSheetBehavior = info.target as SheetInsets
        bottomSheetBehavior.w = insets.top
        // Layout direction value 1 is View.LAYOUT_DIRECTION_RTL. In that case the saved end
        // padding goes on the left and the saved start padding on the right.
        val z = view.layoutDirection == 1
        var paddingBottom = view.paddingBottom
        val paddingLeft = view.paddingLeft
        val paddingRight = view.paddingRight
        val z4 = bottomSheetBehavior.o
        // When o is set, bottom padding becomes the insets' bottom value plus the saved bottom.
        // For example, 48 plus 16 gives 64; otherwise the view's current bottom padding is kept.
        if (z4) {
            val insetBottom = windowInsets.bottomInset()
            bottomSheetBehavior.v = insetBottom
            paddingBottom = insetBottom + i3
        }
        val z6 = bottomSheetBehavior.p
        val i4 = insets.left
        // With p set in left-to-right, a saved start of 16 and a left inset of 24 give left
        // padding 40; without p the current left padding is kept.
        val i5 = if (z6) (if (z) i2 else i) + i4 else paddingLeft
        val z3 = bottomSheetBehavior.q
        val i6 = insets.right
        val i7 = if (z3) (if (z) i else i2) + i6 else paddingRight
        val marginLayoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        var layoutValuesChanged = false
        val z7 = bottomSheetBehavior.s
        // Each margin is written only when it differs, and the layout params are reassigned only
        // if something changed, since setting them requests a new layout.
        if (z7 && marginLayoutParams.leftMargin != i4) {
            marginLayoutParams.leftMargin = i4
            layoutValuesChanged = true
        }
        if (bottomSheetBehavior.t && marginLayoutParams.rightMargin != i6) {
            marginLayoutParams.rightMargin = i6
            layoutValuesChanged = true
        }
        if (bottomSheetBehavior.u) {
            val i10 = insets.top
            if (marginLayoutParams.topMargin != i10) {
                marginLayoutParams.topMargin = i10
                layoutValuesChanged = true
            }
        }
        if (layoutValuesChanged) {
            view.layoutParams = marginLayoutParams
        }
        view.setPadding(i5, view.paddingTop, i7, paddingBottom)
        val pending = info.pending
        if (pending) {
            bottomSheetBehavior.m_3 = insetInsets.bottom
        }
        // I() is called only when the bottom inset was applied or the pending flag was set.
        if (z4 || pending) {
            bottomSheetBehavior.I()
        }
        return windowInsets
    }

    /**
     * A lost connection marks the manager disconnected and hands false to the waiting continuation
     * through Continuations.resumeIfActive.
     */
    override fun onBillingServiceDisconnected() {
        (first as BillingManager).connected = false
        Continuations.resumeIfActive(second as kotlinx.coroutines.CancellableContinuation<Boolean>, false)
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        val manager = first as BillingManager
        // Only BillingResponseCode.OK counts as connected; any other code resumes the continuation
        // with false.
        val connected = billingResult.responseCode == BillingClient.BillingResponseCode.OK
        manager.connected = connected
        Continuations.resumeIfActive(second as kotlinx.coroutines.CancellableContinuation<Boolean>, connected)
    }

    override fun open(fileName: String): SqlConnection {
        val initializer = second as KtorVersion
        var databasePath = fileName
        // The name ":memory:" is passed through unchanged; other names become absolute paths under
        // the context's database directory.
        if (databasePath != ":memory:") {
            databasePath = (initializer.settings as DatabaseSettings).context.getDatabasePath(databasePath).absolutePath
        }
        // The second argument is true only for a file database that is neither configured nor
        // being initialized.
        val namedLock = NamedLock(
            databasePath,
            !initializer.configured && !initializer.initializing && databasePath != ":memory:"
        )

        val threadLock: ReentrantLock = namedLock.lock
        threadLock.lock()
        val holder = namedLock.store
        try {
            if (holder != null) {
                try {
                    holder.lockFile()
                } catch (e: Throwable) {
                    throw IllegalStateException("Unable to open database '$databasePath'. Was a proper path / name used in Room's database builder?", e)
                }
            }
            try {
                // initializing is true only while KtorVersion.initialize runs, so a nested open
                // from inside initialization fails here instead of initializing twice.
                if (initializer.initializing) {
                    throw IllegalStateException("Recursive database initialization detected. Did you try to use the database instance during initialization? Maybe in one of the callbacks?")
                }
                val output = (first as SqlDriver).open(databasePath)
                if (!initializer.configured) {
                    try {
                        // The finally block resets the flag even when initialization throws, so a
                        // later open can try again.
                        initializer.initializing = true
                        KtorVersion.initialize(initializer, output)
                    } finally {
                        initializer.initializing = false
                    }
                } else {
                    // Write-ahead logging uses synchronous NORMAL; every other journal mode uses
                    // FULL.
                    if ((initializer.settings as DatabaseSettings).journalMode == JournalMode.WRITE_AHEAD_LOGGING) {
                        IconResources.execSQL(output, "PRAGMA synchronous = NORMAL")
                    } else {
                        IconResources.execSQL(output, "PRAGMA synchronous = FULL")
                    }
                    KtorVersion.configure(output)
                    (initializer.callbacks as RoomOpenDelegate).onOpen(output)
                }
                return output
            } finally {
                if (holder != null) {
                    // Closing the channel releases its file lock, so the file lock only spans
                    // opening and setup, while the thread lock is held until the outer finally.
                    val channel = holder.second as FileChannel?
                    if (channel != null) {
                        try {
                            channel.close()
                        } finally {
                            holder.second = null
                        }
                    }
                }
            }
        } finally {
            threadLock.unlock()
        }
    }

    override fun toString(): String {
        return when (type) {
            24 -> "Bounds{lower=" + (first as EdgeInsets) + " upper=" + (second as EdgeInsets) + "}"
            else -> super.toString()
        }
    }

    /**
     * The constructor lookup runs under a lock on the flag. Once a lookup fails with
     * ClassNotFoundException, the flag stays set and later calls return null without searching.
     * Other lookup errors are rethrown each time, and the flag stays false. The constructor is
     * looked up again on each call; the cached value is only the failure.
     */
    fun createExtractor(vararg args: Any?): Extractor? {
        val flag = second as AtomicBoolean
        val constructor: Constructor<*>? = synchronized(flag) {
            if (!(second as AtomicBoolean).get()) {
                try {
                    (first as ConstructorSource).lookUp()
                } catch (e: ClassNotFoundException) {
                    // Extractor not found. Do nothing.
                    (second as AtomicBoolean).set(true)
                    null
                } catch (e: Exception) {
                    throw RuntimeException("Error instantiating extension", e)
                }
            } else {
                null
            }
        }
        if (constructor == null) {
            // Extractor was not available on the class path.
            return null
        }
        return try {
            // args are passed straight to the constructor, so their count and types must match it
            // or an IllegalStateException is thrown.
            constructor.newInstance(*args) as Extractor
        } catch (e: Exception) {
            throw IllegalStateException("Unexpected error creating extractor", e)
        }
    }

    /**
     * Takes an exclusive lock on the file named in first, creating missing parent directories. If
     * second already holds a channel, nothing happens. On any failure the channel is closed and
     * cleared before the error is rethrown, so a later call can retry.
     */
    @Throws(IOException::class)
    fun lockFile() {
        val file = first as String
        if (second as FileChannel? == null) {
            try {
                val lockFile = File(file)
                lockFile.parentFile?.run { mkdirs() }
                val channel = FileOutputStream(lockFile).channel
                second = channel
                if (channel != null) {
                    // FileChannel.lock blocks until no other process holds a lock on the file.
                    channel.lock()
                }
            } catch (t: Throwable) {
                (second as FileChannel?)?.close()
                second = null
                throw IllegalStateException("Unable to lock file: '$file'.", t)
            }
        }
    }

    /**
     * Code 0 dispatches the typeface to the callback; any other code dispatches that code instead.
     * Both run on the executor in second rather than on the calling thread.
     */
    fun onTypefaceLoaded(result: TypefaceResult) {
        val executor = second as Executor
        val callback = first as FontCallback
        val resultCode = result.code
        if (resultCode == 0) {
            val typeface: Typeface? = result.typeface
            executor.execute(DispatchRunnable(8, callback, typeface))
            return
        }
        executor.execute(DispatchRunnable(9, callback, resultCode))
    }

    fun setList(eventsList: ArrayList<Any?>?) {
        first = eventsList
    }

    fun setBytes(byteArray: ByteArray?) {
        second = byteArray
    }

    fun setShadowPadding(left: Int, top: Int, right: Int, bottom: Int) {
        val card = second as CardView
        val shadowBounds = Rect(left, top, right, bottom)
        // The card's current content padding is read back and passed to setContentPadding
        // unchanged.
        val contentPadding = Rect(card.contentPaddingLeft, card.contentPaddingTop, card.contentPaddingRight, card.contentPaddingBottom)
        // The real padding is shadow plus content padding. For example, shadow 4 and content 8
        // give 12.
        // CardView sets its real padding itself, from its shadow and this content padding.
        card.setContentPadding(contentPadding.left, contentPadding.top, contentPadding.right, contentPadding.bottom)
    }

    /**
     * Rebuilds the platform bounds from the two insets stored by the type 24 constructor.
     */
    fun toBounds(): WindowInsetsAnimation.Bounds {
        PlatformBounds.ensureAvailable()
        return PlatformBounds.create((first as EdgeInsets).toPlatform(), (second as EdgeInsets).toPlatform())
    }

    /**
     * Treats the first data.size - ecM entries as data and overwrites the last ecM entries with
     * the remainder of dividing the data polynomial, times x^ecM, by the degree-ecM generator.
     * Coefficients run from the highest degree first. For example, 10 entries with ecM 4 use
     * entries 0 to 5 as data and fill entries 6 to 9.
     */
    fun decodeErrors(ecM: Int, data: IntArray) {
        val field = first as GaloisField
        require(ecM != 0) { "No error correction bytes" }
        val n = data.size - ecM
        require(n > 0) { "No data bytes provided" }
        val rsPoly = second as ArrayList<FieldPolynomial>
        // Missing generators are built in order. Each new one is the previous generator times (x +
        // expTable[degree - 1 + generatorBase]). With the cache holding only 1 and ecM 2, degrees
        // 1 and 2 are appended, so rsPoly[2] exists afterwards.
        if (ecM >= rsPoly.size) {
            var lastPoly = Lists.fromEnd(1, rsPoly) as FieldPolynomial
            for (degree in rsPoly.size..ecM) {
                var factor = IntArray(2)
                factor[0] = 1
                factor[1] = field.expTable[degree - 1 + field.generatorBase]
                if (factor[0] == 0) {
                    var firstNonZero = 1
                    while (firstNonZero < 2 && factor[firstNonZero] == 0) {
                        firstNonZero++
                    }
                    if (firstNonZero == 2) {
                        factor = intArrayOf(0)
                    } else {
                        val trimmedLength = 2 - firstNonZero
                        val trimmed = IntArray(trimmedLength)
                        System.arraycopy(factor, firstNonZero, trimmed, 0, trimmedLength)
                        factor = trimmed
                    }
                }
                val lastField = lastPoly.field
                require(lastField == field) { "GenericGFPolys do not have same GenericGF field" }
                val coefficients = lastPoly.coefficients
                if (coefficients[0] == 0 || factor[0] == 0) {
                    lastPoly = lastField.zero
                } else {
                    val product = IntArray(coefficients.size + factor.size - 1)
                    // Addition in this field is XOR, so overlapping products are combined with xor
                    // instead of +.
                    for (i in coefficients.indices) {
                        val coefficient = coefficients[i]
                        for (j in factor.indices) {
                            product[i + j] = product[i + j] xor lastField.multiply(coefficient, factor[j])
                        }
                    }
                    lastPoly = FieldPolynomial(lastField, product)
                }
                rsPoly.add(lastPoly)
            }
        }
        val generator = rsPoly[ecM]
        var info = IntArray(n)
        System.arraycopy(data, 0, info, 0, n)
        if (n == 0) {
            throw IllegalArgumentException()
        }
        // Leading zero coefficients are stripped, and an all-zero data part becomes the single
        // coefficient 0.
        if (n > 1 && info[0] == 0) {
            var firstNonZero = 1
            while (firstNonZero < n && info[firstNonZero] == 0) {
                firstNonZero++
            }
            if (firstNonZero == n) {
                info = intArrayOf(0)
            } else {
                val trimmedLength = n - firstNonZero
                val trimmed = IntArray(trimmedLength)
                System.arraycopy(info, firstNonZero, trimmed, 0, trimmedLength)
                info = trimmed
            }
        }
        if (ecM < 0) {
            throw IllegalArgumentException()
        }
        // multiply the data polynomial by x^ecM
        val infoLength = info.size
        // The array is ecM longer than the data and starts zero-filled, so the extra low-degree
        // slots are the zeros of x^ecM.
        val shifted = IntArray(infoLength + ecM)
        for (i in 0 until infoLength) {
            shifted[i] = field.multiply(info[i], 1)
        }
        var remainder = FieldPolynomial(field, shifted)
        val generatorField = generator.field
        val generatorCoefficients = generator.coefficients
        val sameField = field == generatorField
        val zero = field.zero
        require(sameField) { "GenericGFPolys do not have same GenericGF field" }
        require(generatorCoefficients[0] != 0) { "Divide by 0" }
        val generatorDegree = generator.degree()
        val leadingTerm = generatorCoefficients[generatorCoefficients.size - 1 - generatorDegree]
        if (leadingTerm == 0) {
            throw ArithmeticException()
        }
        // Using log and exp tables, this is the field inverse of the generator's leading
        // coefficient. Multiplying by it scales each step so the remainder's leading term cancels.
        val inverseLeadingTerm = field.expTable[field.size - field.logTable[leadingTerm] - 1]
        var quotient = zero
        // polynomial long division by the generator
        while (true) {
            val remainderCoefficients = remainder.coefficients
            // Division stops once the remainder's degree drops below the generator's or the
            // remainder is zero; each pass lowers the degree by at least one.
            if (remainder.degree() < generator.degree() || remainderCoefficients[0] == 0) {
                break
            }
            var degreeDifference = remainder.degree() - generator.degree()
            val remainderDegree = remainder.degree()
            val scale = field.multiply(remainderCoefficients[remainderCoefficients.size - 1 - remainderDegree], inverseLeadingTerm)
            val termField = generator.field
            if (degreeDifference < 0) {
                throw IllegalArgumentException()
            }
            val term: FieldPolynomial
            if (scale == 0) {
                term = termField.zero
            } else {
                val termLength = generatorCoefficients.size
                val product = IntArray(termLength + degreeDifference)
                for (i in 0 until termLength) {
                    product[i] = termField.multiply(generatorCoefficients[i], scale)
                }
                term = FieldPolynomial(termField, product)
            }
            if (degreeDifference < 0) {
                throw IllegalArgumentException()
            }
            val monomial: FieldPolynomial
            if (scale == 0) {
                monomial = zero
            } else {
                degreeDifference++
                val monomialCoefficients = IntArray(degreeDifference)
                monomialCoefficients[0] = scale
                monomial = FieldPolynomial(field, monomialCoefficients)
            }
            quotient = quotient.addOrSubtract(monomial)
            remainder = remainder.addOrSubtract(term)
        }
        val ecCoefficients = arrayOf(quotient, remainder)[1].coefficients
        // A remainder shorter than ecM is padded with leading zeros. For ecM 4 and a 3-coefficient
        // remainder, data[n] is 0 and the three coefficients fill the rest.
        val numZeroCoefficients = ecM - ecCoefficients.size
        for (i in 0 until numZeroCoefficients) {
            data[n + i] = 0
        }
        System.arraycopy(ecCoefficients, 0, data, n + numZeroCoefficients, ecCoefficients.size)
    }
}
