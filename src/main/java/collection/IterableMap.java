package collection;

import java.util.LinkedHashMap;
import java.util.WeakHashMap;

/** An insertion-ordered map that may change while it is iterated; iterators lists the live ones. */
public class IterableMap extends LinkedHashMap<Object, Object> {
  public final WeakHashMap<IterableMapIterator, Boolean> iterators = new WeakHashMap<>();
}
