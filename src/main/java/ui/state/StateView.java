/*
 * A FrameLayout base whose subclasses expose their state as a StateFlow and draw it in render. It
 * adds no behavior of its own.
 */
package ui.state;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import kotlinx.coroutines.flow.StateFlow;

public abstract class StateView extends FrameLayout {

    public abstract StateFlow getState();

    public abstract void render();

    public StateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
