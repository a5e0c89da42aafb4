package app.view

import android.os.Build
import android.util.LongSparseArray
import android.view.View
import android.view.translation.ViewTranslationResponse

/** Hands translations to a view's virtual children. */
object CaptureHelper {
    /** Gives [target] the translations of its virtual children, by virtual id (API 31 and later). */
    @JvmStatic
    fun dispatch(target: View, responses: LongSparseArray<*>) {
        if (Build.VERSION.SDK_INT >= 31) {
            @Suppress("UNCHECKED_CAST")
            target.onVirtualViewTranslationResponses(responses as LongSparseArray<ViewTranslationResponse>)
        }
    }
}
