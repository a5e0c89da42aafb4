package slots;

import app.loading.ToastState;

import kotlin.jvm.functions.Function0;

/**
 * Merged factory lambda: [kind] picks what a call makes. Kind 7 makes the empty toast state that
 * the app theme remembers (saveably) for the screen.
 */
public final class SlotHolder implements Function0 {
    public final int kind;

    public SlotHolder(int kind) {
        this.kind = kind;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.kind) {
            case 7:
                return new ToastState();
            default:
                throw new IllegalStateException("SlotHolder kind " + this.kind + " has no factory");
        }
    }
}
