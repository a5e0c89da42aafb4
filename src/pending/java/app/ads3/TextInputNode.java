/*
 * Modifier node that registers itself on a ViewTransition session while attached and records the
 * latest layout coordinates in observable state. onAttach sets itself as the session's node, and
 * onDetach passes it to session.detach. updateLayout writes the coordinates into layoutState,
 * which holds null until the first layout.
 */
package app.ads3;

import app.ads.InputModifier;

import app.functions.ModifierNodeBase;

import app.model.EditorState;

import androidx.compose.ui.draw.DrawModifier;
import app.session.FocusModifier;

import androidx.compose.ui.layout.LayoutCoordinates;
import app.text.ScrollState;

import check.Assertions;

import androidx.compose.runtime.MutableState;
import runtime.SnapshotKt;

public final class TextInputNode extends ModifierNodeBase implements InputModifier, DrawModifier, FocusModifier {
    public ViewTransition session;
    public ScrollState state;
    public EditorState scope;
    public final MutableState layoutState;

    public TextInputNode(ViewTransition session, ScrollState state, EditorState scope) {
        this.session = session;
        this.state = state;
        this.scope = scope;
        this.layoutState = SnapshotKt.mutableStateOf(null);
    }

    @Override
    public final void onAttach() {
        ViewTransition transition = this.session;
        // Only one node per session is expected; if another is already set, Assertions.check is
        // called with a message before this node takes its place.
        if (transition.node != null) {
            Assertions.check("Expected textInputModifierNode to be null");
        }
        transition.node = this;
    }

    @Override
    public final void onDetach() {
        session.detach(this);
    }

    @Override
    public final void updateLayout(LayoutCoordinates coordinates) {
        this.layoutState.setValue(coordinates);
    }
}
