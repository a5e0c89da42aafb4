/*
 * A back callback that runs each back gesture through a kind-0 SingleSelectionController built
 * from the scope and onBack fields at the moment it is created. A predictive gesture creates a
 * controller on start (only while the callback is enabled), feeds it progress events, and then
 * either cancels it or finishes it. A plain press reuses or creates a controller and finishes it.
 * The predictive flag is set when a predictive gesture starts and cleared when any gesture ends.
 */
package app.backpress;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

import androidx.activity.BackEventCompat;
import androidx.activity.OnBackPressedCallback;


public final class ComposeBackCallback extends OnBackPressedCallback {
    /**
     * The controller's enabled flag is true only if handleOnBackStarted created it and it has not
     * been reset since.
     */
    public SingleSelectionController controller;
    public Function2 onBack;
    /**
     * RescheduleOnEnabled reads this flag to decide whether disabling the callback should cancel
     * the current controller.
     */
    public boolean predictive;
    public CoroutineScope scope;

    public ComposeBackCallback(boolean enabled) {
        super(enabled);
    }

    @Override
    public final void handleOnBackCancelled() {
        super.handleOnBackCancelled();
        SingleSelectionController singleSelectionController = this.controller;
        if (singleSelectionController != null) {
            singleSelectionController.cancelBack();
        }
        SingleSelectionController singleSelectionController2 = this.controller;
        if (singleSelectionController2 != null) {
            singleSelectionController2.reset();
        }
        this.predictive = false;
    }

    @Override
    public final void handleOnBackPressed() {
        SingleSelectionController singleSelectionController = this.controller;
        // A controller that is not enabled was left over from an earlier press or was reset. It is
        // cancelled and dropped, so each plain press gets a fresh controller. A controller made by
        // handleOnBackStarted is kept so that it can finish its gesture.
        if (singleSelectionController != null && !singleSelectionController.isEnabled()) {
            SingleSelectionController singleSelectionController2 = this.controller;
            if (singleSelectionController2 != null) {
                singleSelectionController2.cancelBack();
            }
            this.controller = null;
        }
        if (this.controller == null) {
            this.controller = new SingleSelectionController(this.scope, false, this.onBack, this);
        }
        SingleSelectionController singleSelectionController3 = this.controller;
        if (singleSelectionController3 != null) {
            // finishBack runs before reset. Reset clears enabled, so the next plain press discards
            // this controller instead of reusing it.
            singleSelectionController3.finishBack();
        }
        SingleSelectionController singleSelectionController4 = this.controller;
        if (singleSelectionController4 != null) {
            singleSelectionController4.reset();
        }
        this.predictive = false;
    }

    @Override
    public final void handleOnBackProgressed(BackEventCompat backEvent) {
        super.handleOnBackProgressed(backEvent);
        SingleSelectionController singleSelectionController = this.controller;
        if (singleSelectionController != null) {
            singleSelectionController.progress(backEvent);
        }
    }

    @Override
    public final void handleOnBackStarted(BackEventCompat backEvent) {
        super.handleOnBackStarted(backEvent);
        // Any earlier controller is cancelled before being replaced. When the callback is disabled
        // no new controller is made, and the cancelled one stays in the field.
        SingleSelectionController singleSelectionController = this.controller;
        if (singleSelectionController != null) {
            singleSelectionController.cancelBack();
        }
        if (isEnabled()) {
            this.controller = new SingleSelectionController(this.scope, true, this.onBack, this);
        }
        this.predictive = true;
    }
}
