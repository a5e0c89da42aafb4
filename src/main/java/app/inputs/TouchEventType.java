/*
 * Touch kinds whose code MotionEventPool copies into each wrapper's type; the codes follow
 * MotionEvent's masked action numbers.
 */
package app.inputs;

import scheduling.Scheduler;

public enum TouchEventType {
   EVENT_DOWN(0),
   EVENT_MOVE(2),
   EVENT_POINTER_DOWN(5),
   EVENT_POINTER_UP(6),
   EVENT_UP(1);
   public static final Scheduler LOOKUP = new Scheduler(22);
   public final int code;


   TouchEventType(int code) {
      this.code = code;
   }
}
