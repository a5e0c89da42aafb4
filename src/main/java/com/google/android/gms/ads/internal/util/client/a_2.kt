package com.google.android.gms.ads.internal.util.client

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.graphics.Color

/**
 * Small shared helpers that the build outlined from several callers into one class (string
 * building, a sticky broadcast read, a Compose node's content). Not Google Mobile Ads code: the
 * class only carries an ads package name.
 */
object a_2 {
    /** A sticky broadcast's last intent for the action, or null; receiver null registers nothing. */
    @JvmStatic
    fun d(action: String, context: Context, receiver: BroadcastReceiver?): Intent? =
        context.registerReceiver(receiver, IntentFilter(action))

    @JvmStatic
    fun i(prefix: String, value: Any?): String = StringBuilder(prefix).append(value).append(')').toString()

    @JvmStatic
    fun B(prefix: String, value: Any?, suffix: String): String =
        StringBuilder(prefix).append(value).append(suffix).toString()

    @JvmStatic
    fun m(builder: StringBuilder, prefix: String): String = prefix + builder

    @JvmStatic
    fun o(builder: StringBuilder, value: Boolean, end: Char): String = builder.append(value).append(end).toString()

    @JvmStatic
    fun r(color: Long, local: ProvidableCompositionLocal<Color>): ProvidedValue<Color> =
        local.provides(Color(color.toULong()))

    @JvmStatic
    fun s(message: String): NoSuchElementException = NoSuchElementException(message)

    /** Checks that the value is there. */
    @JvmStatic
    fun y(value: Any?) {
        requireNotNull(value)
    }

    /** Composes a node's content, then closes the node when asked. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun v(changed: Int, content: Any, composer: Composer, endNode: Boolean) {
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
        if (endNode) composer.endNode()
    }
}
