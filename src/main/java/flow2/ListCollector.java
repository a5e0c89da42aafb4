/*
 * Tracks which events are still open and publishes whether any remain. Each collected ChannelItem
 * adds or removes an entry in the shared list, and afterwards the MutableState is set to whether
 * the list is non-empty. mode picks the event family: 0 for started, stopped and cancelled; 1 for
 * selected and deselected; any other value for shown and dismissed.
 */
package flow2;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;

import androidx.compose.runtime.MutableState;
public final class ListCollector implements FlowCollector {
   public final ArrayList items;
   public final MutableState state;
   public final int mode;

   public ListCollector(ArrayList items, MutableState state, int mode) {
      this.mode = mode;
      this.items = items;
      this.state = state;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      ArrayList list;
      boolean hasItems;
      switch(this.mode) {
      case 0: {
         ChannelItem event = (ChannelItem)value;
         list = this.items;
         if (event instanceof ItemStarted) {
            list.add(event);
         } else if (event instanceof ItemStopped) {
            // remove matches by equals and drops only the first equal entry. An item added twice
            // needs two removals before the state turns false, and removing an item that is absent
            // changes nothing.
            list.remove(((ItemStopped)event).item);
         } else if (event instanceof ItemCancelled) {
            list.remove(((ItemCancelled)event).item);
         }

         // Events of other types leave the list alone, but the state is still written.
         hasItems = list.isEmpty() ^ true;
         this.state.setValue(Boolean.valueOf(hasItems));
         return Unit.INSTANCE;
      }
      case 1: {
         ChannelItem event = (ChannelItem)value;
         list = this.items;
         // Example: selecting A, selecting B, then deselecting A leaves [B] and writes true.
         // Deselecting B then empties the list and writes false.
         if (event instanceof ItemSelected) {
            list.add(event);
         } else if (event instanceof ItemDeselected) {
            list.remove(((ItemDeselected)event).item);
         }

         hasItems = list.isEmpty() ^ true;
         this.state.setValue(Boolean.valueOf(hasItems));
         return Unit.INSTANCE;
      }
      default: {
         ChannelItem event = (ChannelItem)value;
         list = this.items;
         if (event instanceof ItemShown) {
            list.add(event);
         } else if (event instanceof ItemDismissed) {
            list.remove(((ItemDismissed)event).item);
         }

         hasItems = list.isEmpty() ^ true;
         this.state.setValue(Boolean.valueOf(hasItems));
         return Unit.INSTANCE;
      }
      }
   }
}
