/*
 * Iterates a HintStep's items and passes each one through its transform as it is returned. hasNext
 * and remove go straight to an iterator taken from source.items at construction, so remove edits
 * that collection when it supports removal.
 */
package http.headers;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class HeadersIterator implements Iterator, KMappedMarker {
   public final HintStep source;
   public final Iterator delegate;

   public HeadersIterator(HintStep source) {
      this.source = source;
      this.delegate = source.items.iterator();
   }

   public boolean hasNext() {
      return this.delegate.hasNext();
   }

   public Object next() {
      return this.source.transform.invoke(this.delegate.next());
   }

   public void remove() {
      this.delegate.remove();
   }
}
