package app.validation

import com.facebook.FacebookSdk
import com.facebook.FacebookSdkNotInitializedException

/** Checks that the Facebook SDK is ready before its services are used. */
object SdkCheck {
    /** Throws when the SDK has not been initialized. */
    @JvmStatic
    fun ensureInitialized() {
        if (!FacebookSdk.isInitialized()) {
            throw FacebookSdkNotInitializedException(
                "The SDK has not been initialized, make sure to call FacebookSdk.sdkInitialize() first.",
            )
        }
    }
}
