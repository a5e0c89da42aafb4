/*
 * Measure contract that takes an f0_2 scope and constraints and returns a MeasureResult.
 */
package n0;
import androidx.compose.ui.layout.MeasureResult;

public interface e0_2 {
    MeasureResult a(f0_2 scope, long constraints);
}
