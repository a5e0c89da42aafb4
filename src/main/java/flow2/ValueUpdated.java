/*
 * Event holding the TrackedValue it reports; the value is fixed at construction.
 */
package flow2;

public final class ValueUpdated implements ValueEvent {
   public final TrackedValue value;

   public ValueUpdated(TrackedValue value) {
      this.value = value;
   }

   public final TrackedValue getValue() {
      return this.value;
   }
}
