/*
 * Five untyped slots serve several unrelated roles. Each constructor decides what the slots hold,
 * and each method casts them back to the types its own role expects. With a Context it is a loader
 * builder whose build() assembles a RealLoader. With a map it is a key-value store whose set()
 * pushes values to registered holders. With preferences and an executor it is a persisted string
 * queue filled by load(). Other constructors keep a logger scope, a registry copy or the transport
 * settings used by schedule(). Calling a method on an instance built by a non-matching constructor
 * fails on its casts.
 */
package messaging

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.a1_2
import builders.EmptyMarker
import builders.EventBuilder
import copies.immutableCopy
import entries.Entry
import factories.ComponentFactory
import flows.ValueHolder
import flows.ValueHolderImpl
import handles.StateProvider
import imageloading.DefaultProvider
import imageloading.ListEntry
import imageloading.LoaderHandle
import imageloading.LoaderOptions
import imageloading.OptionsSnapshot
import imageloading.RealLoader
import imageloading.Registry
import coil3.decode.Decoder
import java.util.ArrayDeque
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.regex.Pattern
import kotlin.reflect.KClass
import lazyutils.lazyFrom
import listutils.EmptyItems
import listutils.toMutableCopy
import listutils.toMutableMapCopy
import app.koin.LoggerBase
import mappers.ValueMapper
import naming.fullNameOf
import org.koin.core.qualifier.Qualifier
import requests.RequestDefaults
import runtime.EncodedPayload
import runtime.TransportContext
import runtime.TransportRuntime
import scheduling.DefaultScheduler
import org.koin.core.scope.Scope
import transport.EventTransport
import transport.PayloadEncoding
import transport.PayloadTransformer
import transport.ScheduleCallback
import transport.TransportEvent
import values.LazyValue
import values.ValuePair

// Each constructor gives the five slots its own meaning.
class TopicOperationQueue : EventTransport, MessagingHolder {
    /**
     * What this slot holds depends on the constructor, for example a Context, a copied state map,
     * a logger or preferences.
     */
    @JvmField
    val first: Any?

    @JvmField
    var second: Any?

    @JvmField
    var third: Any?

    @JvmField
    var fourth: Any?

    @JvmField
    val fifth: Any?

    /** Context layout: the lazy memory cache, read from the third slot by [build]. */
    var memoryCache: Any?
        get() = third
        set(value) {
            third = value
        }

    /** Context layout: the lazy disk cache, read from the fourth slot by [build]. */
    var diskCache: Any?
        get() = fourth
        set(value) {
            fourth = value
        }

    /** The first slot, read by the lazy builders that take this queue as their holder. */
    override val value: Any?
        get() = first

    /**
     * Transport role: schedule() expects, in order, a TransportContext, a transport name, a
     * PayloadEncoding, a PayloadTransformer and a TransportRuntime.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?) {
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    /**
     * Appends to the list in the fourth slot, so it only works where that slot is an ArrayList, as
     * after the Registry constructor.
     */
    fun addFactory(factory: ComponentFactory, type: KClass<*>) {
        (fourth as ArrayList<Any?>).add(Entry(3, factory, type))
    }

    /**
     * Appends to the second slot, which must be an ArrayList, as after the Registry constructor.
     */
    fun addMapper(mapper: ValueMapper, type: KClass<*>) {
        (second as ArrayList<Any?>).add(ValuePair(mapper, type))
    }

    /**
     * Context layout: overrides the request defaults with a snapshot of the options' extras, then
     * uses each cache set through memoryCache or diskCache, or a lazily created default when
     * unset.
     */
    fun build(): LoaderHandle {
        val context = first as Context
        val defaults = second as RequestDefaults
        val options = fifth as LoaderOptions
        val request = RequestDefaults.withOverride(defaults, OptionsSnapshot(immutableCopy(options.extras)), 8191)
        val primary = lazyFrom(DefaultProvider(0))
        // A memory cache set through memoryCache wins; otherwise one is built lazily with this
        // builder as its source.
        val secondary = (third as LazyValue?) ?: lazyFrom(a1_2(this, 6))
        val tertiary = (fourth as LazyValue?) ?: lazyFrom(DefaultProvider(1))
        val empty = EmptyItems
        // The loader starts with a registry whose five item lists are all empty.
        val registry = Registry(empty, empty, empty, empty, empty)
        val loader = RealLoader(context, request, primary, secondary, tertiary, registry)
        return LoaderHandle(loader)
    }

    /**
     * Turns one transport event into an encoded record and hands it to the scheduler's executor,
     * so the callback runs on that executor rather than on the caller's thread.
     */
    override fun schedule(event: TransportEvent, callback: ScheduleCallback) {
        val runtime = fifth as TransportRuntime
        val context = first as TransportContext
        val name = second as String
        val transformer = fourth as PayloadTransformer?
        if (transformer == null) {
            throw NullPointerException("Null transformer")
        }
        val encoding = third as PayloadEncoding
        val scheduler = runtime.scheduler
        // The event's priority goes into a derived context that is passed along with the record.
        val prioritizedContext = context.withPriority(event.priority)
        val builder = EventBuilder()
        builder.metadata = HashMap<Any?, Any?>()
        // Event time and uptime both come from the runtime's clocks and are stamped when
        // scheduling happens.
        builder.eventMillis = runtime.eventClock.time()
        builder.uptimeMillis = runtime.uptimeClock.time()
        builder.transportName = name
        // The transformer's output must be a ByteArray; the payload pairs it with the third slot's
        // encoding.
        builder.payload = EncodedPayload(encoding, transformer.apply(event.payload) as ByteArray)
        builder.code = null
        val eventContext = event.eventContext
        // Product data is set only when the event has a context and that context supplies it.
        if (eventContext != null && eventContext.productData() != null) {
            builder.productData = eventContext.productData()
        }
        val record = builder.build()
        // The scheduler is assumed to be a DefaultScheduler so that its executor can be reached.
        val defaultScheduler = scheduler as DefaultScheduler
        defaultScheduler.executor.execute(
            com.vungle.ads.internal.b_2(defaultScheduler, prioritizedContext, callback, record, 2)
        )
    }

    /**
     * Key-value role: stores the value in the first-slot map, then updates any holder registered
     * for the key in the third or fourth map. Keys with no holder are only stored.
     */
    fun set(key: String, value: Any?) {
        (first as LinkedHashMap<String, Any?>).put(key, value)
        val holder = (third as LinkedHashMap<String, Any?>).get(key) as ValueHolder?
        if (holder != null) {
            (holder as ValueHolderImpl).update(value)
        }
        val otherHolder = (fourth as LinkedHashMap<String, Any?>).get(key) as ValueHolder?
        if (otherHolder != null) {
            (otherHolder as ValueHolderImpl).update(value)
        }
    }

    /**
     * Leaves all five slots null.
     */
    constructor(marker: EmptyMarker) {
        first = null
        second = null
        third = null
        fourth = null
        fifth = null
    }

    /**
     * Key-value role: the first slot holds the initial state, the next three get fresh maps, and
     * the fifth gets a StateProvider bound to this queue.
     */
    constructor(initialState: Map<*, *>) {
        first = toMutableMapCopy(initialState)
        second = LinkedHashMap<Any?, Any?>()
        third = LinkedHashMap<Any?, Any?>()
        fourth = LinkedHashMap<Any?, Any?>()
        fifth = StateProvider(this, 2)
    }

    /**
     * The fifth slot is a label built from the type's full name and the qualifier; a null
     * qualifier prints as q:'null'.
     */
    constructor(logger: LoggerBase, scope: Scope, type: KClass<*>?, qualifier: Qualifier?) {
        first = logger
        second = scope
        third = type
        fourth = qualifier
        fifth = "t:'" + fullNameOf(type) + "' - q:'" + qualifier + "'"
    }

    /**
     * Persisted-queue role: the second and third slots are the preference key and the item
     * separator, and the deque stays empty until load() fills it.
     */
    constructor(preferences: SharedPreferences, executor: ScheduledThreadPoolExecutor) {
        fourth = ArrayDeque<String>()
        first = preferences
        second = "topic_operation_queue"
        third = ","
        fifth = executor
    }

    /**
     * Loader-builder role: keeps the application context, default request and options, and no
     * caches until memoryCache or diskCache sets one.
     */
    constructor(context: Context) {
        first = context.applicationContext
        second = RequestDefaults.DEFAULT
        third = null
        fourth = null
        fifth = LoaderOptions()
    }

    /**
     * Takes mutable lists of the registry's items for the first three slots. Reading the lazy
     * pairs and factories forces them, and each element is wrapped before being stored.
     */
    constructor(registry: Registry) {
        first = toMutableCopy(registry.firstItems as Collection<*>)
        second = toMutableCopy(registry.secondItems as Collection<*>)
        third = toMutableCopy(registry.thirdItems as Collection<*>)
        val pairs = registry.lazyPairs.value as List<*>
        val wrappedPairs = ArrayList<Any?>()
        for (pair in pairs as Iterable<ValuePair>) {
            wrappedPairs.add(a1_2(pair, 5))
        }
        fourth = wrappedPairs
        val factories = registry.lazyFactories.value as List<*>
        val wrappedFactories = ArrayList<Any?>()
        for (factory in factories as Iterable<Decoder.Factory>) {
            wrappedFactories.add(ListEntry(factory, 0))
        }
        fifth = wrappedFactories
    }

    companion object {
        @JvmStatic
        fun load(preferences: SharedPreferences, executor: ScheduledThreadPoolExecutor): TopicOperationQueue {
            val queue = TopicOperationQueue(preferences, executor)
            synchronized(queue.fourth as ArrayDeque<*>) {
                (queue.fourth as ArrayDeque<String>).clear()
                val raw = (queue.first as SharedPreferences).getString(queue.second as String, "")
                // A missing or empty value, or one without the separator, leaves the deque empty,
                // so a stored "abc" loads nothing.
                if (TextUtils.isEmpty(raw) || !raw!!.contains(queue.third as String)) {
                    return queue
                }
                // Limit -1 keeps trailing empty strings, which the loop below skips, so "a,,b,"
                // loads a and b.
                val entries = Pattern.compile(queue.third as String).split(raw, -1)
                if (entries.size == 0) {
                    Log.e("FirebaseMessaging", "Corrupted queue. Please check the queue contents and item separator provided")
                }
                for (entry in entries) {
                    if (!TextUtils.isEmpty(entry)) {
                        (queue.fourth as ArrayDeque<String>).add(entry)
                    }
                }
            }
            return queue
        }
    }
}
