/*
 * Supplier whose result depends on kind: kind 0 returns the value of the first element read as a
 * Segment, while any other kind trims the list. On an empty list, kind 0 throws and the trim
 * returns EmptyList.
 */
package serialization;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;



import java.util.ArrayList;


import parts.Segment;

public final class TextSupplier implements Function0 {
   public final int kind;
   public final ArrayList text;

   public TextSupplier(ArrayList text, int kind) {
      this.kind = kind;
      this.text = text;
   }

   @Override
   public final Object invoke() {
      switch (kind) {
         case 0:
            return ((Segment) this.text.get(0)).value();
         // For example, ["", "a", ""] gives subList(1, 2) = ["a"]. A lone [""] keeps start 0
         // because size is 1 and ends at 0, so it yields an empty view.
         default:
            // Drops an empty first and an empty last entry.
            return this.text.isEmpty() ? EmptyList.INSTANCE
                  : this.text.subList(((CharSequence) CollectionsKt.first(this.text)).length() == 0 && this.text.size() > 1 ? 1 : 0,
                  ((CharSequence) CollectionsKt.last(this.text)).length() == 0 ? CollectionsKt.getLastIndex(this.text) : 1 + CollectionsKt.getLastIndex(this.text));
      }
   }
}
