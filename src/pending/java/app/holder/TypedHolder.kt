/*
 * Holds an integer kind and two untyped slots, first and second, whose meaning depends on the
 * constructor or setter that filled them. Each constructor fills both slots for one kind. Each
 * method casts the slots to the types it expects, so calling a method on a holder built for
 * another kind fails with ClassCastException. The interface overrides read or delegate to the
 * slots: whitespace-skipping offset scans, action-mode callbacks, parser wrapping with a filter
 * list, mutex-guarded suspension and codec creation. Setters paired with build methods act as
 * builders, and equals, hashCode and toString treat the holder as a value pair only when kind is
 * 4.
 */
package app.holder

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import android.content.Context
import android.content.res.XmlResourceParser
import android.media.MediaCodec
import android.media.MediaCrypto
import android.media.MediaFormat
import android.net.Uri
import android.os.Build
import android.os.HandlerThread
import android.os.Looper
import android.os.Trace
import android.util.Log
import android.util.SparseArray
import android.util.Xml
import android.view.Choreographer
import android.view.Menu
import android.view.MenuItem
import android.view.Surface
import android.view.ViewGroup
import android.widget.EditText
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.IOException
import java.util.LinkedHashMap
import java.util.Locale
import java.util.concurrent.CountDownLatch
import app.compose.u4_2
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

class TypedHolder(
    @JvmField
    val kind: Int,
    @JvmField
    var second: Any?,
    @JvmField
    var first: Any?
) : i.b_2,
    j6.s_2,
    o.a_2,
    l6.k_2,
    m8.u1_2,
    f0.n0_2,
    n3.d_2,
    t6.n_2,
    q1.k0_2
{

    // Both slots start as null here.
    constructor(kind: Int, flag: Boolean) :
        this(kind, null, null)

    // The single value goes into second and first stays null.
    constructor(value: Any?, kind: Int) :
        this(kind, value, null)

    // The arguments arrive in the order first, second, but the primary constructor takes them as
    // kind, second, first, so they are swapped here to keep firstValue in first.
    constructor(firstValue: Any?, flag: Boolean, secondValue: Any?, kind: Int) :
        this(kind, secondValue, firstValue)

    // The kind selects which pair of objects is created up front
    constructor(kind: Int) :
        this(kind, null, null)
    {
        when (kind) {
            3 -> {
                // Kind 3 puts a byte buffer with initial capacity 512 in first and a
                // DataOutputStream writing into that same buffer in second, so bytes written
                // through second can be read back from first.
                val stream = ByteArrayOutputStream(512)
                first = stream
                second = DataOutputStream(stream)
            }
            5 -> {
                val builder = dj.a_2(1)
                first = builder
                second = g6.x_2(builder, 19)
            }
            12 -> {
                // Kind 12 starts with two separate, empty insertion-ordered maps.
                first = LinkedHashMap<Any?, Any?>()
                second = LinkedHashMap<Any?, Any?>()
            }
            16 -> {
                // Kind 16 keeps a state object seeded with ro.m(Int.MIN_VALUE, null) in first.
                // emitNextCount counts up from that seed, so the first emitted value is
                // Int.MIN_VALUE + 1.
                val state = cq.v_2.c(ro.m(Int.MIN_VALUE, null)) as cq.j2_2
                first = state
                second = cq.o_2(state, 6)
            }
            22 -> {
                val builder = dj.a_2(2)
                first = builder
                second = l3.m0_2(builder, 9)
            }
            else -> {
                // Any other kind captures the calling thread's Choreographer and Looper.
                // Choreographer.getInstance throws IllegalStateException on a thread with no
                // Looper, and Looper.myLooper returns null there.
                first = Choreographer.getInstance()
                second = Looper.myLooper()
            }
        }
    }

    // Kind 23 stores the request in first and the response in second, which is the layout
    // getRequest and getResponse read back.
    constructor(request: HttpRequestBuilder, code: Int, response: HttpResponse?, error: Throwable?) :
        this(23, response, request)

    constructor(editText: EditText) :
        this(13, null, editText)
    {
        // The text listener is kept in second, and the EditText itself is in first.
        val arrayListener = l5.i_2(editText)
        second = arrayListener

        editText.addTextChangedListener(arrayListener)
        // Double-checked locking creates the editable factory at most once and shares it across
        // every instance; the inner null check stops two threads that both passed the outer check
        // from each building one.
        if (l5.a_2.b == null) {
            synchronized(l5.a_2.a) {
                if (l5.a_2.b == null) {
                    val factory = l5.a_2()
                    try {
                        // The class is looked up without being initialised (the false argument),
                        // and any failure is swallowed, so the factory is still published with c
                        // left unchanged.
                        l5.a_2.c = Class.forName(
                            "android.text.DynamicLayout\$ChangeWatcher",
                            false,
                            l5.a_2::class.java.classLoader
                        )
                    } catch (ignored: Throwable) {
                    }

                    l5.a_2.b = factory
                }
            }
        }

        // The shared factory is installed only after the listener is registered and the factory
        // exists, so every editable the EditText creates comes from it.
        editText.setEditableFactory(l5.a_2.b)
    }

    // Kind 19 keeps the node in second, which d later casts to n1.n_2, and keeps a u4_2 built from
    // that same node in first.
    constructor(n1Node: n1.n_2) :
        this(19, n1Node, u4_2(n1Node, 1))

    // Kind 17 puts maxRetryBus in second, which o uses, and retryBus in first, which a forwards
    // to. retryBus must itself hold a cq.j2_2 in its first slot.
    constructor(maxRetryBus: m8.e0_2, retryBus: TypedHolder) :
        this(17, maxRetryBus, retryBus)

    companion object {
        @JvmStatic
        fun of(type: pi.d_2?, owner: pi.g_2?): TypedHolder {
            // A null type is accepted. DEFINED_BY_JAVASCRIPT is rejected unless the owner is
            // JAVASCRIPT.
            if (type == pi.d_2.DEFINED_BY_JAVASCRIPT && owner != pi.g_2.JAVASCRIPT) {
                throw IllegalArgumentException("ImpressionType/CreativeType can only be defined as DEFINED_BY_JAVASCRIPT if Impression Owner is JavaScript")
            }
            // Kind 28 stores the type in second and the owner in first.
            return TypedHolder(28, type, owner)
        }
    }

    // Reads the current value's b as an Int, adds one and writes ro.m(count, params) back through
    // l. Int arithmetic wraps, so Int.MAX_VALUE becomes Int.MIN_VALUE.
    fun emitNextCount(params: Any?) {
        val countState = first as cq.j2_2

        val newCount = (((countState.getValue() as ro.m).b as Number).toInt() + 1)
        val newState =
            ro.m(
                newCount,
                params
            )

        countState.l(
            null,
            newState
        )
    }

    fun buildFiles(): h0_2 {
        // files is required but the string in second may be null; setFiles also rejects null
        // earlier.
        val files =
            first ?: throw IllegalStateException("Missing required properties: files")

        return h0_2(
            files as List<*>,
            second as String?
        )
    }

    // Like the other build methods, this casts both slots without checking them. Null slots pass
    // straight through, and a slot of the wrong type throws ClassCastException.
    fun buildPayload(): pd.o_2 =
        pd.o_2(
            first as pd.z_2?,
            second as pd.m?
        )

    fun buildSession(): pd.p_2 =
        pd.p_2(
            first as pd.s_2?,
            second as pd.b0_2?
        )

    fun buildPair(): pd.q_2 =
        pd.q_2(
            first as ByteArray?,
            second as ByteArray?
        )

    fun buildSignal(): pd.x_2 =
        pd.x_2(
            first as pd.j0_2?,
            second as pd.i0_2?
        )

    fun getRequest(): HttpRequestBuilder = first as HttpRequestBuilder

    fun getResponse(): HttpResponse? = second as HttpResponse?

    fun setSecond(value: pd.m?): Unit {
        second = value
    }

    fun setFirst(value: ByteArray?): Unit {
        first = value
    }

    // Writes a fixed constant into the slot that buildPayload reads as pd.z_2.
    fun useAndroidFirebase(): Unit {
        first = pd.z_2.ANDROID_FIREBASE
    }

    fun setSecond(value: ByteArray?): Unit {
        second = value
    }

    fun setFiles(files: List<*>?): Unit {
        // Rejecting null here means buildFiles only fails on files when setFiles was never called.
        if (files == null) {
            throw NullPointerException("Null files")
        }
        first = files
    }

    fun setSecond(value: pd.i0_2?): Unit {
        second = value
    }

    fun setFirst(value: pd.j0_2?): Unit {
        first = value
    }

    fun setSecond(value: String?): Unit {
        second = value
    }

    fun setFirst(value: pd.s_2?): Unit {
        first = value
    }

    fun useEventOverride(): Unit {
        second = pd.b0_2.EVENT_OVERRIDE
    }

    // Forwards to the holder in first, which must be a kind-16-style holder whose own first slot
    // is a cq.j2_2.
    override fun a() {
        (first as TypedHolder).emitNextCount(Unit)
    }

    @Throws(IOException::class)
    override fun b(uri: Uri, input: c6.j_2): j6.p_2 {
        // Parses through the delegate in second, then applies the filter list in first only when
        // it is non-null and non-empty; otherwise the parsed result is returned unchanged.
        val parsed = (second as t6.n_2).b(uri, input)
        val filterList =
            first as List<*>?
        if (filterList == null || filterList.isEmpty()) {
            return parsed
        }

        return parsed.a(filterList) as j6.p_2
    }

    override fun d(scope: a9.d_2, continuation: f0.h0_2): Any? {
        val mutex = second as n1.n_2
        // The block is run under the mutex in second with UserInput priority. A suspended call
        // returns COROUTINE_SUSPENDED, following the coroutine convention, and a call that
        // completes immediately yields Unit.
        val block = cn.a_2(this, scope, null)
        val result = mutex.a(b0.f1_2.UserInput, block, continuation)
        if (result === xo.a_2.COROUTINE_SUSPENDED) {
            return result
        }
        return Unit
    }

    // Calls B on the helper in second repeatedly, starting at existingOffset. It stops at the
    // first returned offset whose character is not whitespace, and answers -1 when B returns -1 or
    // the text length.
    override fun e(existingOffset: Int): Int {
        val ksStartNext = first as CharSequence
        var offset = existingOffset
        do {
            offset = (second as a6.e0_2).B(offset)
            if ((offset == -1) || (offset == ksStartNext.length)) {
                return -1
            }
        } while (Character.isWhitespace(ksStartNext[offset]))
        return offset
    }

    override fun equals(other: Any?): Boolean =
        when (kind) {
            4 -> {
                // For kind 4, equality holds only against a y4.b_2 whose a matches first and whose
                // b matches second. The === test lets two nulls match.
                if (other !is y4.b_2) {
                    false
                } else if (!(
                            ((other.a === first) || ((other.a != null) && (other.a == first)))
                                    &&
                            ((other.b === second) || ((other.b != null) && (other.b == second)))
                            )
                   )
                   false

                else true
            }

            else -> super.equals(other)
        }

    // f, m and n pass through to the callback held in first.
    override fun f(actionContext: o.b_2, menu: Menu): Boolean =
        (first as o.a_2).f(actionContext, menu)

    // Returns a new kind-21 holder wrapping the delegate's result with the same filter list, so b
    // on the returned holder still applies the filters.
    override fun g(source: j6.o_2, previous: j6.l): t6.n_2 =
        TypedHolder(
            21,
            (second as j6.s_2).g(source, previous),
            first as List<*>?
        )

    // The wrapped callback is told first, then the delegate in second is cleaned up: any pending
    // runnable y is removed and any running animator z is stopped.
    override fun h(mode: o.b_2) {
        (first as o.a_2).h(mode)
        val k0Component1 = second as k.a0_2
        if (k0Component1.x != null) {
            k0Component1.m.decorView.removeCallbacks(k0Component1.y)
        }
        if (k0Component1.w != null) {
            val previousAnimatorSet = k0Component1.z
            if (previousAnimatorSet != null) {
                previousAnimatorSet.b()
            }

            // A new animator is built for w with target value 0, stored in z so a later call can
            // stop it, and given the listener k.r_2(this, 2).
            val animator =
                z4.r0_2.a(k0Component1.w)
            animator.a(0.0f)
            k0Component1.z = animator
            animator.d(k.r_2(this, 2))
        }
        (k0Component1.o as k.k_2).onSupportActionModeFinished(k0Component1.v)
        // The activity is notified with v before v is cleared, so the callback still receives the
        // finished mode.
        k0Component1.v = null
        val ref: ViewGroup = k0Component1.B
        z4.h0_2.c(ref)
        k0Component1.M()
    }

    override fun hashCode(): Int =
        when (kind) {
            // Null slots hash as 0 and the two hashes are XORed, which matches the equality test.
            // For example, equal values in both slots give 0.
            4 -> {
                val kotlinComponent1 =
                    first?.hashCode() ?: null
                val firstHash =
                    if (kotlinComponent1 == null) 0 else kotlinComponent1
                val component2Value = second
                val kotlinSecondValue =
                    component2Value?.hashCode()?.takeIf { true }
                val secondHash =
                    if (kotlinSecondValue == null) 0 else kotlinSecondValue
                firstHash xor secondHash
            }
            else -> super.hashCode()
        }

    override fun i(param: Int?): List<*> {
        // The base list always comes from the delegate in first with a null argument. Extra items
        // are merged in via so.o_2.k1 only when state.v is 0 or more, and param is passed only to
        // that extra lookup.
        val existing = (first as q1.k0_2).i(null)
        val state = second as p1.h2_2
        val pinnedIndex = state.v
        if (pinnedIndex < 0) {
            return existing
        }
        val extra = com.facebook.appevents.j_2.l(
            state,
            param,
            pinnedIndex,
            state.D(pinnedIndex, state.b)
        ) as Collection<*>

        return so.o_2.k1(
            existing as Iterable<*>,
            extra
        ) as List<*>
    }

    // Same scan as e but stepping with N. It checks only for -1, not for the text length.
    override fun j(existingOffset: Int): Int {
        var offset = existingOffset
        do {
            offset = (second as a6.e0_2).N(offset)
            if (offset == -1) {
                return -1
            }
        } while (Character.isWhitespace((first as CharSequence)[offset]))

        return offset
    }

    // Steps with B like e, but tests the character just before each offset, so it stops where the
    // preceding character is not whitespace.
    override fun k(existingOffset: Int): Int {
        val existingRequests = first as CharSequence
        var nextNonSpaceSurface = existingOffset
        do {
            nextNonSpaceSurface =
                (second as a6.e0_2).B(nextNonSpaceSurface)

            if (nextNonSpaceSurface == -1) {
                return -1
            }
        } while (Character.isWhitespace(existingRequests[nextNonSpaceSurface - 1]))

        return nextNonSpaceSurface
    }

    // Same kind-21 wrapping as g, keeping the filter list from first.
    override fun l(): t6.n_2 =
        TypedHolder(
            21,
            (second as j6.s_2).l(),
            first as List<*>?
        )

    override fun m(mode: o.b_2, item: MenuItem): Boolean =
        (first as o.a_2).m(mode, item)

    // Calls z4.h0_2.c on the delegate's B view before the wrapped callback prepares the menu.
    override fun n(mode: o.b_2, menu: Menu): Boolean {
        val appCompatDelegate = second as k.a0_2

        val group: ViewGroup = appCompatDelegate.B
        z4.h0_2.c(group)
        return (first as o.a_2).n(mode, menu)
    }

    // Calls B(true) on c of the holder in second.
    override fun o() {
        (second as m8.e0_2).c.B(true)
    }

    override fun onActivityResult(result: Any?): Unit {
        val ok = (result as i.a_2)

        // -1 is Activity.RESULT_OK. On that path only the continuation in second is resumed; any
        // other result first runs the handler's c.d and then resumes the same continuation.
        if (ok.b == -1) {
            uc.a_2.V(second as zp.l, Unit)
            return
        }

        val handler = first as j10.a_2
        handler.c.d(handler)
        uc.a_2.V(second as zp.l, Unit)
    }

    override fun p(existingOffset: Int): Int {
        var offset = existingOffset
        do {
            offset = (second as a6.e0_2).N(offset)
            if (offset == -1 || offset == 0) {
                return -1
            }
        } while (Character.isWhitespace((first as CharSequence)[offset - 1]))

        return offset
    }

    @Throws(IOException::class)
    override fun c(config: vb.y1_2): l6.c_2 {
        // The codec is created by name. The callback runs on the HandlerThread supplied through
        // second, and the adapter uses the one supplied through first.
        val codecName = (config.b as l6.o_2).a_5
        var adapter: l6.c_2? = null
        var codec: MediaCodec? = null
        try {
            Trace.beginSection("createCodec:" + codecName)
            codec = MediaCodec.createByCodecName(codecName)
            val callback = l6.e_2(codec, (second as l6.b_2).get() as HandlerThread)
            adapter = l6.c_2(codec, (first as l6.b_2).get() as HandlerThread, callback, config.g as l6.j_2?)
            Trace.endSection()
            val surface = config.e as Surface?
            // flag 8 is only requested on API 35+ when there is no output surface
            val flags =
                if (surface == null && (config.b as l6.o_2).h && Build.VERSION.SDK_INT >= 35) 8 else 0
            l6.c_2.o(adapter, config.c as MediaFormat?, surface, config.f as MediaCrypto?, flags)
            return adapter
        } catch (exception: Exception) {
            // On any failure the adapter is released when it exists, since it owns the codec;
            // otherwise the bare codec is released. The exception is then rethrown.
            if (adapter == null) {
                codec?.release()
            } else {
                adapter.release()
            }
            throw exception
        }
    }

    // Creates a fresh set, then scans attributes for the first one named "id". Only when it is
    // found does the method parse events and store the set in the SparseArray in second; without
    // an id nothing is stored and the parser is not advanced.
    fun loadConstraintSet(context: Context, xmlParser: XmlResourceParser) {
        val eventType = j4.n_2()
        val attributesList = xmlParser.attributeCount
            for (index in 0 until attributesList) {
                val attrName = xmlParser.getAttributeName(index)
                val attrValue =  xmlParser.getAttributeValue(index)
                if (attrName != null && attrValue != null && "id" == attrName) {
                    var newId = -1;
                    // ids containing a slash are looked up by their name after the first '/'
                    if (attrValue.contains("/")) {
                        val dimensOrType = attrValue.substring(attrValue.indexOf('/') + 1)
                        newId = context.resources.getIdentifier(dimensOrType, "id", context.packageName)
                    }

                    // Without a resolved id, the text after the first character is parsed as a
                    // number: "x12" gives 12, a one-character value only logs an error and keeps
                    // -1, and non-digits throw NumberFormatException.
                    if (newId == -1) {
                        if (attrValue.length > 1) {
                            newId = Integer.parseInt(attrValue.substring(1))
                        } else {
                            Log.e("ConstraintLayoutStates", "error in parsing id")
                        }

                    }

                    try {
                        var currentEvent = xmlParser.eventType
                        var c: j4.i_2? = null
                        // walk the events until the end of the document
                        loop@ while (currentEvent != 1) {
                            when (currentEvent) {
                                // start of the document
                                XmlPullParser.START_DOCUMENT -> {
                                    xmlParser.name
                                }
                                // start tag found
                                XmlPullParser.START_TAG -> {
                                    val component1String =  xmlParser.name
                                    when(component1String) {
                                        // case guideline
                                        "Guideline" -> {
                                            // Guideline and Barrier reuse the plain Constraint
                                            // parse and then mark d.a true or set d.g0 to 1.
                                            // ConstraintOverride alone passes true to d.
                                            c = j4.n_2.d(context, Xml.asAttributeSet(xmlParser), false)
                                            c!!.d.a = true
                                        }
                                        // case constraint
                                        "Constraint" -> {
                                            c = j4.n_2.d(context, Xml.asAttributeSet(xmlParser), false)
                                        }
                                        // case constraint override
                                        "ConstraintOverride" -> {
                                             c = j4.n_2.d(context, Xml.asAttributeSet(xmlParser), true)
                                        }
                                        // case barrier
                                        "Barrier" -> {
                                            c =
                                                j4.n_2.d(context, Xml.asAttributeSet(xmlParser), false)
                                                    c!!.d.g0 = 1
                                        }
                                        "CustomAttribute" ->  {
                                         // CustomAttribute, CustomMethod, Layout, Motion,
                                         // PropertySet and Transform all need an open element in
                                         // c. Without one they throw RuntimeException with the
                                         // parser's line number; with one they write into its f,
                                         // d, c, b or e part.
                                         val anidentifier = c
                                                if (anidentifier == null) {
                                                    throw RuntimeException(
                                                        ("XML parser error must be within a Constraint " + xmlParser.lineNumber)
                                                    )
                                                } else {
                                                    j4.b_2.a(context, xmlParser, anidentifier.f)
                                                }
                                        }
                                        "CustomMethod" -> {
                                            val anidentifier = c
                                                    if (anidentifier == null) {
                                                        throw RuntimeException(
                                                            ("XML parser error must be within a Constraint " + xmlParser.lineNumber)
                                                        )
                                                    } else {
                                                        j4.b_2.a(context, xmlParser, anidentifier.f)
                                                    }
                                        }
                                        // case layout
                                        "Layout" -> {
                                            if (c == null) {
                                                throw RuntimeException(
                                                    ("XML parser error must be within a Constraint " + xmlParser.lineNumber)
                                                )
                                            } else {
                                                c.d.a(context, Xml.asAttributeSet(xmlParser))
                                            }
                                        }
                                        "Motion" -> {
                                            if (c == null) {
                                                throw RuntimeException(
                                                    ("XML parser error must be within a Constraint " + xmlParser.lineNumber)
                                                )
                                            } else {
                                                c.c.a(context, Xml.asAttributeSet(xmlParser))
                                            }
                                        }
                                        "PropertySet" -> {
                                            if (c == null) {
                                                throw RuntimeException(
                                                    ("XML parser error must be within a Constraint " + xmlParser.lineNumber)
                                                )
                                            } else {
                                                c.b.a(context, Xml.asAttributeSet(xmlParser))
                                            }
                                        }
                                        "Transform" -> {
                                            val transform =
                                                (if (c == null) {
                                                    throw RuntimeException(
                                                        ("XML parser error must be within a Constraint " + xmlParser.lineNumber))
                                                } else c).e
                                            transform.a(context, Xml.asAttributeSet(xmlParser))
                                        }
                                    }
                                }

                                XmlPullParser.END_TAG -> {
                                    val component1 = xmlParser.name
                                    // End tags are compared in lowercase. Closing guideline,
                                    // constraint or constraintoverride stores c in the set's c map
                                    // under c.a and clears c, and closing constraintset stops the
                                    // walk before the document ends.
                                    when(component1.lowercase(Locale.ROOT)) {
                                        "guideline", "constraint", "constraintoverride" -> {
                                            eventType.c.put(c!!.a, c)
                                            c = null
                                        }
                                        "constraintset" -> {
                                            break@loop
                                        }
                                    }
                                }
                            }
                            currentEvent = xmlParser.next()
                        }
                    } catch (exception: XmlPullParserException) {
                        // Parse and IO errors are only printed, so the set is still stored with
                        // whatever was read before the error.
                        exception.printStackTrace()
                    }  catch (exception: IOException) {
                        exception.printStackTrace()
                    }
                    (second as SparseArray<j4.n_2>).put(newId, eventType)
                    return
            }
        }
    }

    // The map is stored before countDown, and a latch's countDown happens-before a successful
    // await returns, so a waiting thread sees matchedIps.
    fun onPrivateIpMatched(matchedIps: Map<*, *>?) {
        (second as il.q0_2).i = matchedIps
        (first as CountDownLatch).countDown()
    }

    override fun toString(): String {
        val first =
            first
        return when (kind) {
            // For kind 4 this prints both slots separated by a space, so "x" and null give "Pair{x
            // null}".
            4 -> {"Pair{" + first + " " + second + "}"
            }
            else -> super.toString()
        }
    }
}
