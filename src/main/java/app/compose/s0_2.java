package app.compose;

import androidx.compose.runtime.Composer;

/** Composable content shown in a {@link g4_2} scope, in compiled form (composer and changed flags by hand). */
public interface s0_2 {
    void a(g4_2 scope, Composer composer, int changed);
}
