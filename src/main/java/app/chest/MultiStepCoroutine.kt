/*
 * Runs one of many small coroutine bodies, chosen by the integer kind, inside a single
 * two-argument suspend lambda. A call to invoke first calls create to build a fresh instance. That
 * instance takes its receiver either from the call's first argument or from the captured one, then
 * runs invokeSuspend with a successful Unit result. No body contains a suspension point, so each
 * runs to its end in that one call. Bodies either launch child coroutines in a scope, return a
 * copied state object, or perform side effects and return Unit. The suppressions let the bodies
 * call the library-internal throwOnFailure and make the many unchecked casts.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")
@file:OptIn(ExperimentalSerializationApi::class)

package app.chest

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import androidx.appcompat.app.AppCompatActivity
import fentanix.ui.AdapterReference
import app.analytics.EventTracker
import app.billing.BillingProduct
import app.billing2.BillingManager
import app.binding.ServiceBindingHolder
import app.chest3.ChestItemInfo
import app.chest3.ChestState
import app.collections.CollectionsList
import app.coroutines.CoroutineLauncher
import app.dispatch.TaskDispatcher
import app.editor.WallpaperRepository
import app.errors.ErrorMessages
import app.flows.FlowCoroutine
import app.gallery.UserGalleryUiState
import app.immutable.ImmutableMaps
import app.inputs.BoolValue
import app.inputs.ConfigFile
import app.inputs.FloatValue
import app.inputs.IntValue
import app.inputs.ModelStateHolder
import app.launch.LaunchTarget
import app.text.SuspendLaunch
import navigation.graph.NavDestination
import app.offline.OfflineOpenConfig
import app.offline.OfflineOpenSdk
import app.paywall.PaywallState
import app.permission.AccessLevel
import app.prefs.AppSettings
import app.prefs.FentaNixPlace
import app.premium.DispatchFunction
import app.preview.PreviewCoroutine
import app.repository.RepositoryCoroutine
import app.repository.WallpaperRepositoryHolder
import repository.RepositoryCall
import functionrefs.BinaryFunctionRef
import app.routing.NavigationRequest
import app.serialization.elementTypeInfo
import app.services.ServiceBindingHolderImpl
import app.settings.Settings
import app.download.ActionEvent
import app.support.SourceTracker
import app.tasks.StepCoroutine
import app.tasks.TaskCoroutine
import app.text.Config2
import app.text.ListState
import app.time.WaitTime
import app.ui.Dispatcher
import app.ui.MutableStateHolder
import app.view.ViewConfig
import app.view.WallpaperDiffKey
import app.wallpaper9.AdIdentityBase
import app.wallpaper9.Wallpaper
import app.wallpaper9.WallpaperGroup
import app.wallpaper9.WallpaperTarget
import app.wallpaper9.WallpaperPreviewArguments
import app.time.raw
import app.text.locale
import wallpaper.state.WallpaperListState
import wallpaper.preview2.PreviewScreenDestination
import navigation.graph.Destination
import app.download.LayoutState
import app.wallpaper.state.WallpaperListStateHolder
import app.wheel.WheelOfFortuneModel
import app.work.WorkCoroutine
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.utils.Logger
import com.airbnb.lottie.utils.Utils
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.Purchase
import io.appmetrica.analytics.AppMetrica
import io.ktor.serialization.kotlinx.serializerForTypeInfo
import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.jvm.javaio.toInputStream
import java.io.IOException
import java.io.InputStream
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.decodeToSequence
import wallpapers.fluid.Config

/**
 * Several coroutine bodies in one class. [kind] selects the body; [receiver] is the value
 * the body runs on, [firstArg] and [secondArg] hold the captured values for that body.
 */
class MultiStepCoroutine(
    receiver: Any?,
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?,
    completion: Continuation<Any?>?,
    @JvmField val kind: Int,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Mutable because create assigns the call argument here after construction, for the kinds that
     * take their receiver from the call.
     */
    @JvmField
    var receiver: Any? = receiver

    /**
     * Leaves receiver null; create fills it in right after constructing.
     */
    constructor(firstArg: Any?, secondArg: Any?, completion: Continuation<Any?>?, kind: Int) :
        this(null, firstArg, secondArg, completion, kind)

    /**
     * Builds a fresh instance per call, so the captured one can be invoked repeatedly without
     * sharing receiver state; value is the first lambda argument.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The cast only changes the static type, so the new instance can be handed on as its
        // completion.
        val continuation = completion as Continuation<Any?>
        // Any kind outside 0 to 21 is rebuilt as kind 22, so for example kind 30 runs the chest
        // body in the else branch of invokeSuspend.
        return when (kind) {
            // These bodies take their receiver from the capture, not from the call.
            3, 4, 11, 12, 15, 17, 19, 20 ->
                MultiStepCoroutine(receiver, firstArg, secondArg, continuation, kind)
            // For these kinds the call argument becomes the receiver, e.g. the CoroutineScope or
            // the state object being copied.
            0, 1, 2, 5, 6, 7, 8, 9, 10, 13, 14, 16, 18, 21 ->
                MultiStepCoroutine(firstArg, secondArg, continuation, kind).also { it.receiver = value }
            else -> MultiStepCoroutine(receiver, firstArg, secondArg, continuation, 22)
        } as Continuation<Unit>
    }

    /**
     * p2 is the continuation the caller completes with; the body runs synchronously on a fresh
     * step.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The step is a new object, so running it never changes this instance's receiver.
        val step = create(p1, p2 as Continuation<*>) as MultiStepCoroutine
        // Decides whether the caller sees the body's value or Unit.
        return when (kind) {
            // These kinds hand back the body's value: a launched Job, a copied state, a Sequence
            // or the SDK init result.
            0, 2, 3, 5, 6, 7, 8, 9, 13, 14, 16, 18, 21 -> step.invokeSuspend(Result.success(Unit))
            else -> {
                // The body's value is dropped for the remaining kinds.
                step.invokeSuspend(Result.success(Unit))
                Unit
            }
        }
    }

    /**
     * Every branch first rethrows a failed result via throwOnFailure, so no side effect happens
     * when resumed with an exception.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Shared by the launches in kinds 1, 2 and 13, which start each child on the current
        // thread until its first suspension, in launch order.
        val undispatched = CoroutineStart.UNDISPATCHED
        return when (kind) {
            // Chest screen entry: reports the screen view to both analytics services, fetches the
            // remaining wait time, then starts three child coroutines.
            0 -> {
                val scope = receiver as CoroutineScope
                result.throwOnFailure()
                AppMetrica.reportEvent("Show_Screen_Chests")
                EventTracker.getInstance().logEvent(null, "Show_Screen_Chests")
                val timeLeft = Ref.LongRef()
                val chests = firstArg as LoggingService
                // runBlocking holds the calling thread until the wait time is fetched; the raw
                // value goes into a LongRef that the first and third children share.
                timeLeft.element = runBlocking(
                    EmptyCoroutineContext,
                    RepositoryCall(chests, null, 10) as suspend CoroutineScope.() -> WaitTime
                ).raw
                val adapter = secondArg as AdapterReference
                // Default start: these children are only scheduled here, and the branch's value is
                // the Job of the last launch.
                scope.launch(block = TaskCoroutine(chests, adapter, timeLeft, null, 3) as suspend CoroutineScope.() -> Unit)
                scope.launch(block = StepCoroutine(chests, adapter, null, 3) as suspend CoroutineScope.() -> Unit)
                scope.launch(block = PreviewCoroutine(timeLeft, chests, adapter, null, 1) as suspend CoroutineScope.() -> Unit)
            }
            // Wallpaper repository setup: one TaskDispatcher is built here and shared by the
            // second and third children.
            1 -> {
                result.throwOnFailure()
                val scope = receiver as CoroutineScope
                val holder = firstArg as WallpaperRepositoryHolder
                val repository = holder.repository
                val tracker = secondArg as SourceTracker
                val dispatcher = TaskDispatcher(6, repository, holder)
                // With undispatched start, each child runs up to its first suspension before the
                // next launch begins.
                scope.launch(
                    start = undispatched,
                    block = RepositoryCoroutine(repository, tracker, null, 0) as suspend CoroutineScope.() -> Unit
                )
                scope.launch(
                    start = undispatched,
                    block = FlowCoroutine(holder, repository, tracker, dispatcher, null, 3) as suspend CoroutineScope.() -> Unit
                )
                scope.launch(
                    start = undispatched,
                    block = TaskCoroutine(repository, tracker, dispatcher, null, 9) as suspend CoroutineScope.() -> Unit
                )
                // This branch yields Unit, unlike kinds 0, 2 and 13, which yield their last Job.
                Unit
            }
            // Starts three repository children undispatched; the third takes tracker and
            // repository in reverse order and has no kind number.
            2 -> {
                result.throwOnFailure()
                val scope = receiver as CoroutineScope
                val repository = firstArg as WallpaperRepository
                val tracker = secondArg as SourceTracker
                scope.launch(
                    start = undispatched,
                    block = RepositoryCoroutine(repository, tracker, null, 1) as suspend CoroutineScope.() -> Unit
                )
                scope.launch(
                    start = undispatched,
                    block = RepositoryCoroutine(repository, tracker, null, 2) as suspend CoroutineScope.() -> Unit
                )
                scope.launch(
                    start = undispatched,
                    block = RepositoryCoroutine(tracker, repository, null) as suspend CoroutineScope.() -> Unit
                )
            }
            // Streaming JSON decode of a list: the element type is derived from the list's
            // TypeInfo and its serializer is looked up in the Json module.
            3 -> {
                result.throwOnFailure()
                // The channel is read through a blocking InputStream.
                val input = (receiver as ByteReadChannel).toInputStream()
                val elementType = elementTypeInfo(firstArg as TypeInfo)
                val json = secondArg as Json
                val serializer = json.serializersModule.serializerForTypeInfo(elementType) as KSerializer<Any?>
                // The returned Sequence is lazy: it reads from the stream only as it is iterated,
                // and can be iterated once.
                json.decodeToSequence(input, serializer)
            }
            // Loads missing bitmaps for every image asset of a Lottie composition, first from
            // inline data URLs, then from the assets folder.
            4 -> {
                result.throwOnFailure()
                for (asset in (receiver as LottieComposition).images.values) {
                    val fileName = asset.fileName
                    // Only names such as "data:image/png;base64,AAAA" qualify; the payload is
                    // everything after the first comma.
                    if (asset.bitmap == null && fileName.startsWith("data:") && fileName.indexOf("base64,") > 0) {
                        try {
                            val encoded = fileName.substring(fileName.indexOf(',') + 1)
                            // Flag 0 is the default Base64 mode; malformed input throws
                            // IllegalArgumentException, which is caught below and only logged.
                            val data = Base64.decode(encoded, 0)
                            val options = BitmapFactory.Options()
                            options.inScaled = true
                            options.inDensity = 160
                            // decodeByteArray returns null for undecodable bytes; the bitmap then
                            // stays null and the folder branch below also tries the name as an
                            // asset path.
                            asset.bitmap = BitmapFactory.decodeByteArray(data, 0, data.size, options)
                        } catch (e: IllegalArgumentException) {
                            Logger.warning("data URL did not have correct base64 format.", e)
                        }
                    }
                    val context = firstArg as Context
                    // The folder is prefixed by plain concatenation, so it needs a trailing
                    // separator, e.g. "images/" + "img_0.png".
                    val folder = secondArg as String?
                    if (asset.bitmap == null && folder != null) {
                        // A missing asset skips to the next image rather than aborting the loop.
                        val stream: InputStream = try {
                            context.assets.open(folder + fileName)
                        } catch (e: IOException) {
                            Logger.warning("Unable to open asset.", e)
                            continue
                        }
                        // Uses the same decode options as the data-URL branch.
                        val bitmap: Bitmap? = try {
                            val options = BitmapFactory.Options()
                            options.inScaled = true
                            options.inDensity = 160
                            BitmapFactory.decodeStream(stream, null, options)
                        } catch (e: IllegalArgumentException) {
                            Logger.warning("Unable to decode image.", e)
                            null
                        }
                        if (bitmap != null) {
                            // The decoded image is scaled to the size the composition declares for
                            // this asset.
                            asset.bitmap = Utils.resizeBitmapIfNeeded(bitmap, asset.width, asset.height)
                        }
                    }
                }
                Unit
            }
            // Finishes gallery loading with the permission level and items in one copy.
            5 -> {
                val state = receiver as UserGalleryUiState
                result.throwOnFailure()
                state.copy(
                    isLoading = false,
                    permissionState = firstArg as AccessLevel,
                    items = secondArg as CollectionsList
                )
            }
            // Finishes paywall loading with both billing products in one copy.
            6 -> {
                val state = receiver as PaywallState
                result.throwOnFailure()
                state.copy(
                    isLoading = false,
                    monthlyProduct = firstArg as BillingProduct,
                    yearlyProduct = secondArg as BillingProduct
                )
            }
            // Wheel of fortune screen entry; same shape as kind 0 with its own repository call and
            // children sharing the LongRef.
            7 -> {
                val scope = receiver as CoroutineScope
                result.throwOnFailure()
                AppMetrica.reportEvent("Show_Screen_Shop_WheelOfFortune")
                EventTracker.getInstance().logEvent(null, "Show_Screen_Shop_WheelOfFortune")
                val timeLeft = Ref.LongRef()
                val wheel = firstArg as WheelOfFortuneModel
                timeLeft.element = runBlocking(
                    EmptyCoroutineContext,
                    RepositoryCall(wheel, null, 28) as suspend CoroutineScope.() -> WaitTime
                ).raw
                val reduceState = secondArg as BinaryFunctionRef
                scope.launch(block = TaskCoroutine(wheel, reduceState, timeLeft, null, 29) as suspend CoroutineScope.() -> Unit)
                scope.launch(block = WorkCoroutine(wheel, reduceState, null, 19) as suspend CoroutineScope.() -> Unit)
                scope.launch(block = PreviewCoroutine(timeLeft, wheel, reduceState, null, 6) as suspend CoroutineScope.() -> Unit)
            }
            // Initializes the offline SDK; the application context is passed rather than the
            // captured one.
            8 -> {
                result.throwOnFailure()
                val config = OfflineOpenConfig("YOUR_APP_ID", "")
                config.extra = ""
                val context = firstArg as Context
                // runCatching turns any initialization exception into a failed Result instead of
                // propagating it.
                val initResult = runCatching { OfflineOpenSdk.initialize(context.applicationContext, config) }
                val onError = secondArg as DispatchFunction
                // Success yields the SDK's result; failure goes to the dispatch callback and the
                // branch yields Unit.
                initResult.fold(
                    onSuccess = { it },
                    onFailure = {
                        onError.invoke(it)
                        Unit
                    }
                )
            }
            // Records a load failure for one wallpaper in the id-keyed map of list state.
            9 -> {
                val error = secondArg as Throwable
                val state = receiver as WallpaperListStateHolder
                result.throwOnFailure()
                val items = state.items
                val wallpaper = firstArg as Wallpaper
                // No entry yet: a new LayoutState is inserted with the wallpaper and the error
                // message.
                val newItems = if (items[wallpaper.id] == null) {
                    val map = items.toMutableMap()
                    if (map[wallpaper.id] == null) {
                        map[wallpaper.id] = LayoutState(wallpaper = wallpaper, error = ErrorMessages.from(error))
                    }
                    ImmutableMaps.toImmutable(map)
                } else {
                    // Existing entry: it is marked not loading and not successful, and its error
                    // is replaced.
                    val map = items.toMutableMap()
                    val existing = map[wallpaper.id]
                    if (existing != null) {
                        map[wallpaper.id] = existing.copy(
                            isLoading = false,
                            isSuccess = false,
                            error = ErrorMessages.from(error)
                        )
                    }
                    ImmutableMaps.toImmutable(map)
                }
                // toMutableMap copied the map, so the previous state's map is left as it was.
                state.copy(items = newItems)
            }
            // Handles screen actions; event types other than Close and Navigate do nothing.
            10 -> {
                val event = receiver as ActionEvent
                result.throwOnFailure()
                when (event) {
                    is ActionEvent.Close -> {
                        // A null activity makes Close a no-op.
                        val activity: Activity? = firstArg as AppCompatActivity?
                        activity?.finish()
                    }
                    is ActionEvent.Navigate -> {
                        val holder = secondArg as ServiceBindingHolder
                        val destination = event.destination
                        val navController = (holder as ServiceBindingHolderImpl).source3.binding.buildSyntheticClasses()
                        // The destination must be WallpaperPreviewArguments, or the cast throws;
                        // the route is built with false as its second argument.
                        helpers.m.D(navController, PreviewScreenDestination.createRoute(destination as WallpaperPreviewArguments, false))
                    }
                }
                Unit
            }
            // Reacts to an ad action; every other action type yields Unit without effect.
            11 -> {
                val state = firstArg as WallpaperListStateHolder
                result.throwOnFailure()
                val action = receiver as AdIdentityBase
                if (action is AdIdentityBase.StartApp) {
                    val wallpaper = action.wallpaper as Wallpaper
                    val item = state.items[wallpaper.id]
                    // Request the wallpaper only when it is neither loading nor loaded yet.
                    if (item == null || !item.isLoading) {
                        // Example: an entry that is not loading and already has a bitmap sends no
                        // request; a missing entry always sends one.
                        if (state.items[wallpaper.id]?.bitmap == null) {
                            (secondArg as Function1<Any?, *>).invoke(LoadWallpaperRequest(wallpaper))
                        }
                    }
                }
                Unit
            }
            // Starts one work child with the navigation request and the shared ObjectRef, then
            // yields Unit.
            12 -> {
                result.throwOnFailure()
                (receiver as CoroutineScope).launch(
                    block = WorkCoroutine(
                        firstArg as NavigationRequest,
                        secondArg as Ref.ObjectRef<*>,
                        null,
                        29
                    ) as suspend CoroutineScope.() -> Unit
                )
                Unit
            }
            // Starts two launch children undispatched, kinds 1 then 2; the branch yields the
            // second Job.
            13 -> {
                result.throwOnFailure()
                val scope = receiver as CoroutineScope
                val tracker = firstArg as SourceTracker
                val target = secondArg as LaunchTarget
                scope.launch(
                    start = undispatched,
                    block = SuspendLaunch(tracker, target, null, 1) as suspend CoroutineScope.() -> Unit
                )
                scope.launch(
                    start = undispatched,
                    block = SuspendLaunch(tracker, target, null, 2) as suspend CoroutineScope.() -> Unit
                )
            }
            // Writes the state's language code into the shared ref and returns a new ListState for
            // the config's locale.
            14 -> {
                val state = receiver as ListState
                result.throwOnFailure()
                val languageRef = firstArg as Ref.ObjectRef<String>
                // Locale.ROOT keeps upper-casing independent of the device language: "en" becomes
                // "EN", a missing locale gives "".
                languageRef.element = state.locale?.language?.uppercase(Locale.ROOT) ?: ""
                val config = secondArg as Config2?
                ListState(config?.locale())
            }
            // Applies a preset file from assets to the wallpaper config.
            15 -> {
                val config = secondArg as Config
                result.throwOnFailure()
                val stream = (receiver as Context).assets.open("presets/" + (firstArg as ConfigFile).name)
                // use closes the reader, and with it the asset stream, after reading.
                val text = stream.bufferedReader().use { it.readText() }
                val values = HashMap<String, String>()
                // dropLastWhile strips trailing empty pieces before the pairs are counted.
                val parts = text.split(Regex("")).dropLastWhile { it.isEmpty() }
                // The preset is read as key/value pairs; an odd count leaves it unread.
                if (parts.size % 2 == 0) {
                    // Even pieces are keys and odd ones values: ["speed","2.5","on","true"] gives
                    // speed=2.5 and on=true.
                    for (i in 0..parts.lastIndex step 2) {
                        values[parts[i]] = parts[i + 1]
                    }
                }
                // Set before the values are applied.
                config.setBool(ModelStateHolder.AUTO_ON_RESUME, true)
                // Every config entry is refreshed, whether or not the preset names it.
                for ((key, value) in config.getMap()) {
                    if (value is FloatValue) {
                        // A missing or unparsable float keeps the current value, not the default.
                        value.value = values[key.name]?.toFloatOrNull() ?: value.value
                        continue
                    }
                    if (value is IntValue) {
                        // A missing or unparsable int falls back to the default, unlike floats.
                        val parsed = values[key.name]?.toIntOrNull() ?: value.defaultValue
                        value.value = parsed
                        if (value.isColor) {
                            // The OR sets the top eight bits: 0x00FF0000 becomes 0xFFFF0000.
                            value.value = parsed or -16777216
                        }
                        continue
                    }
                    if (value is BoolValue) {
                        // Only the exact strings "true" and "false" parse; anything else restores
                        // the default.
                        value.value = values[key.name]?.toBooleanStrictOrNull() ?: value.defaultValue
                    }
                }
                Unit
            }
            // Returns new settings whose place matches the chosen wallpaper target.
            16 -> {
                val settings = receiver as AppSettings
                result.throwOnFailure()
                val builder = settings.toBuilder()
                val target = secondArg as WallpaperTarget
                // Ordinals 0, 1 and 2 map to home, lock and both; any other ordinal throws.
                val place = when (target.ordinal) {
                    0 -> FentaNixPlace.HOME
                    1 -> FentaNixPlace.LOCK
                    2 -> FentaNixPlace.ALL
                    else -> throw NoWhenBranchMatchedException()
                }
                builder.setFentaNixPlace2(place)
                builder.build()
            }
            // Sets three boolean holders to false, writing only those that are currently true.
            17 -> {
                val third = secondArg as MutableStateHolder
                val second = firstArg as MutableStateHolder
                result.throwOnFailure()
                val first = receiver as MutableStateHolder
                // A holder that is already false receives no write; a non-Boolean value throws on
                // the cast.
                if (first.value as Boolean) first.value = false
                if (second.value as Boolean) second.value = false
                if (third.value as Boolean) third.value = false
                Unit
            }
            // Finishes loading with the category map and text; a null text becomes "".
            18 -> {
                val config = receiver as ViewConfig
                result.throwOnFailure()
                config.copy(
                    isLoading = false,
                    categoryId = firstArg as Map<String, WallpaperDiffKey>,
                    value = (secondArg as String?) ?: ""
                )
            }
            // Reports a failed purchase to the billing manager once per product involved.
            19 -> {
                val source = secondArg as String?
                val billing = firstArg as BillingManager
                result.throwOnFailure()
                val purchases = receiver as List<Purchase>?
                if (purchases == null) {
                    // A null purchase list produces a single report with no product.
                    billing.reportBuyError(null, source)
                } else {
                    // Example: purchases with products [a] and [b, c] give three reports; an empty
                    // list gives none.
                    val productIds = purchases.flatMap { it.products }
                    for (productId in productIds) {
                        // An id with no matching cached item is reported with a null product.
                        val product = billing.cachedItems.firstOrNull { it.type.id == productId }
                        billing.reportBuyError(product, source)
                    }
                }
                Unit
            }
            // Opens the billing purchase screen for the given activity and parameters; the
            // returned result is dropped.
            20 -> {
                result.throwOnFailure()
                (receiver as BillingManager).billingClient
                    .launchBillingFlow(firstArg as Activity, secondArg as BillingFlowParams)
                Unit
            }
            // Fills list state from the wallpaper group and settings, clearing any previous error.
            21 -> {
                val state = receiver as WallpaperListState
                result.throwOnFailure()
                val group = firstArg as WallpaperGroup
                state.copy(
                    name = group.name,
                    type = group.type,
                    settings = secondArg as Settings,
                    error = null
                )
            }
            else -> {
                // Chest body, also run for any kind outside 0 to 21.
                result.throwOnFailure()
                // For a chest in any state other than CLOSED, the callback runs first and the
                // dispatch comes second.
                if ((receiver as ChestItemInfo).status != ChestState.CLOSED) {
                    (firstArg as Function0<*>).invoke()
                    (secondArg as Dispatcher).dispatch(-25)
                }
                Unit
            }
        }
    }
}
