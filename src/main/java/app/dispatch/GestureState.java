package app.dispatch;

import app.state.snapshot.SnapshotTracker;

import runtime.ListState;
import runtime.ComposerHelpers;
import androidx.compose.runtime.MutableState;
/**
 * visibleState and dirty both start false, and every field belongs to one instance.
 */
public final class GestureState {
   public final SnapshotTracker tracker = new SnapshotTracker();
   public final ListState queue = new ListState(0);
   public final MutableState visibleState = ComposerHelpers.mutableStateOf(Boolean.FALSE);
   public boolean dirty;

   /** The targets by index, under the name the target listeners read them by. */
   public final SnapshotTracker getState() {
      return this.tracker;
   }
}
