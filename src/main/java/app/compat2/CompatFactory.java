/*
 * Static methods that each call a framework constructor directly and hand back the new object: a
 * CloseGuard, a WindowInsetsAnimation.Bounds from a lower and an upper Insets, a
 * WindowInsetsAnimation from a type mask, interpolator and duration in milliseconds, and an
 * AccessibilityEvent of a given type. The class is abstract, holds no state, and noop does
 * nothing.
 */
package app.compat2;

import android.graphics.Insets;
import android.util.CloseGuard;
import android.view.WindowInsetsAnimation;
import android.view.accessibility.AccessibilityEvent;
import android.view.animation.Interpolator;

/**
 * Factory methods for framework objects.
 */
public abstract class CompatFactory {

    public static CloseGuard createCloseGuard() {
        return new CloseGuard();
    }

    public static WindowInsetsAnimation.Bounds createBounds(Insets lowerBound, Insets upperBound) {
        return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
    }

    public static WindowInsetsAnimation createAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }

    public static AccessibilityEvent createAccessibilityEvent(int eventType) {
        return new AccessibilityEvent(eventType);
    }

    public static void noop() {
    }
}
