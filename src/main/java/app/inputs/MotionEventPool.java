/*
 * Turns Android touch events into pooled MotionEventWrapper records. dispatchEvent picks which
 * pointers to report, and enqueuePointer takes a free wrapper, fills in type, position and pointer
 * id, and adds it to pendingEvents. Both static queues get 1024 slots when the class loads, and
 * the free queue starts with 1024 wrappers. Wrappers return to it only if other code puts them
 * back.
 */
package app.inputs;

import android.view.MotionEvent;

import java.util.concurrent.ArrayBlockingQueue;

import wallpapers.fluid.MotionEventWrapper;

public final class MotionEventPool {
   public static final MotionEventPool INSTANCE = new MotionEventPool();
   public static ArrayBlockingQueue<MotionEventWrapper> freeWrappers;
   public static ArrayBlockingQueue<MotionEventWrapper> pendingEvents;

   public final void dispatchEvent(MotionEvent me) {
      int actionCode = me.getActionMasked();
      switch (actionCode) {
         // Pointer down and pointer up each concern a single pointer, so only the one at the
         // action index is queued.
         case 5:
         case 6:
            int activeIndex = me.getActionIndex();
            this.enqueuePointer(me, activeIndex);
            break;
         default:
            int pointerCount = me.getPointerCount();

            // Stops as soon as the pool has no free wrapper left
            for (int i = 0; i < pointerCount && this.enqueuePointer(me, i); i++) {
            }
      }
   }

   public final boolean enqueuePointer(MotionEvent me, int index) {
      TouchEventType touchType;
      switch (me.getActionMasked()) {
         case 0:
            touchType = TouchEventType.EVENT_DOWN;
            break;
         case 1:
            touchType = TouchEventType.EVENT_UP;
            break;
         case 2:
            touchType = TouchEventType.EVENT_MOVE;
            break;
         // Action 3, MotionEvent's ACTION_CANCEL, is reported as EVENT_UP.
         case 3:
            touchType = TouchEventType.EVENT_UP;
            break;
         case 4:
         // Unmapped actions such as 4 give no type, so no wrapper is taken and false is returned,
         // which ends dispatchEvent's loop at once.
         default:
            touchType = null;
            break;
         case 5:
            touchType = TouchEventType.EVENT_POINTER_DOWN;
            break;
         case 6:
            touchType = TouchEventType.EVENT_POINTER_UP;
      }

      boolean queued;
      label38: {
         MotionEventWrapper wrapper;
         if (touchType == null) {
            wrapper = null;
         } else {
            // poll returns null when the pool is empty, which makes this call return false.
            wrapper = (MotionEventWrapper) this.freeWrappers.poll();
         }

         if (wrapper != null) {
            wrapper.setType(touchType.code);
            wrapper.setPosX(me.getX(index));
            wrapper.setPosY(me.getY(index));
            wrapper.setID(me.getPointerId(index));
            // add throws IllegalStateException if pendingEvents is already full.
            this.pendingEvents.add(wrapper);
            queued = true;
            break label38;
         }

         queued = false;
      }

      return queued;
   }


   static {
      ArrayBlockingQueue<MotionEventWrapper> queue = new ArrayBlockingQueue<>(1024);
      INSTANCE.freeWrappers = queue;
      queue = new ArrayBlockingQueue<>(1024);
      INSTANCE.pendingEvents = queue;
      // Pre-fills the pool with reusable wrappers
      for(int i = 0; i < 1024; ++i) {
         INSTANCE.freeWrappers.add(new MotionEventWrapper());
      }
   }
}
