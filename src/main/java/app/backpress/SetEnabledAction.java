/*
 * A Function0 that sets its stored enabled value on the target callback and returns Unit. Running
 * it several times has the same effect as running it once.
 */
package app.backpress;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;



public final class SetEnabledAction implements Function0 {
    public final EnabledBackCallback target;
    public final boolean enabled;

    @Override
    public final Object invoke() {
        this.target.setEnabled(this.enabled);
        return Unit.INSTANCE;
    }

    public SetEnabledAction(EnabledBackCallback target, boolean enabled) {
        this.target = target;
        this.enabled = enabled;
    }
}
