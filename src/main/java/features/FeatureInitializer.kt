package features

import com.facebook.internal.instrument.errorreport.ErrorReportHandler

/** The Facebook SDK's error-report feature, started once the feature check allows it. */
object FeatureInitializer {
    @JvmStatic
    fun initialize() {
        ErrorReportHandler.enable()
    }
}
