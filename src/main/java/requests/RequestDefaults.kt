package requests

import coil3.request.ImageRequest
import imageloading.OptionsSnapshot

/** Default values of every image request of one loader. */
class RequestDefaults(@JvmField val defaults: ImageRequest.Defaults) {
    companion object {
        @JvmField
        val DEFAULT = RequestDefaults(ImageRequest.Defaults.DEFAULT)

        /** Bit 13 of [mask] set keeps [base]'s extras; clear takes those of [extras]. */
        @JvmStatic
        fun withOverride(base: RequestDefaults, extras: OptionsSnapshot, mask: Int): RequestDefaults =
            if (mask and (1 shl 13) != 0) base else RequestDefaults(base.defaults.copy(extras = extras.extras))
    }
}
