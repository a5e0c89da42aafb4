package qf

import com.facebook.AccessToken

/** The Facebook SDK's current access token: [m] the token (null when signed out), [p] whether it is still valid. */
object b_2 {
    @JvmStatic
    fun m(): AccessToken? = AccessToken.getCurrentAccessToken()

    @JvmStatic
    fun p(): Boolean = AccessToken.isCurrentAccessTokenActive()

    /** A text range from [start] to [end], packed as the compiled callers pass it (start high, end low). */
    @JvmStatic
    fun b(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL)
}
