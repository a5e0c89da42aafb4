package com.facebook.appevents

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Error
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.common.util.concurrent.ListenableFuture
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.jvm.javaio.toInputStream
import java.io.InputStream
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi

/**
 * Helpers of the Compose, Ktor, concurrent-futures and Parcel APIs that the build merged under this
 * name. Members that take a [Composer] are the compiled form of a composable.
 */
object j_2 {
    /** Saves the waiting [events] of [pair] to disk, through the Facebook SDK's event store. */
    @JvmStatic
    fun C(pair: AccessTokenAppIdPair, events: u_2) = events.persist()

    /** Saves the waiting app [events] to disk, through the Facebook SDK's event store. */
    @JvmStatic
    fun B(events: Any?) = app.events.AppEventStores.persist(events)

    /** The Outlined.Shield icon, built by its first reader and kept here for the others. */
    @JvmField
    var c: ImageVector? = null

    /** A nested-scroll connection that hands scrolling on to the hosting Android views. */
    @Composable
    @JvmStatic
    fun E(): NestedScrollConnection = rememberNestedScrollInteropConnection()

    /** Compiled form of [E]. */
    @JvmStatic
    fun E(composer: Composer): NestedScrollConnection {
        val content: @Composable () -> NestedScrollConnection = { E() }
        @Suppress("UNCHECKED_CAST")
        return (content as (Composer, Int) -> NestedScrollConnection)(composer, 0)
    }

    /** A scroll state remembered from position 0. */
    @Composable
    @JvmStatic
    fun F(): ScrollState = rememberScrollState(0)

    /** Compiled form of [F]. */
    @JvmStatic
    fun F(composer: Composer): ScrollState {
        val content: @Composable () -> ScrollState = { F() }
        @Suppress("UNCHECKED_CAST")
        return (content as (Composer, Int) -> ScrollState)(composer, 0)
    }

    /** [modifier] scrolled by [state], vertically or horizontally. */
    @JvmStatic
    fun H(modifier: Modifier, state: ScrollState, vertical: Boolean): Modifier =
        if (vertical) modifier.verticalScroll(state) else modifier.horizontalScroll(state)

    /** A blocking stream of the bytes of [channel]. */
    @JvmStatic
    fun M(channel: ByteReadChannel): InputStream = channel.toInputStream()

    /** A future completed with the result of [deferred], cancelled with it. */
    @OptIn(ExperimentalCoroutinesApi::class)
    @JvmStatic
    fun <T> j(deferred: Deferred<T>): ListenableFuture<T> = CallbackToFutureAdapter.getFuture { completer ->
        deferred.invokeOnCompletion { cause ->
            when (cause) {
                null -> completer.set(deferred.getCompleted())
                is CancellationException -> completer.setCancelled()
                else -> completer.setException(cause)
            }
        }
        "Deferred.asListenableFuture"
    }

    /** The error icon. */
    @JvmStatic
    fun v(): ImageVector = Icons.Filled.Error

    /** Writes [value] to [parcel] behind a presence flag (1, or 0 for null). */
    @JvmStatic
    fun f(parcel: Parcel, value: Parcelable?) {
        if (value != null) {
            parcel.writeInt(1)
            value.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    /** Writes the size of [list] (-1 for null), then each element as [f] does. */
    @JvmStatic
    fun g(parcel: Parcel, list: List<*>?) {
        if (list == null) {
            parcel.writeInt(-1)
            return
        }
        parcel.writeInt(list.size)
        for (item in list) {
            f(parcel, item as Parcelable?)
        }
    }

    /** The source lines of the composition around the value at [slot] of [group], innermost first. */
    @JvmStatic
    fun O(reader: runtime.CompositionSlots.Reader, group: Int, slot: Int?): List<String> = reader.trace(group, slot)
}
