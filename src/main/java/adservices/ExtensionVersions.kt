package adservices

import android.os.Build
import android.os.ext.SdkExtensions
import androidx.annotation.RequiresApi

/** The version of the S (API 31) extensions on this device. */
object ExtensionVersionS {
    @JvmStatic
    @RequiresApi(30)
    fun version(): Int = SdkExtensions.getExtensionVersion(Build.VERSION_CODES.S)
}

/** The version of the T (API 33) extensions on this device. */
object ExtensionVersionT {
    @JvmStatic
    @RequiresApi(30)
    fun version(): Int = SdkExtensions.getExtensionVersion(Build.VERSION_CODES.TIRAMISU)
}
