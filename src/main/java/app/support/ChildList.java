/*
 * SourceTracker subclass whose constructor does not store its owner and always uses mode 0.
 */
package app.support;

public final class ChildList extends SourceTracker {
   public ChildList(Object owner) {
      super(0);
   }
}
