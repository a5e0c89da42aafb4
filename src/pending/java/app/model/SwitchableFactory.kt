/*
 * Bundles many small callbacks into one class whose behaviour is picked by kind, so one instance
 * can act as a selection resolver, a JSON or object parser, a function, or a delegate to library
 * helpers. Most methods read kind through their own when, so the same number means different
 * things per method, and any unlisted number falls to that method's default branch. For example,
 * kind 6 parses a build-info object in parse but reaches the SubscriptionManager branch in apply.
 * Nested parsing creates further instances, as kind 9 does with kind 11 for frames.
 */
package app.model

import android.app.Activity
import android.app.ActivityManager
import android.app.UiModeManager
import android.media.AudioProfile
import android.telephony.SubscriptionManager
import android.util.Base64
import android.util.JsonReader

import androidx.lifecycle.g1_2

import com.yandex.div.histogram.util.Cancelable
import com.yandex.div.json.TemplateParsingEnvironment

import app.gesture.DragSession
import app.holder.BinaryImageBuilder
import app.holder.ChannelFactory
import app.holder.CharsetHolder
import app.holder.FileEntry
import app.holder.RolloutAssignmentBuilder
import app.holder.RolloutVariant
import app.holder.ThreadBuilder
import app.parser.ObjectParser
import app.report.ReportJsonReader
import app.result.Results
import app.selector.SelectorFunction
import app.slider.SelectionMath
import app.source.DataSource

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable
import io.appmetrica.analytics.impl.Co
import io.appmetrica.analytics.impl.D0
import io.appmetrica.analytics.impl.Do
import io.appmetrica.analytics.impl.Fo
import io.appmetrica.analytics.impl.H6
import io.appmetrica.analytics.impl.J2
import io.appmetrica.analytics.impl.de_2
import io.appmetrica.analytics.impl.jl_2
import io.appmetrica.analytics.impl.l8_2
import io.appmetrica.analytics.impl.me
import io.appmetrica.analytics.impl.n2_2
import io.appmetrica.analytics.impl.s6
import io.appmetrica.analytics.impl.on_2
import io.appmetrica.analytics.impl.xl

import java.io.IOException

import org.json.JSONObject

class SwitchableFactory(val kind: Int) :
    SelectionResolver,
    TemplateParsingEnvironment.TemplateFactory,
    ObjectParser,
    Fo,
    FunctionWithThrowable<Any?, Any?>,
    s6, H6, Cancelable {

    /**
     * Both casts return null for null and throw ClassCastException for a non-null object of
     * another type.
     */
    companion object {
        @JvmStatic
        fun asScreenCaptureCallback(o: Any?): Activity.ScreenCaptureCallback? {
            return o as Activity.ScreenCaptureCallback?
        }

        @JvmStatic
        fun asAudioProfile(o: Any?): AudioProfile? {
            return o as AudioProfile?
        }
    }

    /**
     * Kind 21 calls de_2.a and every other kind calls de_2.b, passing the argument through
     * unchanged.
     */
    override fun a(d: D0?): jl_2? {
        return when (kind) {
            21 -> de_2.a(d)
            else -> de_2.b(d)
        }
    }

    /**
     * Each branch casts input to the type it expects, so a wrong argument for the kind throws
     * ClassCastException. Any unlisted kind treats input as a SubscriptionManager.
     */
    override fun apply(input: Any?): Any? {
        return when (kind) {
            16 -> {
                val source = input as DataSource
                // refresh runs before state is read, so the items transformed are the refreshed
                // ones. The transformed list is wrapped by Results.of, using a SelectorFunction of
                // kind 27.
                source.refresh()
                Results.of(ChannelFactory.transform(source.state.items, SelectorFunction(27)))
            }
            19 -> MetricaServiceReads.backgroundRestricted(input as ActivityManager)
            23 -> l8_2.a(input as UiModeManager)
            25 -> on_2.b(input as Activity)
            else -> MetricaServiceReads.activeSubscriptions(input as SubscriptionManager)
        }
    }

    /**
     * Each object branch consumes one whole JSON object and skips unknown keys with skipValue.
     * Malformed input propagates as IOException or IllegalStateException. Kind 11 and unlisted
     * kinds defer to ReportJsonReader.readFrame.
     */
    @Throws(IOException::class)
    fun parse(reader: JsonReader): Any? {
        return when (kind) {
            // Passes libraryName, arch and buildId to the builder in whatever order they appear.
            // It returns the builder's l() result after the object closes.
            6 -> {
                val buildInfoBuilder = g1_2(false)
                reader.beginObject()
                while (reader.hasNext()) {
                    when (reader.nextName()) {
                        "libraryName" -> buildInfoBuilder.A(reader.nextString())
                        "arch" -> buildInfoBuilder.y(reader.nextString())
                        "buildId" -> buildInfoBuilder.z(reader.nextString())
                        else -> reader.skipValue()
                    }
                }
                reader.endObject()
                buildInfoBuilder.l()
            }

            // Both fields are required, and an absent key leaves its variable null. An object
            // holding only filename throws IllegalStateException with the collected names "
            // contents"; one holding neither collects " filename contents".
            7 -> {
                var filename: String? = null
                reader.beginObject()
                var contents: ByteArray? = null
                while (reader.hasNext()) {
                    when (reader.nextName()) {
                        "filename" -> {
                            filename = reader.nextString()
                            if (filename == null) {
                                throw NullPointerException("Null filename")
                            }
                        }
                        "contents" -> {
                            // Contents arrive as Base64 without line wraps and are stored decoded.
                            // Invalid Base64 makes decode throw IllegalArgumentException.
                            contents = Base64.decode(reader.nextString(), Base64.NO_WRAP)
                            if (contents == null) {
                                throw NullPointerException("Null contents")
                            }
                        }
                        else -> reader.skipValue()
                    }
                }
                reader.endObject()
                if (filename != null && contents != null) {
                    return FileEntry(filename, contents)
                }
                val builder = StringBuilder()
                if (filename == null) {
                    builder.append(" filename")
                }
                if (contents == null) {
                    builder.append(" contents")
                }
                throw IllegalStateException(
                    com.google.android.gms.ads.internal.util.client.a_2.m(builder, "Missing required properties:")
                )
            }

            // The nested rolloutVariant object needs both rolloutId and variantId, checked the
            // same way as kind 7. parameterKey, templateVersion and parameterValue are set
            // directly, and build() produces the result.
            8 -> {
                val assignment = RolloutAssignmentBuilder()
                reader.beginObject()
                while (reader.hasNext()) {
                    when (reader.nextName()) {
                        "parameterKey" -> assignment.setParameterKey(reader.nextString())
                        "templateVersion" -> assignment.setTemplateVersion(reader.nextLong())
                        "rolloutVariant" -> {
                            reader.beginObject()
                            var rolloutId: String? = null
                            var variantId: String? = null
                            while (reader.hasNext()) {
                                when (reader.nextName()) {
                                    "variantId" -> {
                                        variantId = reader.nextString()
                                        if (variantId == null) {
                                            throw NullPointerException("Null variantId")
                                        }
                                    }
                                    "rolloutId" -> {
                                        rolloutId = reader.nextString()
                                        if (rolloutId == null) {
                                            throw NullPointerException("Null rolloutId")
                                        }
                                    }
                                    else -> reader.skipValue()
                                }
                            }
                            // The variant is attached only after its inner object is closed. A
                            // missing id aborts the whole assignment with IllegalStateException.
                            reader.endObject()
                            if (rolloutId != null && variantId != null) {
                                assignment.rolloutVariant = RolloutVariant(rolloutId, variantId)
                            } else {
                                val builder = StringBuilder()
                                if (rolloutId == null) {
                                    builder.append(" rolloutId")
                                }
                                if (variantId == null) {
                                    builder.append(" variantId")
                                }
                                throw IllegalStateException(
                                    com.google.android.gms.ads.internal.util.client.a_2.m(builder, "Missing required properties:")
                                )
                            }
                        }
                        "parameterValue" -> assignment.setParameterValue(reader.nextString())
                        else -> reader.skipValue()
                    }
                }
                reader.endObject()
                assignment.build()
            }

            9 -> {
                val threadBuilder = ThreadBuilder(0)
                reader.beginObject()
                while (reader.hasNext()) {
                    // frames is read through ReportJsonReader.readArray with a kind-11 instance,
                    // whose parse reads each element with ReportJsonReader.readFrame.
                    when (reader.nextName()) {
                        "frames" -> threadBuilder.setFrames(ReportJsonReader.readArray(reader, SwitchableFactory(11)))
                        "name" -> threadBuilder.setName(reader.nextString())
                        "importance" -> threadBuilder.setImportance(reader.nextInt())
                        else -> reader.skipValue()
                    }
                }
                reader.endObject()
                threadBuilder.build()
            }

            // uuid is Base64 text that is decoded to bytes and turned into a String with
            // CharsetHolder.charset. name, size and baseAddress go straight to their setters.
            10 -> {
                val imageBuilder = BinaryImageBuilder(0)
                reader.beginObject()
                while (reader.hasNext()) {
                    when (reader.nextName()) {
                        "name" -> imageBuilder.setName(reader.nextString())
                        "size" -> imageBuilder.setSize(reader.nextLong())
                        "uuid" -> {
                            val bytes = Base64.decode(reader.nextString(), Base64.NO_WRAP)
                            imageBuilder.uuid = String(bytes, CharsetHolder.charset)
                        }
                        "baseAddress" -> imageBuilder.setBaseAddress(reader.nextLong())
                        else -> reader.skipValue()
                    }
                }
                reader.endObject()
                imageBuilder.build()
            }

            11 -> ReportJsonReader.readFrame(reader)
            else -> ReportJsonReader.readFrame(reader)
        }
    }

    /**
     * Kind 17 delegates to Co.a and every other kind to Do.a, passing both objects in their given
     * order.
     */
    override fun a(x: JSONObject?, y: JSONObject?): JSONObject? {
        return when (kind) {
            17 -> Co.a(x, y)
            else -> Do.a(x, y)
        }
    }

    /**
     * Ignores kind: every instance delegates to n2_2.a.
     */
    override fun a(e: Throwable?): Boolean {
        return n2_2.a(e)
    }

    /**
     * Kind selects how a DragSession becomes a RangeSelection. Kind 0 builds it from the range
     * bounds. Kinds 1 and 2 use SelectionMath.fallback anchored at the primary or secondary thumb.
     * Any other kind snaps the active thumb of the previous selection.
     */
    override fun resolve(session: DragSession): RangeSelection? {
        val selection = when (this.kind) {
            // The thumbs are placed at the bounds' lower and upper values and marked crossed only
            // in CROSSED mode, then normalised against the session.
            0 -> {
                val bounds = session.bounds as RangeBounds
                SelectionMath.normalize(
                    RangeSelection(
                        bounds.positionOf(bounds.lower),
                        bounds.positionOf(bounds.upper),
                        session.crossingMode() == CrossingMode.CROSSED
                    ),
                    session
                )
            }

            1 -> {
                SelectionMath.fallback(session, SelectionAnchor.PRIMARY)
            }

            2 -> {
                SelectionMath.fallback(session, SelectionAnchor.SECONDARY)
            }

            else -> {
                // Without a previous selection, this behaves like kind 1.
                var previous = session.previous as RangeSelection?
                if (previous == null) {
                    previous = SelectionMath.fallback(session, SelectionAnchor.PRIMARY)
                } else {
                    // Snap the active thumb and rebuild the selection only when it moved.
                    var replaced = previous.end
                    var first = previous.start
                    val bounds = session.bounds as RangeBounds
                    val snapped: ThumbPosition
                    val second: ThumbPosition
                    // Only the active thumb is snapped, and replaced ends up holding that thumb's
                    // old position for the comparison below. For example, with start at offset 10,
                    // end at 40, the second thumb active and snap returning 45, replaced is 40 and
                    // snapped is 45, so a new selection from 10 to 45 is built. A snap returning
                    // 40 leaves the previous selection as it is.
                    if (session.firstActive) {
                        snapped = SelectionMath.snap(session, bounds, first)
                        second = replaced
                        replaced = first
                        first = snapped
                    } else {
                        second = SelectionMath.snap(session, bounds, replaced)
                        snapped = second
                    }
                    if (snapped != replaced) {
                        // Crossed if the mode is CROSSED, or if it is COLLAPSED and the first
                        // thumb's offset now exceeds the second's, for example first at 50 after
                        // snapping against second at 40.
                        val crossed = session.crossingMode() == CrossingMode.CROSSED ||
                            session.crossingMode() == CrossingMode.COLLAPSED && first.offset > second.offset
                        previous = SelectionMath.normalize(RangeSelection(first, second, crossed), session)
                    }
                }
                previous
            }
        }
        return selection
    }
}
