/*
 * Holds one set of render arguments and replays the render call each time it is invoked with a
 * composer, so one instance can be called again and again. The second invoke argument's value is
 * never used; it only has to be an Integer.
 */
package ui.state;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import ads2.AnalyticsEvent;
import androidx.compose.ui.Modifier;
import runtime.ColorUtils;
import androidx.compose.runtime.Composer;
import runtime.ComposerHelpers;

/**
 * Re-invokes ColorUtils.render with the captured arguments and the supplied composer.
 */
public final class RenderLambda implements Function2 {
    public final AnalyticsEvent event;
    public final Modifier modifier;
    public final boolean enabled;
    public final int changed;
    public final int defaultFlags;

    /**
     * The constructor only stores the values, and each invoke reuses the same five, so repeated
     * calls render with identical arguments.
     */
    public RenderLambda(AnalyticsEvent analyticsEvent, Modifier modifier, boolean enabled, int changed, int defaultFlags) {
        this.event = analyticsEvent;
        this.modifier = modifier;
        this.enabled = enabled;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        // A first argument that is not a Composer fails here with a ClassCastException.
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).getClass();
        // Bit 0 is set on the captured flags before updateChangedFlags, while defaultFlags pass
        // through unchanged.
        int updateChangedFlags = ComposerHelpers.updateChangedFlags(this.changed | 1);
        AnalyticsEvent analyticsEvent = this.event;
        Modifier modifier = this.modifier;
        boolean enabled = this.enabled;
        ColorUtils.render(analyticsEvent, modifier, enabled, composer, updateChangedFlags, this.defaultFlags);
        // Function2 must return an Object, so Unit stands for no result.
        return Unit.INSTANCE;
    }
}
