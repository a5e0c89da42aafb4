/*
 * Fixes the enter and exit transitions to the shared DefaultTransitions values. Both getters are
 * final, so subclasses cannot change them.
 */
package navigation.transition;
import kotlin.jvm.functions.Function1;

import animation.DefaultTransitions;
import navigation.graph.NavTransitions;

public abstract class DefaultNavTransitions extends NavTransitions{
    @Override
    public final Function1 getEnterTransition() {
        return DefaultTransitions.enter;
    }

    @Override
    public final Function1 getExitTransition() {
        return DefaultTransitions.exit;
    }
}
