package app.tracking

import android.os.Looper

/** media3's ExoPlayer, under the name the compiled callers use. */
typealias i0_2 = androidx.media3.exoplayer.ExoPlayer

/** Checks that the player is used on its application thread, as the player's own calls do. */
fun i0_2.V() = check(Looper.myLooper() == applicationLooper) { "Player is accessed on the wrong thread" }
