package androidx.compose.ui.input.nestedscroll;

import androidx.compose.ui.Modifier;

/** The nested-scroll modifier of compose-ui as the build merged it into one class. */
public final class a_2 {
    private a_2() {
    }

    public static Modifier a(Modifier modifier, NestedScrollConnection connection, NestedScrollDispatcher dispatcher) {
        return NestedScrollModifierKt.nestedScroll(modifier, connection, dispatcher);
    }
}
