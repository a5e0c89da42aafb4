package p1;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SlotWriter;

/** Compose runtime's slot-table helpers that its public API leaves out, called in compiled form. */
public final class s_2 {
    private s_2() {
    }

    /**
     * Clears slot [index] of [writer]; the slot must hold [data], otherwise the slot table is out
     * of step with the group being removed and this fails as the runtime does.
     */
    public static void f(SlotWriter writer, int index, Object data) {
        Object result = writer.clear(index);
        if (data != result) {
            ComposerKt.composeImmediateRuntimeError("Slot table is out of sync (expected " + data + ", got " + result + ")");
        }
    }

    /** composeRuntimeError: fails with the runtime's error for [message]; it never returns. */
    public static Void d(String message) {
        return ComposerKt.composeRuntimeError(message);
    }
}
