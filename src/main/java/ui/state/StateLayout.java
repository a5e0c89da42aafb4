/*
 * A FrameLayout base for views driven by a StateFlow: subclasses supply the flow through getState
 * and draw it in render.
 */
package ui.state;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import kotlinx.coroutines.flow.StateFlow;

public abstract class StateLayout extends FrameLayout {

    public abstract StateFlow getState();

    public abstract void render();

    public StateLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
