package inputmethod

import android.content.ClipDescription
import android.net.Uri

/** Content committed by an input method: its URI, description and optional link. */
interface InputContentInfoImpl {
    fun getContentUri(): Uri?

    fun getDescription(): ClipDescription?

    fun getLinkUri(): Uri?

    /** The platform object this wraps, or null below API 25. */
    fun getInputContentInfo(): Any?

    fun requestPermission()
}
