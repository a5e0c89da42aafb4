/*
 * Zero-argument callback bound to a StartupViewModel and an OfferModel; when run, it wraps the
 * model in one offer-on-exit event chosen by kind and hands it to the view model's handleEvent.
 */
package app.flow4;
import kotlin.jvm.functions.Function0;

import app.offer.OfferOnExitClickAgree;
import app.offer.OfferOnExitClickCancel;
import app.offer.OfferOnExitDismiss;
import app.offer.model.OfferModel;
import kotlin.Unit;
public final class StepInvoker implements Function0 {
    // Selects which offer-on-exit event is sent to the host
    public final int kind;
    public final StartupViewModel host;

    /**
     * The same model goes into whichever event is built.
     */
    public final OfferModel request;

    public StepInvoker(StartupViewModel startupViewModel, OfferModel offerMarketFlowSearchState, int kind) {
        this.kind = kind;
        this.host = startupViewModel;
        this.request = offerMarketFlowSearchState;
    }

    @Override // Function0
    public final Object invoke() {
        // 0 sends agree, 1 sends cancel and any other value sends dismiss; the result is always
        // Unit.
        switch (kind) {
            case 0:
                OfferOnExitClickAgree event = new OfferOnExitClickAgree(request);
                host.handleEvent(event);
                break;
            case 1:
                OfferOnExitClickCancel event2 = new OfferOnExitClickCancel(request);
                host.handleEvent(event2);
                break;
            default: {
                OfferOnExitDismiss event3 = new OfferOnExitDismiss(request);
                host.handleEvent(event3);
            }
        }
        return Unit.INSTANCE;
    }
}
