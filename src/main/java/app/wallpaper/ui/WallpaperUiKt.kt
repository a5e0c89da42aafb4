/*
 * Holds top-level helpers for a wallpaper app: Compose screens and cards, pointer-gesture loops,
 * text-buffer edits, RSA key and signature checks, a transport-stream clock reader and a
 * sky-position calculation. Each composable opens a restart group and folds its parameters into a
 * dirty mask, where per slot 4, 32 or 256 marks a changed argument and 2, 16 or 128 an unchanged
 * one. It skips its body when every slot is unchanged, reads remembered values in a fixed order
 * with Slots.EMPTY marking a first run, and registers a restart lambda. FavouritesRoute feeds
 * FavouritesScreen, WallpaperCard picks among WallpaperImage, DeleteOverlay, LockedOverlay or a
 * placeholder, and EditorCanvas stacks ZoomLayerBackdrop and ZoomGestureLayer.
 */
@file:JvmName("WallpaperUiKt")

package app.wallpaper.ui

import ads2.AnalyticsEvent
import adconfig.BannerReady
import adconfig.BannerState
import adservices.ExtensionVersionS
import adservices.ExtensionVersionT
import android.content.Context
import android.content.res.Resources
import android.graphics.PathMeasure
import android.os.Build
import android.os.LocaleList
import android.util.Base64
import android.util.Log
import android.view.inputmethod.ExtractedText
import androidx.compose.ui.zIndex
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import animspec.TransitionLambda
import astro.CelestialBody
import app.math.Matrix3
import astro.SphericalVector
import async.AsyncCalls
import async.DispatcherSet
import async.ResumableTask
import bannerads.BannerContent
import bannerads.BannerEffect
import bannerads.BannerViewModel
import calendar.CalendarMonth
import calendar.Weekday
import cardstate.StateFactory
import com.facebook.FacebookSdk
import com.hd.live.wallpaper.hd.parallax.R
import composition.ParentContext
import deps.ContextProvider
import di.ScopeCalls
import dragging.DragObserver
import editor.EditorLayer
import app.editor2.EditorState
import editorui.OverlayContentLambda
import ephemeris.Ephemeris
import favourites.FavouritesViewModel
import favouriteslist.ListContentLambda
import favouritesstate.FavouritesUiState
import favouritesui.ScreenRestartLambda
import app.flow.FlowStepAction as CardRestartLambda
import app.flow.GridContentLambda
import app.flow.SuspendDispatchAction as GridRestartLambda
import gesture.DragStepLambda
import gesture.DragUpdateLambda
import gesture.PointerHandlerLambda
import gesture.PressResult
import gesture.SelectionAdjustment
import gesture.SelectionAdjustments
import gesture.SelectionGestureHandler
import gestureconf.GestureDefaults
import gestureconf.LongPressWait
import gestures.TextDragObserver
import gestures.TextSelectionHandler
import graphicsx.Colors
import graphicsx.OutlineShape
import graphicsx.PathMeasurer
import graphicsx.ShadowDefaults
import graphicsx.Shapes
import graphicsx.SolidFill
import lazyview.LazyGridViews as GridCalls
import handlers.PointerFilter
import handles.TapTracker
import androidx.compose.ui.hapticfeedback.HapticFeedback
import iconcache.DeleteIconCache
import imagecalls.ImageCalls
import imageload.ImageLoads
import imageload.ImagePainter
import imageload.ImageState
import imageload.ImageSuccess
import imageloading.LoaderFactory
import imageloading.LoaderLocals
import imageloading.WallpaperLoader
import interaction.Interactions
import interaction.PressEffect
import java.io.File
import java.io.Serializable
import java.net.MalformedURLException
import java.net.URL
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.Signature
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec
import java.time.DayOfWeek
import java.time.Month
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock
import keyhash.KeyHashes
import keys.SaveableKeyFactory
import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import lambdas.ComposableLambdaType
import lambdas.ComposableLambdas
import layout.ContentScales
import layout.IntrinsicMeasurable
import layout.IntrinsicScope
import layout.Arrangements
import layout2.BoxComposables
import layout2.BoxLayout
import layout.PaddingValuesImpl as Insets
import androidx.compose.foundation.layout.BoxScope
import lazygrid.FixedCells
import lazygrid.GridStates
import loaderaccess.LoaderAccess
import androidx.core.os.LocaleListCompat
import localestore.LocaleStorage
import material.MaterialGraphics
import material.ScaffoldCalls
import androidx.media3.common.util.ParsableByteArray
import misc.MixedCalls
import navigation.FavouritesNavigator
import offsets.Offsets
import orbit.SkyPosition
import paging.PagingCalls
import paging.PagingItems
import pathing.PathSteps
import platformui.ParagraphSegmentIterator
import platformui.UiLocals
import platformui.ViewConfig
import platformui.touchSlop
import pointer.DeepLinkRequest
import pointer.DragTracker
import pointer.InteropFilter
import pointer.PointerBatch
import pointer.PointerChanges
import pointer.PointerInputs
import pointer.PointerPass
import pointer.PointerScope
import refs.EventReference
import remoteconfig.RemoteConfig
import resources2.ResourceCalls
import runtime.CompositionImpl
import runtime.MutableStateValue
import runtime.NodeApplier
import runtime.RuntimeCalls
import androidx.compose.runtime.Composer
import runtime.Slots
import saveable.Saveables
import app.wallpaper.NavigationAction as ClickLambda
import screens.ContentLambda
import app.wallpaper.WallpaperEffectLambda as EffectLambda
import app.wallpaper.LambdaDispatcher as GroupLambda
import screens.StateEffectLambda
import app.wallpaper.LambdaDispatcher2 as UpdateLambda
import shapes.RoundedShapes
import shared.SharedCalls
import textedit.EditBuffer
import textedit.TextEdits
import androidx.compose.ui.text.input.TextFieldValue
import textlayout.TextSpan
import theme.ThemeColors
import theme.ThemeLocals
import tiles.TileRestartLambda
import timing.DelayTask
import android.adservices.topics.TopicsManager
import topicsloader.TopicsLoader
import uimod.Alignments
import app.ui.EmptyModifier
import uimod.ModifierChain
import uimod.PainterEffect
import uinode.IntrinsicAdapter
import uinode.LayoutNodeHolder
import uinode.MeasureScopeNode
import uinode.MinMax
import node.NodeOps as NodeFactories
import uinode.WidthHeight
import units.ConstraintsFactory
import units.DpValue
import units.ScreenDensity
import updates.AdState
import updates.CommonUtils
import updates.ComponentHolder
import vector.IconBuilder
import vector.IconImage
import vmextras.ExtrasCalls
import vmowner.ViewModelOwners
import app.wallpaper9.Wallpaper
import app.wallpaper9.WallpaperType
import zoomable.EarlyRestartLambda
import zoomable.ItemRestartLambda
import zoomable.LayerLambda
import zoomable.OverlayRestartLambda
import zoomable.TapHandler
import app.wallpapers.nav.shouldExecute
import zoomable.ZoomState
import app.wallpaper9.FluidWallpaper as FluidPreview

@JvmField
var cachedIcon: IconImage? = null

@JvmField
var defaultMode: Int = 2

/**
 * Lazily creates one shared ComponentHolder and returns its provider's value cast to AdState, so a
 * provider holding any other type fails with ClassCastException.
 */
fun getTopicsClient(context: Context): AdState {
    val holder: ComponentHolder
    // Locking on CommonUtils' class makes concurrent first calls build the holder once; the
    // application context is preferred, with the given context used when applicationContext is
    // null.
    synchronized(CommonUtils::class.java) {
        if (CommonUtils.sharedInstance == null) {
            val appContext = context.applicationContext
            val provider = ContextProvider(appContext ?: context, 0.toByte())
            CommonUtils.sharedInstance = ComponentHolder(provider)
        }
        holder = CommonUtils.sharedInstance!!
    }
    return holder.provider.get() as AdState
}

/**
 * Compares the straight-line distance between origin and drag with the touch slop, which is scaled
 * by GestureDefaults.mouseSlopRatio for mouse pointers. The test is strict: with a slop of 8, a
 * move of (3, 4) has distance 5 and gives true, while a distance of exactly 8 gives false.
 */
fun isWithinSwipeSlop(
    p: ViewConfig,
    drag: DeepLinkRequest,
    origin: DeepLinkRequest
): Boolean {
    val touchSlopFactor = if (drag.type == PointerType.Mouse) p.touchSlop() * GestureDefaults.mouseSlopRatio else p.touchSlop()
    val delta = Offsets.minus(drag.position, origin.position)
    val distance = Offsets.distance(delta)
    return distance < touchSlopFactor
}

/**
 * Chooses a path by SDK level and ad-services extension version. Every branch that ends normally
 * returns null, and a NoClassDefFoundError from the loader is logged together with the S extension
 * version instead of propagating.
 */
fun createTopicsManager(context: Context): TopicsManager? {
    val sdk = Build.VERSION.SDK_INT
    // The system service can never be cast to the expected type here, so these paths always throw.
    if ((if (sdk >= 33) ExtensionVersionT.version() else 0) >= 11) {
        val service: Any? = context.getSystemService(TopicsManager::class.java)
        throw ClassCastException()
    }
    if ((if (sdk >= 33) ExtensionVersionT.version() else 0) >= 5) {
        val service: Any? = context.getSystemService(TopicsManager::class.java)
        throw ClassCastException()
    }
    if ((if (sdk >= 33) ExtensionVersionT.version() else 0) == 4) {
        val service: Any? = context.getSystemService(TopicsManager::class.java)
        throw ClassCastException()
    }
    // Outside API 31 and 32 the S extension version reads as 0. That passes this check but fails
    // the inner one, so on API 34, once the T checks above have not thrown, nothing is loaded and
    // the method reaches the final null.
    if ((if (sdk != 31 && sdk != 32) 0 else ExtensionVersionS.version()) < 11) {
        if ((if (sdk != 31 && sdk != 32) 0 else ExtensionVersionS.version()) >= 9) {
            val loader = TopicsLoader(context, 2)
            try {
                loader.invoke(context)
                throw NullPointerException()
            } catch (e: NoClassDefFoundError) {
                val builder = StringBuilder("Unable to find adservices code, check manifest for uses-library tag, versionS=")
                val sdkInt = Build.VERSION.SDK_INT
                Log.d("TopicsManager", builder.append(if (sdkInt == 31 || sdkInt == 32) ExtensionVersionS.version() else 0).toString())
            }
        }
    } else {
        val loader = TopicsLoader(context, 1)
        try {
            loader.invoke(context)
            throw NullPointerException()
        } catch (e: NoClassDefFoundError) {
            val builder = StringBuilder("Unable to find adservices code, check manifest for uses-library tag, versionS=")
            val sdkInt = Build.VERSION.SDK_INT
            Log.d("TopicsManager", builder.append(if (sdkInt == 31 || sdkInt == 32) ExtensionVersionS.version() else 0).toString())
        }
    }
    return null
}

/**
 * On API 33 and up, per-app locales come from the system locale service, with an empty list when
 * that service is missing. Below 33, the tags that LocaleStorage.readTags returns are parsed
 * instead.
 */
fun getLocaleListCompat(context: Context): LocaleListCompat {
    if (Build.VERSION.SDK_INT >= 33) {
        val localeManager = context.getSystemService("locale")
        if (localeManager != null) {
            val list: LocaleList = (localeManager as android.app.LocaleManager).applicationLocales
            return LocaleListCompat.wrap(list)
        }
        return LocaleListCompat.getEmptyLocaleList()
    }
    return LocaleListCompat.forLanguageTags(LocaleStorage.readTags(context))
}

/**
 * Creates the shared iterator on the first call and returns that same instance on later calls.
 */
fun getParagraphSegmentIterator(): ParagraphSegmentIterator {
    if (ParagraphSegmentIterator.instance == null) {
        ParagraphSegmentIterator.instance = ParagraphSegmentIterator()
    }
    return ParagraphSegmentIterator.instance as ParagraphSegmentIterator
}

fun Locale.toLanguageTagString(): String {
    return this.toLanguageTag()
}

/**
 * require throws IllegalArgumentException outside the inclusive range -90..90. NaN also fails,
 * because both comparisons are false for it.
 */
fun requireValidLatitude(lat: Double) {
    require(lat >= -90.0 && lat <= 90.0)
}

/**
 * Same rule for the inclusive range -180..180; NaN fails here too.
 */
fun requireValidLongitude(lon: Double) {
    require(lon >= -180.0 && lon <= 180.0)
}

/**
 * Accepts PEM text or bare Base64. Newlines and the BEGIN/END markers are stripped, the rest is
 * decoded with default Base64 flags, and the bytes are read as an X.509 RSA public key. Malformed
 * key bytes throw InvalidKeySpecException.
 */
@Throws(NoSuchAlgorithmException::class, InvalidKeySpecException::class)
fun parsePublicKey(src: String): PublicKey {
    val mapped0 = src.replace("\n", "")
    val mapped1 = mapped0.replace("-----BEGIN PUBLIC KEY-----", "")
    val mapped2 = mapped1.replace("-----END PUBLIC KEY-----", "")
    val der = Base64.decode(mapped2, 0)
    val keySpec = X509EncodedKeySpec(der)
    return KeyFactory.getInstance("RSA").generatePublic(keySpec)
}

/**
 * Builds the keys URL on the www host of FacebookSdk's domain, then hands it, the kid and the lock
 * pair to a task on the SDK executor. It waits on the condition for at most 5000 ms and returns
 * whatever the task stored in resultObj by then, so a timeout with nothing stored yields null.
 */
@Throws(InterruptedException::class, MalformedURLException::class)
fun fetchOpenIdKey(kid: String): String? {
    val baseHost = "www." + FacebookSdk.getFacebookDomain()
    val u = URL("https", baseHost, "/.well-known/oauth/openid/keys/")
    val lock = ReentrantLock()
    val condition = lock.newCondition()
    val resultObj = Ref.ObjectRef<Any?>()
    FacebookSdk.getExecutor().execute(com.applovin.impl.y8_2(u, resultObj, kid, lock, condition, 6))
    // The lock must be held before await, which releases it while waiting and takes it back on
    // wake-up. The finally block unlocks even when await is interrupted.
    lock.lock()
    try {
        condition.await(5000L, TimeUnit.MILLISECONDS)
    } finally {
        lock.unlock()
    }
    return resultObj.element as String?
}

/**
 * Verifies a SHA256withRSA signature over the UTF-8 bytes of data; sig is decoded with Base64 flag
 * 8, the URL-safe alphabet. Any exception, such as from a null key or bad Base64, turns into false
 * instead of propagating.
 */
fun verifySignature(key: PublicKey?, data: String, sig: String): Boolean {
    try {
        val instance = Signature.getInstance("SHA256withRSA")
        instance.initVerify(key)
        val dataBytes = data.toByteArray(Charsets.UTF_8)
        instance.update(dataBytes)
        val sigBytes = Base64.decode(sig, 8)
        return instance.verify(sigBytes)
    } catch (e: Exception) {
        return false
    }
}

/**
 * Deletes between start and end given in either order. It then passes the composition range
 * through TextEdits.adjustRange so it matches the shorter text. If the adjusted range is collapsed
 * the composition is cleared; otherwise it is set to the new bounds.
 */
fun deleteTextRange(bufferState: EditBuffer, start: Int, end: Int) {
    val composition = bufferState.composition
    val min = minOf(start, end)
    val max = maxOf(start, end)
    bufferState.replace(min, max, "")
    if (composition != null) {
        val composition2 = TextEdits.adjustRange(min, max, 0, composition.packedValue)
        if (TextSpan.isCollapsed(composition2)) {
            bufferState.clearComposition(null)
            return
        }
        bufferState.setComposition(TextSpan.start(composition2), TextSpan.end(composition2), null)
    }
}

/**
 * Replaces start..end with text but writes only the part that differs, skipping a shared prefix
 * and suffix first. With buffer "hello world", range 0..5 and text "help", the prefix "hel"
 * matches and the suffix scan stops at 'p' against 'o', so only 3..5 becomes "p". The cursor lands
 * at min plus text length, here 4.
 */
fun replaceTextRange(bufferState: EditBuffer, start: Int, end: Int, text: CharSequence) {
    val min = minOf(start, end)
    var max = maxOf(start, end)
    var sequence1 = min
    var sequence2 = 0
    // Advances over the common prefix: sequence1 walks the buffer and sequence2 walks text.
    while (sequence1 < max && sequence2 < text.length && text[sequence2] == bufferState.text[sequence1]) {
        sequence2++
        sequence1++
    }
    var sequence3 = text.length
    // Trims the common suffix without crossing what the prefix scan already matched, so the two
    // scans never overlap.
    while (max > sequence1 && sequence3 > sequence2 && text[sequence3 - 1] == bufferState.text[max - 1]) {
        sequence3--
        max--
    }
    // When nothing differs, no replace is issued; the composition and lastChange are cleared
    // instead.
    if (sequence1 == max && sequence2 == sequence3) {
        bufferState.clearComposition(null)
        bufferState.lastChange = null
    } else {
        bufferState.replace(sequence1, max, text.subSequence(sequence2, sequence3))
    }
    // Uses the untrimmed min, so the cursor sits after the whole of text however much of it was
    // skipped.
    val cursor = text.length + min
    val compositionRange = SharedCalls.textRange(cursor, cursor)
    bufferState.setSelection(compositionRange)
}

/**
 * Returns true only if every change in the batch comes from a mouse; an empty batch also returns
 * true.
 */
fun PointerBatch.allItemsMeetCondition(): Boolean {
    val items = changes
    val size = items.size
    for (ii in 0 until size) {
        if (items[ii].type != PointerType.Mouse) {
            return false
        }
    }
    return true
}

/**
 * Tests the general category that Character.getType reports for a code point against seven fixed
 * category codes; every other category returns false.
 */
fun isWordBreakChar(ch: Int): Boolean {
    val charType = Character.getType(ch)
    return charType == 23 || charType == 20 || charType == 22 || charType == 30 ||
            charType == 29 || charType == 24 || charType == 21
}

/**
 * Wraps the measurable in an IntrinsicAdapter marked Max and Height, measures it through the node
 * with constraints built from the given width, and reads the height of the result. The three
 * siblings below differ only in Min or Max, in which axis is fixed and in which side of the result
 * they read.
 */
fun LayoutNodeHolder.maxIntrinsicHeight(
    it: MeasureScopeNode,
    measurable: IntrinsicMeasurable,
    width: Int
): Int {
    val intrinsicRequest = IntrinsicAdapter(measurable, MinMax.Max, WidthHeight.Height, 0)
    val constraints = ConstraintsFactory.create(width, 0, 13)
    val layoutDirection = it.layoutDirection
    return node.measure(IntrinsicScope(it, layoutDirection), intrinsicRequest, constraints).height
}

/**
 * Here height is the fixed input and the measured width is returned.
 */
fun LayoutNodeHolder.maxIntrinsicWidth(
    it: MeasureScopeNode,
    measurable: IntrinsicMeasurable,
    height: Int
): Int {
    val intrinsicRequest = IntrinsicAdapter(measurable, MinMax.Max, WidthHeight.Width, 0)
    val constraints = ConstraintsFactory.create(0, height, 7)
    val layoutDirection = it.layoutDirection
    return node.measure(IntrinsicScope(it, layoutDirection), intrinsicRequest, constraints).width
}

fun LayoutNodeHolder.minIntrinsicHeight(
    it: MeasureScopeNode,
    measurable: IntrinsicMeasurable,
    width: Int
): Int {
    val intrinsicRequest = IntrinsicAdapter(measurable, MinMax.Min, WidthHeight.Height, 0)
    val constraints = ConstraintsFactory.create(width, 0, 13)
    val layoutDirection = it.layoutDirection
    return node.measure(IntrinsicScope(it, layoutDirection), intrinsicRequest, constraints).height
}

fun LayoutNodeHolder.minIntrinsicWidth(
    it: MeasureScopeNode,
    measurable: IntrinsicMeasurable,
    height: Int
): Int {
    val intrinsicRequest = IntrinsicAdapter(measurable, MinMax.Min, WidthHeight.Width, 0)
    val constraints = ConstraintsFactory.create(0, height, 7)
    val layoutDirection = it.layoutDirection
    return node.measure(IntrinsicScope(it, layoutDirection), intrinsicRequest, constraints).width
}

// Reads the 33-bit clock value from the adaptation field of the packet at the given position.
fun ParsableByteArray.parseTimeCode(
    position: Int,
    pid: Int
): Long {
    // Every failure returns Long.MIN_VALUE + 1 as a no-value marker. That covers fewer than 5
    // bytes left, bit 0x800000 of the header set, a packet id other than pid, or no adaptation
    // field carrying the clock.
    setPosition(position)
    if (bytesLeft() < 5) {
        return -9223372036854775807L
    }
    // The 4-byte header holds the 13-bit packet id under mask 0x1fff00, shifted down by 8, and the
    // adaptation-field flag at 0x20.
    val header = readInt()
    if ((0x800000 and header) != 0) {
        return -9223372036854775807L
    }
    if (((0x1fff00 and header) shr 8) != pid) {
        return -9223372036854775807L
    }
    // The checks short-circuit in order: adaptation flag, a length byte of at least 7, at least 7
    // bytes remaining, then bit 0x10 of the flags byte. Each readUnsignedByte advances the
    // position, so reordering the checks would change which bytes get tested.
    if ((header and 0x20) != 0 && readUnsignedByte() >= 7 && bytesLeft() >= 7 && (readUnsignedByte() and 0x10) == 16) {
        val tcBytes = ByteArray(6)
        readBytes(tcBytes, 0, 6)
        // Packs 33 bits: four whole bytes shifted left by 25, 17, 9 and 1, plus the top bit of the
        // fifth byte. The bytes 00 00 00 01 80 give (1 shl 1) or 1 = 3; the sixth byte read is not
        // used.
        return ((tcBytes[0].toLong() and 0xffL) shl 25) or
                ((tcBytes[1].toLong() and 0xffL) shl 17) or
                ((tcBytes[2].toLong() and 0xffL) shl 9) or
                ((tcBytes[3].toLong() and 0xffL) shl 1) or
                ((tcBytes[4].toLong() and 0xffL) shr 7)
    }
    return -9223372036854775807L
}

/**
 * Suspends in AsyncCalls.runIn with a DelayTask of the given duration on DispatcherSet.worker, and
 * calls restart only after that returns.
 */
suspend fun ImagePainter.delayThenInvoke(delay: Duration) {
    AsyncCalls.runIn(DelayTask(delay, null, 0), DispatcherSet.worker)
    restart()
}

suspend fun ImagePainter.invokeAfterOneSecond() {
    delayThenInvoke(1.toDuration(DurationUnit.SECONDS))
}

/**
 * Drops the result when the task is no longer active, so a late value never resumes a finished or
 * cancelled continuation.
 */
fun <T> ResumableTask<T>.resumeIfActive(value: Result<T>) {
    if (isActive) {
        resumeWith(value)
    }
}

/**
 * Adds the shadow layer only when it would show. clip is on only if bit 4 of mask is set and
 * elevation is positive, and the chain comes back unchanged when elevation is zero or negative.
 * Float.compare ranks NaN above zero, so a NaN elevation still adds the layer. The default shadow
 * colour fills both colour arguments.
 */
fun ModifierChain.applyShadow(
    elevation: Float,
    shape: OutlineShape,
    mask: Int
): ModifierChain {
    val clip = if ((mask and 4) != 0) java.lang.Float.compare(elevation, 0f) > 0 else false
    val color = ShadowDefaults.color
    if (java.lang.Float.compare(elevation, 0f) <= 0 && !clip) {
        return this
    }
    return then(ShadowGraphicsLayerElement(elevation, shape, clip, color, color))
}

/**
 * True only when bytes is non-null, no longer than arr, and equal to arr's leading bytes. An empty
 * bytes array matches any arr.
 */
fun startsWithBytes(
    arr: ByteArray,
    bytes: ByteArray?
): Boolean {
    if (bytes != null && arr.size >= bytes.size) {
        for (index in bytes.indices) {
            if (arr[index] != bytes[index]) {
                return false
            }
        }
        return true
    }
    return false
}

/**
 * Reports the whole text: startOffset 0, partialEndOffset at the full length and
 * partialStartOffset -1. The selection bounds come from the packed selection range, and flags is 1
 * only when the text contains no newline.
 */
fun TextFieldValue.toExtractedText(): ExtractedText {
    val extractedText = ExtractedText()
    val text = this.annotated.text
    extractedText.text = text
    extractedText.startOffset = 0
    extractedText.partialEndOffset = text.length
    extractedText.partialStartOffset = -1
    extractedText.selectionStart = TextSpan.start(this.selection)
    extractedText.selectionEnd = TextSpan.end(this.selection)
    extractedText.flags = if (!this.annotated.text.contains('\n')) {
        1
    } else {
        0
    }
    return extractedText
}

/**
 * DayOfWeek.value runs from 1 for Monday to 7 for Sunday, so this relies on Weekday.all listing
 * the days in that order; MONDAY maps to Weekday.all[0].
 */
fun DayOfWeek.toWeekdayEnum(): Weekday {
    return Weekday.all[this.value - 1] as Weekday
}

/**
 * Month.value runs 1..12, so JANUARY maps to CalendarMonth.all[0] and DECEMBER to index 11.
 */
fun Month.toMonthEnum(): CalendarMonth {
    return CalendarMonth.all[this.value - 1] as CalendarMonth
}

/**
 * Shows a banner only when RemoteConfig enables it. A saveable key names a BannerViewModel in the
 * current ViewModelStore; it is looked up there and, if absent, built with the application context
 * and stored. When that view model has a controller, its state is collected, a BannerEffect keyed
 * on the key is launched, and the content is composed with the banner dimension.
 */
fun BannerAdView(
    ad: AnalyticsEvent,
    modifier: ModifierChain,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(1458259974)
    // ad reports 4 or 2 and modifier 32 or 16. The masked value equals 18 only when both are
    // unchanged and bit 0 of changed is clear.
    val dirty = (if (composer.changed(ad)) 4 else 2) or changed or (if (composer.changed(modifier)) 32 else 16)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        if (RemoteConfig.current.banner.enabled) {
            composer.startReplaceGroup(-571092078)
            val inputs = arrayOf<Any?>()
            // The key factory is created once. Remembered values are read slot by slot, so these
            // reads must happen in the same order on every composition.
            var keyFactory = composer.rememberedValue()
            val empty = Slots.EMPTY
            if (keyFactory === empty) {
                keyFactory = SaveableKeyFactory(10)
                composer.updateRememberedValue(keyFactory)
            }
            val viewModelKey = Saveables.rememberSaveable(inputs, keyFactory as Function0<*>, composer, 48) as String
            val context = composer.consume(androidx.compose.ui.platform.LocalContext) as Context
            val owner = ViewModelOwners.current(composer)
            val store: ViewModelStore? = owner?.viewModelStore
            // A missing owner or store gives null here, and a value of another type stored under
            // the key is treated as absent.
            val existing: ViewModel? = store?.get(viewModelKey)
            var vm = existing as? BannerViewModel
            if (vm == null) {
                val appContext: Context = context.applicationContext
                vm = BannerViewModel(appContext, ad, viewModelKey)
                store?.put(viewModelKey, vm)
            }
            val adState = vm.controller
            if (adState != null) {
                composer.startReplaceGroup(-570551221)
                val adStateVal = RuntimeCalls.collectAsState(adState.getState(), composer)
                val keyChanged = composer.changed(viewModelKey)
                var effect = composer.rememberedValue()
                // The effect is rebuilt whenever the key changes; it is also rebuilt when its slot
                // is still empty.
                if (keyChanged || effect === empty) {
                    effect = BannerEffect(viewModelKey, null, 0)
                    composer.updateRememberedValue(effect)
                }
                RuntimeCalls.launchEffect(effect as Function2<*, *, *>, Unit, composer)
                // loading is true exactly when the collected state equals BannerReady.
                val loading = (adStateVal.value as BannerState) == BannerReady
                val fullWidth = androidx.compose.foundation.layout.d_2.d(modifier, 1.0f)
                val density = composer.consume(UiLocals.density) as ScreenDensity
                // The pixel dimension divided by density gives a dp value; 150 px at density 3
                // gives 50.
                val sized = androidx.compose.foundation.layout.d_2.e(
                    fullWidth,
                    (composer.consume(androidx.compose.ui.platform.LocalResources) as Resources)
                        .getDimension(R.dimen.banner_ad_height) / density.density
                )
                var transition = composer.rememberedValue()
                if (transition === empty) {
                    transition = TransitionLambda(25)
                    composer.updateRememberedValue(transition)
                }
                androidx.compose.animation.a_2.a(
                    loading,
                    sized,
                    transition as Function1<*, *>,
                    null,
                    "BannerAd",
                    null,
                    ComposableLambdas.remember(2011309997, BannerContent(adState, viewModelKey, adStateVal), composer),
                    composer,
                    1597824,
                    40
                )
            } else {
                // This empty group only balances the endReplaceGroup below, so each branch opens
                // exactly one group.
                composer.startReplaceGroup(-573536676)
            }
            composer.endReplaceGroup()
        } else {
            // Same balancing group for the disabled case; its key matches the one used when there
            // is no controller.
            composer.startReplaceGroup(-573536676)
        }
        composer.endReplaceGroup()
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart lambda keeps the original arguments so this function can be re-run on its
        // own.
        scope.updateBlock = GroupLambda(ad, changed, 7, modifier)
    }
}

/**
 * Provides a loader created from the default source to a remembered content lambda. The modifier
 * slot is forced to 6, so the body is skipped unless bit 0 of changed is set: changed 0 gives 6
 * and 3 = 2, which skips, while changed 1 gives 3, which runs.
 */
fun EmptyStateScreen(
    modifier: ModifierChain,
    composer: Composer,
    changed: Int
) {
    var current = modifier
    composer.startRestartGroup(441028499)
    val dirty = changed or 6
    if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        RuntimeCalls.provideLocal(
            LoaderLocals.localLoader.provides(LoaderFactory.create(LoaderLocals.defaultSource)),
            ComposableLambdas.remember(555721427, ContentLambda(9), composer),
            composer,
            56
        )
        // current becomes EmptyModifier only on the executed path; on skip, the caller's modifier
        // goes into the restart lambda.
        current = EmptyModifier
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = TileRestartLambda(current, changed, 1)
    }
}

/**
 * Draws an empty box the size of the layer in dp, with a highlight border that depends on
 * selection and the layer's current tint. packedSize holds width in its high 32 bits and height in
 * its low 32 bits, so 1080 and 1920 px become 360 by 640 dp at density 3.
 */
fun ZoomLayerBackdrop(
    layer: ZoomState,
    modifier: ModifierChain?,
    composer: Composer,
    changed: Int
) {
    var current = modifier
    composer.startRestartGroup(-1044283690)
    val dirty = (if (composer.changedInstance(layer)) 4 else 2) or changed or 0x30
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val density = composer.consume(UiLocals.density) as ScreenDensity
        // Width and height are remembered separately, each recomputed only when packedSize
        // changes. Every changed call also takes a slot, so both checks stay even though they test
        // the same value.
        val widthChanged = composer.changed(layer.packedSize())
        var width = composer.rememberedValue()
        val empty = Slots.EMPTY
        if (widthChanged || width === empty) {
            val dp = with(density) { (layer.packedSize() shr 32).toInt().toDp() }
            width = dp
            composer.updateRememberedValue(width)
        }
        val widthDp = (width as DpValue).value
        val heightChanged = composer.changed(layer.packedSize())
        var height = composer.rememberedValue()
        if (heightChanged || height === empty) {
            val dp = with(density) { (layer.packedSize() and 0xffffffffL).toInt().toDp() }
            height = dp
            composer.updateRememberedValue(height)
        }
        val heightDp = (height as DpValue).value
        // ZIndexElement gets 999f here and 1000f in ZoomGestureLayer, which fixes the order of the
        // two layers.
        val sized = androidx.compose.foundation.layout.d_2.i(ZIndexElement(999.0f), widthDp, heightDp)
        val layerChanged = composer.changedInstance(layer)
        var layerBlock = composer.rememberedValue()
        if (layerChanged || layerBlock === empty) {
            layerBlock = LayerLambda(layer, 0)
            composer.updateRememberedValue(layerBlock)
        }
        BoxLayout.spacer(
            MixedCalls.highlightBorder(
                androidx.compose.ui.graphics.a_2.a(sized, layerBlock as Function1<*, *>),
                layer.isSelected(),
                layer.tint.currentValue(),
                composer,
                0,
                54
            ),
            composer,
            0
        )
        current = EmptyModifier
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = OverlayRestartLambda(layer, current, changed, 0)
    }
}

/**
 * Lays out the editor as a centred box over the modifier, painted with a highlight colour and the
 * state's background colour. The box takes pointer input keyed on overlayVisible and holds the
 * overlay content. When a layer is selected and the overlay is visible, ZoomLayerBackdrop and
 * ZoomGestureLayer are added for that layer's zoom.
 */
fun EditorCanvas(
    state: EditorState,
    onEvent: Function1<*, *>,
    modifier: ModifierChain,
    composer: Composer,
    changed: Int
) {
    val overlayVisible = state.overlayVisible
    composer.startRestartGroup(-1193200228)
    // state, onEvent and modifier report 4/2, 32/16 and 256/128; 146 = 2 + 16 + 128 is the
    // all-unchanged value.
    val dirty = changed or (if (composer.changed(state)) 4 else 2) or
            (if (composer.changedInstance(onEvent)) 32 else 16) or
            (if (composer.changed(modifier)) 256 else 128)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        // Finds the first layer whose zoom is selected; an empty list, or no selected layer,
        // leaves null.
        val iterator = (state.getLayers() as Iterable<*>).iterator()
        var found: Any?
        do {
            if (!iterator.hasNext()) {
                found = null
                break
            }
            found = iterator.next()
        } while (!(found as EditorLayer).zoom.isSelected())
        val selected = found as EditorLayer?
        val highlight: Long
        // Each branch opens and closes its own replace group with a distinct key, so the slot
        // table can tell the two shapes apart.
        if (selected == null) {
            composer.startReplaceGroup(90856167)
            composer.endReplaceGroup()
            highlight = Colors.noHighlight
        } else {
            composer.startReplaceGroup(90857510)
            highlight = (composer.consume(ThemeLocals.colors) as ThemeColors).selectionColor()
            composer.endReplaceGroup()
        }
        val center = Alignments.center
        val policy = BoxLayout.measurePolicy(center, false)
        val keyHash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentCompositionLocalMap
        val materialized = com.facebook.appevents.g_2.t(EmptyModifier, composer)
        val newNode = NodeFactories.newNode
        // The node is created when inserting and reused otherwise, then gets its policy, locals,
        // key hash and modifier. endNode closes it, so everything emitted in between becomes its
        // child.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(newNode)
        } else {
            composer.useNode()
        }
        RuntimeCalls.setNodeValue(NodeFactories.setPolicy, policy, composer)
        RuntimeCalls.setNodeValue(NodeFactories.setLocals, locals, composer)
        val setKeyHash = NodeFactories.setKeyHash
        // The key hash is applied only when inserting or when the remembered value differs.
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            KeyHashes.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        RuntimeCalls.setNodeValue(NodeFactories.setModifier, materialized, composer)
        val filled = modifier.then(androidx.compose.foundation.layout.d_2.c)
        val rectangle = Shapes.rectangle
        val background = com.facebook.appevents.o_2.u(
            androidx.compose.foundation.a_2.b(
                androidx.compose.foundation.a_2.b(filled, highlight, rectangle),
                state.backgroundColor.value.toLong(),
                rectangle
            )
        )
        // Recreates the handler when onEvent changed (slot bits equal 32) or state changed (bits
        // equal 4).
        val handlerDirty = (if ((dirty and 0x70) == 32) 1 else 0) or (if ((dirty and 0xe) == 4) 1 else 0)
        var handler = composer.rememberedValue()
        if (handlerDirty != 0 || handler === Slots.EMPTY) {
            handler = PointerHandlerLambda(1, state, onEvent)
            composer.updateRememberedValue(handler)
        }
        BoxComposables.box(
            PointerInputs.pointerInput(background, overlayVisible, handler as PointerInputEventHandler),
            center,
            ComposableLambdas.remember(907668032, OverlayContentLambda(11, onEvent, state), composer),
            composer,
            3120,
            4
        )
        // Only a selected layer with a visible overlay emits the zoom layers. The other two cases
        // open an empty group with the same key, 882565548, so the single endReplaceGroup stays
        // balanced.
        if (selected != null) {
            val zoom = selected.zoom
            if (overlayVisible) {
                composer.startReplaceGroup(885760005)
                ZoomLayerBackdrop(zoom, null, composer, 0)
                ZoomGestureLayer(zoom, null, composer, 0)
            } else {
                composer.startReplaceGroup(882565548)
            }
        } else {
            composer.startReplaceGroup(882565548)
        }
        composer.endReplaceGroup()
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = UpdateLambda(state, onEvent, modifier, changed, 17)
    }
}

/**
 * Wraps content in two nested boxes for one zoom layer. The outer box carries the layer lambda, a
 * rectangle clip, a tint and a tap handler; the inner box pads by zoom.inset and holds the
 * content. Nothing is emitted while zoom.visibleState is false.
 */
fun ZoomableContainer(
    itemScope: BoxScope,
    selected: Boolean,
    zoom: ZoomState,
    onClick: Function0<*>,
    modifier: ModifierChain,
    shape: OutlineShape?,
    content: ComposableLambdaType,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(411352105)
    // Only slots the caller left undecided (their bits are zero in changed) are compared here; a
    // slot the caller already marked is taken as given.
    var dirty = if ((changed and 0x30) == 0) {
        (if (composer.changed(selected)) 32 else 16) or changed
    } else {
        changed
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(zoom)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedInstance(onClick)) 2048 else 1024)
    }
    // shape is never compared; its slot is fixed at 0x30000. 599184 is the all-unchanged pattern
    // 16 + 128 + 1024 + 8192 + 65536 + 524288 across the masked slots.
    val dirty2 = (if ((changed and 0x6000) == 0) dirty or (if (composer.changed(modifier)) 16384 else 8192) else dirty) or 0x30000
    val dirty3 = if ((0x180000 and changed) == 0) dirty2 or (if (composer.changedInstance(content)) 1048576 else 524288) else dirty2
    val resolvedShape: OutlineShape?
    if (composer.shouldExecute(dirty3 and 1, (0x92491 and dirty3) != 599184)) {
        // The early path ends the restart group before any node is emitted and registers
        // EarlyRestartLambda with the arguments.
        if (!(zoom.visibleState.value as Boolean)) {
            val earlyScope = composer.endRestartGroup()
            if (earlyScope != null) {
                earlyScope.updateBlock = EarlyRestartLambda(itemScope, selected, zoom, onClick, modifier, content, changed)
                return
            }
            return
        }
        val haptics = composer.consume(UiLocals.haptics) as HapticFeedback
        val base = (composer.consume(ThemeLocals.colors) as ThemeColors).overlayColor()
        // Alpha 0.2 over the overlay colour when the zoom is selected, and fully transparent
        // otherwise.
        val tinted = Colors.withAlpha(if (zoom.isSelected()) 0.2f else 0.0f, base)
        val center = Alignments.center
        val zoomChanged = composer.changedInstance(zoom)
        var layerBlock = composer.rememberedValue()
        val empty = Slots.EMPTY
        if (zoomChanged || layerBlock === empty) {
            layerBlock = LayerLambda(zoom, 1)
            composer.updateRememberedValue(layerBlock)
        }
        val layered = androidx.compose.ui.graphics.a_2.a(modifier, layerBlock as Function1<*, *>)
        resolvedShape = Shapes.rectangle
        val backed = androidx.compose.foundation.a_2.b(com.facebook.appevents.o_2.t(layered, resolvedShape), tinted, resolvedShape)
        // Rebuilds the tap handler if selected changed (bits 32), onClick changed (bits 2048), or
        // the zoom or haptics instance changed.
        val handlerChanged = ((dirty3 and 0x70) == 32) or ((dirty3 and 0x1c00) == 2048) or
                composer.changedInstance(zoom) or composer.changedInstance(haptics)
        var handlerValue = composer.rememberedValue()
        if (handlerChanged || handlerValue === empty) {
            handlerValue = TapHandler(selected, onClick, zoom, haptics)
            composer.updateRememberedValue(handlerValue)
        }
        val handler = handlerValue as PointerInputEventHandler
        val withInput = backed.then(SuspendPointerInputElement(onClick, selected, null, handler, 4))
        val outerPolicy = BoxLayout.measurePolicy(center, false)
        val keyHash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentCompositionLocalMap
        val materialized = com.facebook.appevents.g_2.t(withInput, composer)
        val newNode = NodeFactories.newNode
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(newNode)
        } else {
            composer.useNode()
        }
        val setPolicy = NodeFactories.setPolicy
        RuntimeCalls.setNodeValue(setPolicy, outerPolicy, composer)
        val setLocals = NodeFactories.setLocals
        RuntimeCalls.setNodeValue(setLocals, locals, composer)
        val setKeyHash = NodeFactories.setKeyHash
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            KeyHashes.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        val setModifier = NodeFactories.setModifier
        RuntimeCalls.setNodeValue(setModifier, materialized, composer)
        val inset = zoom.inset.currentValue()
        val padded = com.facebook.appevents.g_2.f(EmptyModifier, inset)
        val innerPolicy = BoxLayout.measurePolicy(Alignments.start, false)
        val innerKeyHash = composer.compoundKeyHash.hashCode()
        val innerLocals = composer.currentCompositionLocalMap
        val innerMaterialized = com.facebook.appevents.g_2.t(padded, composer)
        // The inner node reuses newNode and the setters fetched for the outer one. The two endNode
        // calls close the inner node, then the outer one.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(newNode)
        } else {
            composer.useNode()
        }
        RuntimeCalls.setNodeValue(setPolicy, innerPolicy, composer)
        RuntimeCalls.setNodeValue(setLocals, innerLocals, composer)
        if (composer.inserting || composer.rememberedValue() != innerKeyHash) {
            KeyHashes.applyCompositeKeyHash(innerKeyHash, composer, innerKeyHash, setKeyHash)
        }
        RuntimeCalls.setNodeValue(setModifier, innerMaterialized, composer)
        // Moves content's slot bits down by 15 into the second-parameter slot of the content call,
        // while 6 fills the first. A changed content (0x100000) gives 32 + 6 = 38; an unchanged
        // one (0x80000) gives 16 + 6 = 22.
        val contentFlags: Int = ((dirty3 shr 15) and 0x70) or 6
        content.invoke(androidx.compose.foundation.layout.b_2.a, composer, contentFlags)
        composer.endNode()
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
        // On skip, the caller's shape is carried into the restart lambda; on the executed path,
        // the rectangle is.
        resolvedShape = shape
    }
    val scope = composer.endRestartGroup() ?: return
    scope.updateBlock = ItemRestartLambda(itemScope, selected, zoom, onClick, modifier, resolvedShape, content, changed)
}

/**
 * Loads the wallpaper's image, or for FLUID wallpapers a preview resource looked up by name, and
 * keeps two saveable flags that PainterEffect receives. The tile is clickable once the image
 * succeeds or either flag is set. It shows, in priority order, the image, the delete overlay, the
 * lock overlay or an error placeholder.
 */
fun WallpaperCard(
    changed: Int,
    modifier: ModifierChain?,
    onClick: Function0<*>,
    loader: WallpaperLoader?,
    composer: Composer,
    wallpaper: Wallpaper
) {
    val type = wallpaper.type
    composer.startRestartGroup(1460735661)
    // Slots are wallpaper 4/2, onClick 32/16 and loader 256/128, with modifier fixed at 0xc00;
    // 1170 = 2 + 16 + 128 + 1024 is the all-unchanged value.
    val dirty = changed or (if (composer.changedInstance(wallpaper)) 4 else 2) or
            (if (composer.changedInstance(onClick)) 32 else 16) or
            (if (composer.changedInstance(loader)) 256 else 128) or 0xc00
    val resolved: ModifierChain?
    if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        val painter = ImageLoads.rememberPainter(
            if (type == WallpaperType.FLUID) FluidPreview.valueOf(wallpaper.name).previewRes else wallpaper.image,
            composer
        )
        val painterState = RuntimeCalls.collectAsState(painter.stateFlow, composer)
        val inputs = arrayOf<Any?>()
        var deletedFactory = composer.rememberedValue()
        val empty = Slots.EMPTY
        if (deletedFactory === empty) {
            deletedFactory = StateFactory(3)
            composer.updateRememberedValue(deletedFactory)
        }
        // Both flags come from rememberSaveable, so they survive recreation. Their factories are
        // remembered first, and the order of these reads must not change.
        val deletedState = Saveables.rememberSaveable(inputs, deletedFactory as Function0<*>, composer, 48) as MutableStateValue
        val lockedInputs = arrayOf<Any?>()
        var lockedFactory = composer.rememberedValue()
        if (lockedFactory === empty) {
            lockedFactory = StateFactory(4)
            composer.updateRememberedValue(lockedFactory)
        }
        val lockedState = Saveables.rememberSaveable(lockedInputs, lockedFactory as Function0<*>, composer, 48) as MutableStateValue
        val currentImage = painterState.value as ImageState
        // PainterEffect is rebuilt when the painter, its state or either flag object changes;
        // launchEffect is also keyed on the current image state.
        val changedAny = composer.changed(painterState) or composer.changed(deletedState) or
                composer.changed(lockedState) or composer.changed(painter)
        var effect = composer.rememberedValue()
        if (changedAny || effect === empty) {
            effect = PainterEffect(painter, painterState, deletedState, lockedState, null, 17)
            composer.updateRememberedValue(effect)
        }
        RuntimeCalls.launchEffect(effect as Function2<*, *, *>, currentImage, composer)
        val root = EmptyModifier
        val clickable = androidx.compose.foundation.a_2.e(
            com.facebook.appevents.o_2.t(androidx.compose.foundation.layout.d_2.e(root, 170f), RoundedShapes.rounded(10)),
            (painterState.value as ImageState) is ImageSuccess || deletedState.value as Boolean || lockedState.value as Boolean,
            null,
            onClick,
            14
        )
        val policy = BoxLayout.measurePolicy(Alignments.start, false)
        val keyHash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentCompositionLocalMap
        val materialized = com.facebook.appevents.g_2.t(clickable, composer)
        val newNode = NodeFactories.newNode
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(newNode)
        } else {
            composer.useNode()
        }
        RuntimeCalls.setNodeValue(NodeFactories.setPolicy, policy, composer)
        RuntimeCalls.setNodeValue(NodeFactories.setLocals, locals, composer)
        val setKeyHash = NodeFactories.setKeyHash
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            KeyHashes.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        RuntimeCalls.setNodeValue(NodeFactories.setModifier, materialized, composer)
        if ((painterState.value as ImageState) is ImageSuccess) {
            composer.startReplaceGroup(2102527655)
            WallpaperImage(painter, type, null, composer, 0)
            composer.endReplaceGroup()
        } else if (deletedState.value as Boolean) {
            composer.startReplaceGroup(-1733285744)
            DeleteOverlay(null, composer, 0)
            composer.endReplaceGroup()
        } else if (lockedState.value as Boolean) {
            composer.startReplaceGroup(-1733283887)
            LockedOverlay(null, composer, 0)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-1733282179)
            // Shifting dirty right by 3 moves loader's bits (0x380) into the 0x70 slot, so a
            // changed loader (256) becomes 32.
            SharedCalls.errorPlaceholder(null, loader, null, composer, 0x40 or ((dirty shr 3) and 0x70), 5)
            composer.endReplaceGroup()
        }
        composer.endNode()
        // The executed path records EmptyModifier for the restart lambda; the skip path records
        // the caller's modifier.
        resolved = root
    } else {
        composer.skipToGroupEnd()
        resolved = modifier
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = CardRestartLambda(wallpaper, onClick, loader, resolved, changed)
    }
}

/**
 * Draws the painter cropped to fill, then overlays a type badge tinted with Colors.badgeTint for
 * ordinals 0 to 3. Ordinals 4 and 5 get no badge, and any other ordinal throws
 * NoWhenBranchMatchedException; ordinal 2, for example, picks wallpaper_type_parallax.
 */
fun WallpaperImage(
    painter: ImagePainter,
    type: WallpaperType,
    modifier: ModifierChain?,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(1054996030)
    // type is compared by its ordinal, and modifier is fixed at 0x180; 146 = 2 + 16 + 128 means
    // all unchanged.
    val dirty = changed or (if (composer.changed(painter)) 4 else 2) or
            (if (composer.changed(type.ordinal)) 32 else 16) or 0x180
    val resolved: ModifierChain?
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        val fill = androidx.compose.foundation.layout.d_2.c
        // (dirty and 0xe) passes painter's slot bits straight through, since the image call also
        // takes painter first.
        ImageCalls.image(painter, null, fill, null, ContentScales.cover, 0.0f, null, composer, (dirty and 0xe) or 0x6030, 104)
        val ordinal = type.ordinal
        val badge: Int?
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        badge = null
                        if (ordinal != 4 && ordinal != 5) {
                            throw NoWhenBranchMatchedException()
                        }
                    } else {
                        badge = R.drawable.wallpaper_type_3d
                    }
                } else {
                    badge = R.drawable.wallpaper_type_parallax
                }
            } else {
                badge = R.drawable.wallpaper_type_live
            }
        } else {
            badge = R.drawable.wallpaper_type_hd
        }
        if (badge != null) {
            composer.startReplaceGroup(-1183224467)
            val aligned = androidx.compose.foundation.layout.a_2.k(fill, 3)
            val policy = BoxLayout.measurePolicy(Alignments.start, false)
            val keyHash = composer.compoundKeyHash.hashCode()
            val locals = composer.currentCompositionLocalMap
            val materialized = com.facebook.appevents.g_2.t(aligned, composer)
            val newNode = NodeFactories.newNode
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(newNode)
            } else {
                composer.useNode()
            }
            RuntimeCalls.setNodeValue(NodeFactories.setPolicy, policy, composer)
            RuntimeCalls.setNodeValue(NodeFactories.setLocals, locals, composer)
            val setKeyHash = NodeFactories.setKeyHash
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                KeyHashes.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            RuntimeCalls.setNodeValue(NodeFactories.setModifier, materialized, composer)
            MaterialGraphics.image(ResourceCalls.painterFor(badge, 0, composer), null, null, Colors.badgeTint, composer, 3120, 4)
            composer.endNode()
        } else {
            // An empty group with its own key keeps the endReplaceGroup below balanced when there
            // is no badge.
            composer.startReplaceGroup(-1187499708)
        }
        composer.endReplaceGroup()
        resolved = EmptyModifier
    } else {
        composer.skipToGroupEnd()
        resolved = modifier
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = UpdateLambda(changed, 15, painter, type, resolved)
    }
}

/**
 * Covers the parent with the theme scrim colour and centres a lock icon, sized with 42f and tinted
 * with the theme icon colour.
 */
fun LockedOverlay(
    modifier: ModifierChain?,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(-1559962066)
    // Forcing the modifier slot to 6 means only bit 0 of changed can make the body run.
    val dirty = changed or 6
    val resolved: ModifierChain?
    if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        val fill = androidx.compose.foundation.layout.d_2.c
        val colors = ThemeLocals.colors
        val scrim = androidx.compose.foundation.a_2.b(fill, (composer.consume(colors) as ThemeColors).scrimColor(), Shapes.rectangle)
        val policy = BoxLayout.measurePolicy(Alignments.start, false)
        val keyHash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentCompositionLocalMap
        val materialized = com.facebook.appevents.g_2.t(scrim, composer)
        val newNode = NodeFactories.newNode
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(newNode)
        } else {
            composer.useNode()
        }
        RuntimeCalls.setNodeValue(NodeFactories.setPolicy, policy, composer)
        RuntimeCalls.setNodeValue(NodeFactories.setLocals, locals, composer)
        val setKeyHash = NodeFactories.setKeyHash
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            KeyHashes.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        RuntimeCalls.setNodeValue(NodeFactories.setModifier, materialized, composer)
        // The icon is built once from path commands on a 24 by 24 viewport and written back into
        // the field this null check reads, so later compositions reuse it.
        var icon = helpers.m.e
        if (icon == null) {
            val builder = IconBuilder("Filled.Lock", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val iconFill = SolidFill(Colors.fillDefault)
            val steps = PathSteps(4)
            steps.moveTo(18.0f, 8.0f)
            steps.horizontalLineToRelative(-1.0f)
            steps.lineTo(17.0f, 6.0f)
            steps.curveToRelative(0.0f, -2.76f, -2.24f, -5.0f, -5.0f, -5.0f)
            steps.reflectiveCurveTo(7.0f, 3.24f, 7.0f, 6.0f)
            steps.verticalLineToRelative(2.0f)
            steps.lineTo(6.0f, 8.0f)
            steps.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
            steps.verticalLineToRelative(10.0f)
            steps.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
            steps.horizontalLineToRelative(12.0f)
            steps.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            steps.lineTo(20.0f, 10.0f)
            steps.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
            steps.close()
            steps.moveTo(12.0f, 17.0f)
            steps.curveToRelative(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f)
            steps.reflectiveCurveToRelative(0.9f, -2.0f, 2.0f, -2.0f)
            steps.reflectiveCurveToRelative(2.0f, 0.9f, 2.0f, 2.0f)
            steps.reflectiveCurveToRelative(-0.9f, 2.0f, -2.0f, 2.0f)
            steps.close()
            steps.moveTo(15.1f, 8.0f)
            steps.lineTo(8.9f, 8.0f)
            steps.lineTo(8.9f, 6.0f)
            steps.curveToRelative(0.0f, -1.71f, 1.39f, -3.1f, 3.1f, -3.1f)
            steps.curveToRelative(1.71f, 0.0f, 3.1f, 1.39f, 3.1f, 3.1f)
            steps.verticalLineToRelative(2.0f)
            steps.close()
            IconBuilder.addPath(builder, steps.nodes, iconFill)
            icon = builder.build()
            helpers.m.e = icon
        }
        val tint = (composer.consume(colors) as ThemeColors).iconColor()
        // resolved is assigned before the icon call because the icon's modifier is built from it;
        // the same value then goes to the restart lambda.
        resolved = EmptyModifier
        val sized = androidx.compose.foundation.layout.d_2.l(resolved, 42f)
        val center = Alignments.center
        MaterialGraphics.icon(icon, null, androidx.compose.foundation.layout.b_2.a.a(sized, center), tint, composer, 48, 0)
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
        resolved = modifier
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = TileRestartLambda(resolved, changed, 6)
    }
}

/**
 * Same layout as LockedOverlay, with a delete icon in place of the lock.
 */
fun DeleteOverlay(
    modifier: ModifierChain?,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(-307985201)
    val dirty = changed or 6
    val resolved: ModifierChain?
    if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        val fill = androidx.compose.foundation.layout.d_2.c
        val colors = ThemeLocals.colors
        val scrim = androidx.compose.foundation.a_2.b(fill, (composer.consume(colors) as ThemeColors).scrimColor(), Shapes.rectangle)
        val policy = BoxLayout.measurePolicy(Alignments.start, false)
        val keyHash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentCompositionLocalMap
        val materialized = com.facebook.appevents.g_2.t(scrim, composer)
        val newNode = NodeFactories.newNode
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(newNode)
        } else {
            composer.useNode()
        }
        RuntimeCalls.setNodeValue(NodeFactories.setPolicy, policy, composer)
        RuntimeCalls.setNodeValue(NodeFactories.setLocals, locals, composer)
        val setKeyHash = NodeFactories.setKeyHash
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            KeyHashes.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        RuntimeCalls.setNodeValue(NodeFactories.setModifier, materialized, composer)
        // Built on first use from path commands and cached in DeleteIconCache.value for every
        // later composition.
        var icon = DeleteIconCache.value
        if (icon == null) {
            val builder = IconBuilder("Filled.DeleteForever", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val iconFill = SolidFill(Colors.fillDefault)
            val steps = PathSteps(4)
            steps.moveTo(6.0f, 19.0f)
            steps.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
            steps.horizontalLineToRelative(8.0f)
            steps.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            steps.lineTo(18.0f, 7.0f)
            steps.lineTo(6.0f, 7.0f)
            steps.verticalLineToRelative(12.0f)
            steps.close()
            steps.moveTo(8.46f, 11.88f)
            steps.lineToRelative(1.41f, -1.41f)
            steps.lineTo(12.0f, 12.59f)
            steps.lineToRelative(2.12f, -2.12f)
            steps.lineToRelative(1.41f, 1.41f)
            steps.lineTo(13.41f, 14.0f)
            steps.lineToRelative(2.12f, 2.12f)
            steps.lineToRelative(-1.41f, 1.41f)
            steps.lineTo(12.0f, 15.41f)
            steps.lineToRelative(-2.12f, 2.12f)
            steps.lineToRelative(-1.41f, -1.41f)
            steps.lineTo(10.59f, 14.0f)
            steps.lineToRelative(-2.13f, -2.12f)
            steps.close()
            steps.moveTo(15.5f, 4.0f)
            steps.lineToRelative(-1.0f, -1.0f)
            steps.horizontalLineToRelative(-5.0f)
            steps.lineToRelative(-1.0f, 1.0f)
            steps.lineTo(5.0f, 4.0f)
            steps.verticalLineToRelative(2.0f)
            steps.horizontalLineToRelative(14.0f)
            steps.lineTo(19.0f, 4.0f)
            steps.close()
            IconBuilder.addPath(builder, steps.nodes, iconFill)
            icon = builder.build()
            DeleteIconCache.value = icon
        }
        val tint = (composer.consume(colors) as ThemeColors).iconColor()
        resolved = EmptyModifier
        val sized = androidx.compose.foundation.layout.d_2.l(resolved, 42f)
        val center = Alignments.center
        MaterialGraphics.icon(icon, null, androidx.compose.foundation.layout.b_2.a.a(sized, center), tint, composer, 48, 0)
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
        resolved = modifier
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = TileRestartLambda(resolved, changed, 5)
    }
}

/**
 * Resolves FavouritesViewModel from the current ViewModelStoreOwner with default extras and the
 * current DI scope, and collects its UI state and paged wallpapers. It passes both to
 * FavouritesScreen with a handler bound to processUiEvent, and collects the view model's events
 * with an effect built from navigator.
 */
fun FavouritesRoute(
    navigator: FavouritesNavigator?,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(-1396961109)
    val dirty = (if (composer.changed(navigator)) 4 else 2) or changed
    if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        composer.startReplaceGroup(-1614864554)
        // Composing without a ViewModelStoreOwner throws IllegalStateException here.
        val owner = ViewModelOwners.current(composer)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val extras = ExtrasCalls.defaultExtras(owner)
        val diScope = ScopeCalls.currentScope(composer)
        val resolvedViewModel: ViewModel = SharedCalls.resolveViewModel(
            FavouritesViewModel::class,
            owner.viewModelStore,
            null,
            extras,
            diScope,
            null
        )
        composer.endReplaceGroup()
        val viewModel = resolvedViewModel as FavouritesViewModel
        val uiState = ResourceCalls.collectUiState(viewModel, composer)
        val items = PagingCalls.collectItems(viewModel.wallpapers, composer)
        val value = uiState.value as FavouritesUiState
        val viewModelChanged = composer.changedInstance(viewModel)
        var eventHandler = composer.rememberedValue()
        val empty = Slots.EMPTY
        // The function reference is rebuilt only when the view model instance changes, so
        // FavouritesScreen receives the same onEvent across recompositions.
        if (viewModelChanged || eventHandler === empty) {
            val reference = EventReference(
                1, viewModel, FavouritesViewModel::class.java, "processUiEvent",
                "processUiEvent(Lwallpapers/gallery/wallpapers/favourites/model/FavouritesUiEvent;)V", 0, 5
            )
            composer.updateRememberedValue(reference)
            eventHandler = reference
        }
        FavouritesScreen(value, items, (eventHandler as KFunction<*>) as Function1<*, *>, composer, 64)
        // (dirty and 0xe) == 4 means navigator changed, which rebuilds the event effect.
        val navigatorChanged = if ((dirty and 0xe) != 4) 0 else 1
        var effect = composer.rememberedValue()
        if (navigatorChanged != 0 || effect === empty) {
            effect = EffectLambda(navigator, null, 2)
            composer.updateRememberedValue(effect)
        }
        ResourceCalls.collectEvents(viewModel, null, effect as Function2<*, *, *>, composer, 0)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = ScreenRestartLambda(navigator, changed, 1)
    }
}

/**
 * Wraps onEvent in a remembered action that is passed to o_2.b together with false. It then builds
 * a scaffold from two remembered lambdas, one over state and onEvent and one over state, items and
 * onEvent.
 */
fun FavouritesScreen(
    state: FavouritesUiState,
    items: PagingItems,
    onEvent: Function1<*, *>,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(654134553)
    val dirty = changed or (if (composer.changedInstance(state)) 4 else 2) or
            (if (composer.changedInstance(items)) 32 else 16) or
            (if (composer.changedInstance(onEvent)) 256 else 128)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        // (dirty and 0x380) == 256 means onEvent changed, and only then is the action rebuilt.
        val eventChanged = if ((dirty and 0x380) == 256) 1 else 0
        var onBack = composer.rememberedValue()
        if (eventChanged != 0 || onBack === Slots.EMPTY) {
            onBack = ClickLambda(onEvent as (Any?) -> Any?, 26)
            composer.updateRememberedValue(onBack)
        }
        com.facebook.appevents.o_2.b(false, onBack as Function0<*>, composer, 0, 1)
        ScaffoldCalls.scaffold(
            null,
            ComposableLambdas.remember(1057904597, GroupLambda(12, state, onEvent), composer),
            null, null, null, 0, 0L, 0L, null,
            ComposableLambdas.remember(-1302943318, ListContentLambda(2, state, items, onEvent), composer),
            composer,
            805306416,
            509
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = UpdateLambda(changed, 13, state, items, onEvent)
    }
}

/**
 * Shows the paged wallpapers in a lazy vertical grid with 3 fixed columns, 10-unit padding on
 * every side and 10-unit spacing on both axes, using the current loader. The item content is
 * remembered and rebuilt when the items, the loader or onUiEvent change.
 */
fun FavouritesGrid(
    modifier: ModifierChain,
    wallpapers: PagingItems,
    onUiEvent: Function1<*, *>,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(-1862528451)
    val dirty = changed or (if (composer.changed(modifier)) 4 else 2) or
            (if (composer.changedInstance(wallpapers)) 32 else 16) or
            (if (composer.changedInstance(onUiEvent)) 256 else 128)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        val loader = LoaderAccess.current(composer)
        val gridState = GridStates.remember(composer)
        val cells = FixedCells(3)
        val spacing = 10f
        val padding = Insets(spacing, spacing, spacing, spacing)
        val firstSpacing = Arrangements.spacedBy(spacing)
        val secondSpacing = Arrangements.spacedBy(spacing)
        val contentChanged = ((dirty and 0x70) == 32 || composer.changedInstance(wallpapers)) or
                composer.changedInstance(loader) or ((dirty and 0x380) == 256)
        var content = composer.rememberedValue()
        if (contentChanged || content === Slots.EMPTY) {
            // Layout 2: wallpaper cards whose taps send the favourites' OnWallpaperClick (4 drew fluid cards).
            content = GridContentLambda(wallpapers, loader, onUiEvent as (Any?) -> Unit, 2)
            composer.updateRememberedValue(content)
        }
        // (dirty shl 3) and 0x70 moves modifier's bits into the second slot, because modifier is
        // the grid's second argument; a changed modifier (4) becomes 32.
        GridCalls.lazyVerticalGrid(
            cells, modifier, gridState, padding, secondSpacing, firstSpacing, null, false, null,
            content as Function1<*, *>, composer, ((dirty shl 3) and 0x70) or 0x1b0c00, 912
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = GridRestartLambda(modifier, wallpapers, onUiEvent, changed, 3)
    }
}

/**
 * Places an empty box, given ZIndexElement(1000f), whose events pass through an interop filter
 * holding a remembered DragTracker, and attaches a pointer-input handler keyed on zoom. The
 * tracker and filter are created once and shared with the handler.
 */
fun ZoomGestureLayer(
    zoom: ZoomState,
    modifier: ModifierChain?,
    composer: Composer,
    changed: Int
) {
    var current = modifier
    composer.startRestartGroup(-1633465486)
    val dirty = (if (composer.changedInstance(zoom)) 4 else 2) or changed or 0x30
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        var trackerValue = composer.rememberedValue()
        val empty = Slots.EMPTY
        if (trackerValue === empty) {
            trackerValue = DragTracker()
            composer.updateRememberedValue(trackerValue)
        }
        val tracker = trackerValue as DragTracker
        val layered = ZIndexElement(1000.0f).then(androidx.compose.foundation.layout.d_2.c)
        var filterValue = composer.rememberedValue()
        if (filterValue === empty) {
            filterValue = PointerFilter(14)
            composer.updateRememberedValue(filterValue)
        }
        val filter = filterValue as Function1<*, *>
        val intercepted = com.facebook.appevents.g_2.j(layered, InteropFilter(filter, tracker))
        // The handler is rebuilt if the tracker or zoom instance changes, so it never holds a
        // stale tracker.
        val handlerChanged = composer.changedInstance(tracker) or composer.changedInstance(zoom)
        var handler = composer.rememberedValue()
        if (handlerChanged || handler === empty) {
            handler = PointerHandlerLambda(2, tracker, zoom)
            composer.updateRememberedValue(handler)
        }
        BoxLayout.spacer(PointerInputs.pointerInput(intercepted, zoom, handler as PointerInputEventHandler), composer, 0)
        current = EmptyModifier
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = OverlayRestartLambda(zoom, current, changed, 1)
    }
}

/**
 * Loads the preview resource named by wallpaper.name and launches StateEffectLambda keyed on each
 * image state. Clicks are attached to the image itself, so the tile takes taps only after a
 * successful load; otherwise it shows the error placeholder.
 */
fun FluidWallpaperCard(
    changed: Int,
    modifier: ModifierChain?,
    onClick: Function0<*>,
    loader: WallpaperLoader?,
    composer: Composer,
    wallpaper: Wallpaper
) {
    composer.startRestartGroup(1471388315)
    // Here loader sits in the fourth slot (2048/1024), with modifier fixed at 0x180.
    val dirty = changed or (if (composer.changedInstance(wallpaper)) 4 else 2) or
            (if (composer.changedInstance(onClick)) 32 else 16) or 0x180 or
            (if (composer.changedInstance(loader)) 2048 else 1024)
    val resolved: ModifierChain?
    if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        val painter = ImageLoads.rememberPainter(FluidPreview.valueOf(wallpaper.name).previewRes, composer)
        val painterState = RuntimeCalls.collectAsState(painter.stateFlow, composer)
        val currentImage = painterState.value as ImageState
        val changedAny = composer.changed(painterState) or composer.changed(painter)
        var effect = composer.rememberedValue()
        if (changedAny || effect === Slots.EMPTY) {
            effect = StateEffectLambda(painter, painterState, null, 6)
            composer.updateRememberedValue(effect)
        }
        RuntimeCalls.launchEffect(effect as Function2<*, *, *>, currentImage, composer)
        val root = EmptyModifier
        val rounded = com.facebook.appevents.o_2.t(androidx.compose.foundation.layout.d_2.e(root, 170f), RoundedShapes.rounded(10))
        val policy = BoxLayout.measurePolicy(Alignments.start, false)
        val keyHash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentCompositionLocalMap
        val materialized = com.facebook.appevents.g_2.t(rounded, composer)
        val newNode = NodeFactories.newNode
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(newNode)
        } else {
            composer.useNode()
        }
        RuntimeCalls.setNodeValue(NodeFactories.setPolicy, policy, composer)
        RuntimeCalls.setNodeValue(NodeFactories.setLocals, locals, composer)
        val setKeyHash = NodeFactories.setKeyHash
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            KeyHashes.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        RuntimeCalls.setNodeValue(NodeFactories.setModifier, materialized, composer)
        if ((painterState.value as ImageState) is ImageSuccess) {
            composer.startReplaceGroup(-1755219564)
            ImageCalls.image(
                painter,
                null,
                androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.d_2.c, false, null, onClick, 15),
                null,
                ContentScales.cover,
                0.0f,
                null,
                composer,
                24624,
                104
            )
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-1754943137)
            // Shifting by 6 brings loader's bits (0x1c00) down to 0x70, so 2048 becomes 32.
            SharedCalls.errorPlaceholder(null, loader, null, composer, 0x40 or ((dirty shr 6) and 0x70), 5)
            composer.endReplaceGroup()
        }
        composer.endNode()
        resolved = root
    } else {
        composer.skipToGroupEnd()
        resolved = modifier
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = CardRestartLambda(wallpaper, onClick, resolved, loader, changed, 5)
    }
}

/**
 * Wraps a new platform PathMeasure in a PathMeasurer.
 */
fun newPathMeasure(): PathMeasurer {
    return PathMeasurer(PathMeasure())
}

fun createComposition(applier: NodeApplier, parent: ParentContext): CompositionImpl {
    return CompositionImpl(applier, parent)
}

// Waits until every pointer of the current event has been lifted.
suspend fun awaitAllPointersUp(scope: PointerScope): PointerBatch {
    // Waits again on the main pass whenever any change is still down, then rescans the new event
    // from index 0. An event with no changes returns at once.
    var event = GestureDefaults.awaitEvent(scope, PointerPass.Main) as PointerBatch
    while (true) {
        val changes = event.changes
        val size = changes.size
        var index = 0
        while (true) {
            if (index >= size) {
                return event
            }
            if (!PointerChanges.changedToUp(changes[index])) {
                event = GestureDefaults.awaitEvent(scope, PointerPass.Main) as PointerBatch
                break
            }
            index++
        }
    }
}

/**
 * Formats "file -> other: reason" and leaves out the arrow part when other is null; a.txt, b.txt
 * and "exists" give "a.txt -> b.txt: exists".
 */
fun buildFileMessage(file: File, other: File?, reason: String): String {
    val builder = StringBuilder(file.toString())
    if (other != null) {
        builder.append(" -> " + other)
    }
    return builder.append(": " + reason).toString()
}

/**
 * Records the down on the tap tracker and maps pointer type 1 to the touch adjustment, 2 to the
 * mouse adjustment and anything else to other. It stops if onStart rejects the start position.
 * When a non-touch drag completes, the moved changes of the last event are consumed, then onEnd
 * runs.
 */
suspend fun handleSelectionDrag(
    scope: PointerScope,
    handler: SelectionGestureHandler,
    tapTracker: TapTracker,
    down: PointerBatch
) {
    val touchAdjustment = SelectionAdjustments.touch
    tapTracker.track(down)
    val first = down.changes[0]
    val pointerType = tapTracker.pointerType
    val adjustment: SelectionAdjustment = if (pointerType != 1) {
        if (pointerType != 2) SelectionAdjustments.other else SelectionAdjustments.mouse
    } else {
        touchAdjustment
    }
    if (!handler.onStart(first.position, adjustment, pointerType)) {
        return
    }
    val consumeOnEnd = Ref.BooleanRef()
    // consumeOnEnd starts true for every adjustment except touch; DragStepLambda receives the ref
    // and may change it during the drag.
    consumeOnEnd.element = adjustment != touchAdjustment
    val dragged = GestureDefaults.drag(scope, first.id, DragStepLambda(handler, adjustment, consumeOnEnd, 1)) as Boolean
    if (dragged && consumeOnEnd.element) {
        val changes = scope.owner.lastEvent.changes
        for (i in 0 until changes.size) {
            val change = changes[i]
            if (PointerChanges.positionChanged(change)) {
                change.consume()
            }
        }
    }
    handler.onEnd()
}

/**
 * Works like handleSelectionDrag, with three differences: it does not record the down on the
 * tracker, it consumes the first change before dragging, and it calls onEnd in finally so that
 * onEnd also runs on cancellation or error.
 */
suspend fun handleSelectionDragConsuming(
    scope: PointerScope,
    handler: TextSelectionHandler,
    tapTracker: TapTracker,
    down: PointerBatch
) {
    val touchAdjustment = SelectionAdjustments.touch
    val first = down.changes[0]
    val pointerType = tapTracker.pointerType
    val adjustment: SelectionAdjustment = if (pointerType != 1) {
        if (pointerType != 2) SelectionAdjustments.other else SelectionAdjustments.mouse
    } else {
        touchAdjustment
    }
    if (!handler.onStart(first.position, adjustment, pointerType)) {
        return
    }
    try {
        first.consume()
        val consumeOnEnd = Ref.BooleanRef()
        consumeOnEnd.element = adjustment != touchAdjustment
        val dragged = GestureDefaults.drag(scope, first.id, DragStepLambda(handler, adjustment, consumeOnEnd, 0)) as Boolean
        if (dragged && consumeOnEnd.element) {
            val changes = scope.owner.lastEvent.changes
            for (i in 0 until changes.size) {
                val change = changes[i]
                if (PointerChanges.positionChanged(change)) {
                    change.consume()
                }
            }
        }
    } finally {
        handler.onEnd()
    }
}

/**
 * Waits for the pointer to pass the touch slop, then drives the observer through start, drag
 * updates, and either stop or cancel. down.changes.first() throws on an empty batch.
 */
suspend fun awaitTouchSlopDrag(scope: PointerScope, observer: DragObserver, down: PointerBatch) {
    try {
        val first = down.changes.first()
        val slopChange = GestureDefaults.awaitDragStart(scope, first.id) as DeepLinkRequest?
        if (slopChange == null || isWithinSwipeSlop(scope.viewConfig(), first, slopChange)) {
            return
        }
        // The drag proceeds only when a slop change arrived and lies outside isWithinSwipeSlop
        // measured from the down position.
        observer.onStart(slopChange.position)
        // drag returns true when the gesture ended normally; the moved changes of the last event
        // are then consumed and onStop fires. false ends with onCancel.
        val dragged = GestureDefaults.drag(scope, slopChange.id, DragUpdateLambda(observer, 2)) as Boolean
        if (dragged) {
            val changes = scope.owner.lastEvent.changes
            for (i in 0 until changes.size) {
                val change = changes[i]
                if (PointerChanges.positionChanged(change)) {
                    change.consume()
                }
            }
            observer.onStop()
            return
        }
        observer.onCancel()
    } catch (e: CancellationException) {
        // Cancellation still notifies the observer, and is rethrown so the coroutine stays
        // cancelled.
        observer.onCancel()
        throw e
    }
}

/**
 * Same sequence as awaitTouchSlopDrag for a TextDragObserver, with DragUpdateLambda built with 1.
 */
suspend fun awaitTextTouchSlopDrag(scope: PointerScope, observer: TextDragObserver, down: PointerBatch) {
    try {
        val first = down.changes.first()
        val slopChange = GestureDefaults.awaitDragStart(scope, first.id) as DeepLinkRequest?
        if (slopChange == null || isWithinSwipeSlop(scope.viewConfig(), first, slopChange)) {
            return
        }
        observer.onStart(slopChange.position)
        val dragged = GestureDefaults.drag(scope, slopChange.id, DragUpdateLambda(observer, 1)) as Boolean
        if (dragged) {
            val changes = scope.owner.lastEvent.changes
            for (i in 0 until changes.size) {
                val change = changes[i]
                if (PointerChanges.positionChanged(change)) {
                    change.consume()
                }
            }
            observer.onStop()
            return
        }
        observer.onCancel()
    } catch (e: CancellationException) {
        observer.onCancel()
        throw e
    }
}

/**
 * Waits up to the long-press timeout for LongPressWait to decide, and a timeout counts as a long
 * press. Cancel returns without notifying the observer; Up reports start, then stop; Drag reports
 * start and the position stored in lastPosition before dragging; Timeout reports start, then
 * drags.
 */
suspend fun awaitLongPressDrag(scope: PointerScope, observer: TextDragObserver, down: PointerBatch) {
    try {
        val first = down.changes.first()
        val pointerId = first.id
        val lastPosition = Ref.LongRef()
        lastPosition.element = 9205357640488583168L
        val timeout = scope.viewConfig().longPressTimeout()
        var outcome = GestureDefaults.withTimeoutOrNull(scope, timeout, LongPressWait(pointerId, lastPosition, null)) as PressResult?
        if (outcome == null) {
            outcome = PressResult.Timeout
        }
        if (outcome == PressResult.Cancel) {
            return
        }
        observer.onStart(first.position)
        if (outcome == PressResult.Up) {
            observer.onStop()
            return
        }
        if (outcome == PressResult.Drag) {
            observer.onDrag(lastPosition.element)
        }
        val dragged = GestureDefaults.drag(scope, pointerId, DragUpdateLambda(observer, 0)) as Boolean
        if (dragged) {
            val changes = scope.owner.lastEvent.changes
            for (i in 0 until changes.size) {
                val change = changes[i]
                if (PointerChanges.positionChanged(change)) {
                    change.consume()
                }
            }
            observer.onStop()
            return
        }
        observer.onCancel()
    } catch (e: CancellationException) {
        observer.onCancel()
        throw e
    }
}

// Converts the body's equatorial position into azimuth, range and elevation for an observer on Earth.
fun computeHorizontalPosition(body: CelestialBody, latitude: Double, longitude: Double, altitude: Double): SkyPosition {
    // The hour angle is in radians: longitude in degrees times π/180, plus the sidereal angle from
    // MixedCalls.siderealTime, minus the body's equatorial longitude.
    val equatorial = Ephemeris.equatorialOf(body)
    val hourAngle = longitude * 0.017453292519943295 + MixedCalls.siderealTime(body) - equatorial.lon()
    val declination = equatorial.lat()
    val distance = equatorial.distance()
    // Colatitude is π/2 minus the latitude in radians, so latitude 90 gives 0 and latitude 0 gives
    // π/2.
    val colatitude = 1.5707963267948966 - 0.017453292519943295 * latitude
    val sin = Math.sin(colatitude)
    val cos = Math.cos(colatitude)
    val rotation = Matrix3(cos, -sin, 1.0, 0.0, sin, 0.0, cos)
    val cosDeclination = Math.cos(declination)
    // Cartesian coordinates from hour angle, declination and distance, each scaled by distance.
    val source = doubleArrayOf(
        Math.cos(hourAngle) * distance * cosDeclination,
        Math.sin(hourAngle) * distance * cosDeclination,
        Math.sin(declination) * distance
    )
    // Multiplies the 3 by 3 rotation by the vector, one row at a time.
    val rotated = DoubleArray(3)
    var row = 0
    var sum: Double
    while (true) {
        sum = 0.0
        if (row >= 3) {
            break
        }
        for (column in 0 until 3) {
            sum += rotation.get(row, column) * source[column]
        }
        rotated[row] = sum
        row++
    }
    val horizontal = SphericalVector(rotated[0], rotated[1], rotated[2])
    val elevation = horizontal.lat()
    // For negative elevation this takes sum, which the loop reset to 0.0 just before breaking, so
    // refraction is 0 below the horizon.
    val refraction = if (!(elevation < 0.0)) 0.000296706 / Math.tan(0.00312537 / (0.0890118 + elevation) + elevation) else sum
    val range = horizontal.distance()
    // Converts longitude to degrees, shifts it by 180 and reduces it modulo 360, so -90 becomes
    // 90. Kotlin's % keeps the sign, so the result stays in 0..360 only when the longitude is at
    // least -180 degrees.
    val azimuth = (horizontal.lon() * 57.29577951308232 + 180.0) % 360
    val elevationAngle = horizontal.lat()
    // 6371.0 serves as Earth's radius in kilometres, so altitude is divided by 1000 from metres.
    // At altitude 0 the acos term is acos(1) = 0.
    val horizonDip = Math.asin(6371.0 / range) - Math.acos(6371.0 / (altitude / 1000.0 + 6371.0))
    return SkyPosition(azimuth, range, refraction, elevationAngle, horizonDip)
}

/**
 * Remembers a boolean state once, launches PressEffect keyed on source with that state, and
 * returns the state.
 */
fun collectInteractionState(source: Interactions, composer: Composer, changed: Int): MutableStateValue {
    var stateValue = composer.rememberedValue()
    val empty = Slots.EMPTY
    if (stateValue === empty) {
        stateValue = RuntimeCalls.mutableStateOf(false)
        composer.updateRememberedValue(stateValue)
    }
    val state = stateValue as MutableStateValue
    // The caller's bits decide first. A slot value of 4 forces a restart, 2 and 6 rule it out, and
    // 0 asks composer.changed: changed 0 gives 0 xor 6 = 6 > 4, while changed 4 gives (4 and 6) =
    // 4.
    val sourceChanged = if ((((changed and 0xe) xor 6) > 4 && composer.changed(source)) || (changed and 6) == 4) 1 else 0
    var effect = composer.rememberedValue()
    if (sourceChanged != 0 || effect === empty) {
        effect = PressEffect(source, state, null, 1)
        composer.updateRememberedValue(effect)
    }
    RuntimeCalls.launchEffect(effect as Function2<*, *, *>, source, composer)
    return state
}

/**
 * An IntArray is widened element by element into a new LongArray, a LongArray is returned as is,
 * and any other Serializable gives null.
 */
fun Serializable.toLongArray(): LongArray? {
    return if (this is IntArray) this.map { it.toLong() }.toLongArray()
    else
        (this as? LongArray)
}
