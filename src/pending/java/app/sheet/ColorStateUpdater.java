/*
 * Sets a layer's scale mode when invoked and mirrors the chosen mode into a MutableState. Each
 * kind picks between two scale singletons: one when the layer exists and its StateHandle reports
 * isReady, another otherwise. The pairs chain in a cycle, because the fallback of each kind is the
 * ready choice of the next. Kind 0 gives FillBounds or None, kind 1 gives None or Inside, kind 2
 * gives Inside or Crop, and any other kind gives Crop or FillBounds.
 */
package app.sheet;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import app.editor2.CropScale;
import app.editor2.FillBoundsScale;
import app.editor2.InsideScale;
import app.editor2.Layer;
import app.editor2.NoneScale;

import androidx.compose.runtime.MutableState;
import ui.compose.StateHandle;

public final class ColorStateUpdater implements Function0 {
    public final int kind;
    public final Layer source;
    /**
     * Written on every call whatever the layer's state, so it must not be null.
     */
    public final MutableState target;

    /**
     * The kind is not range-checked, so every value other than 0, 1 and 2 takes the default
     * branch.
     */
    public ColorStateUpdater(Layer layer, MutableState mutableState2, int i) {
        this.kind = i;
        this.source = layer;
        this.target = mutableState2;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Layer layer = this.source;
                MutableState state = this.target;
                StateHandle handle;
                // The assignment inside the condition reads layer.state once. A null layer, a null
                // handle or a handle that is not ready all take the else branch.
                if (layer != null && (handle = layer.state) != null && handle.isReady()) {
                    FillBoundsScale scale = FillBoundsScale.INSTANCE;
                    // The handle is updated before the MutableState, so the layer already holds
                    // the mode by the time the state changes.
                    handle.update(scale);
                    state.setValue(scale);
                } else {
                    NoneScale scale = NoneScale.INSTANCE;
                    // Even when the handle is not ready, a non-null handle still receives the
                    // fallback mode. Only a missing layer or handle leaves the layer untouched,
                    // while the state is set in every case.
                    if (layer != null) {
                        StateHandle current = layer.state;
                        if (current != null) {
                            current.update(scale);
                        }
                    }
                    state.setValue(scale);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Layer layer = this.source;
                MutableState state = this.target;
                StateHandle handle;
                if (layer != null && (handle = layer.state) != null && handle.isReady()) {
                    NoneScale scale = NoneScale.INSTANCE;
                    handle.update(scale);
                    state.setValue(scale);
                } else {
                    InsideScale scale = InsideScale.INSTANCE;
                    if (layer != null) {
                        StateHandle current = layer.state;
                        if (current != null) {
                            current.update(scale);
                        }
                    }
                    state.setValue(scale);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Layer layer = this.source;
                MutableState state = this.target;
                StateHandle handle;
                if (layer != null && (handle = layer.state) != null && handle.isReady()) {
                    InsideScale scale = InsideScale.INSTANCE;
                    handle.update(scale);
                    state.setValue(scale);
                } else {
                    CropScale scale = CropScale.INSTANCE;
                    if (layer != null) {
                        StateHandle current = layer.state;
                        if (current != null) {
                            current.update(scale);
                        }
                    }
                    state.setValue(scale);
                }
                return Unit.INSTANCE;
            }
            // Kinds 3 and up, and negative kinds, land here.
            default: {
                Layer layer = this.source;
                MutableState state = this.target;
                StateHandle handle;
                if (layer != null && (handle = layer.state) != null && handle.isReady()) {
                    CropScale scale = CropScale.INSTANCE;
                    handle.update(scale);
                    state.setValue(scale);
                } else {
                    FillBoundsScale scale = FillBoundsScale.INSTANCE;
                    if (layer != null) {
                        StateHandle current = layer.state;
                        if (current != null) {
                            current.update(scale);
                        }
                    }
                    state.setValue(scale);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
