/*
 * Maps Lifecycle.Event ordinals to case numbers: ON_PAUSE becomes 1, ON_RESUME becomes 2, and
 * every other event stays 0.
 */
package app.inputs;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleEventSwitchMap {
   public static final int[] $SwitchMap$androidx$lifecycle$t_2;

   public LifecycleEventSwitchMap() {
   }

   static {
      int[] map = new int[Lifecycle.Event.values().length];
      // Each assignment is guarded, so a constant missing at run time leaves its slot at 0 instead
      // of failing class loading.
      try {
         map[Lifecycle.Event.ON_PAUSE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         map[Lifecycle.Event.ON_RESUME.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$androidx$lifecycle$t_2 = map;
   }
}
