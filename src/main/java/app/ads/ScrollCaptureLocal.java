package app.ads;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;

/** The providable "scroll capture in progress" local, which compose-ui keeps module-internal. */
final class ScrollCaptureLocal {
    private ScrollCaptureLocal() {
    }

    static ProvidableCompositionLocal<Boolean> get() {
        return CompositionLocalsKt.getLocalProvidableScrollCaptureInProgress();
    }
}
