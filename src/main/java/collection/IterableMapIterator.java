package collection;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

/** Walks the entries an IterableMap held when the iterator was made, so changes meanwhile do not break it. */
public class IterableMapIterator implements Iterator<Map.Entry<Object, Object>> {
  private final Iterator<Map.Entry<Object, Object>> entries;

  public IterableMapIterator(IterableMap map) {
    this.entries = new ArrayList<>(map.entrySet()).iterator();
  }

  @Override
  public boolean hasNext() {
    return entries.hasNext();
  }

  @Override
  public Map.Entry<Object, Object> next() {
    return entries.next();
  }
}
