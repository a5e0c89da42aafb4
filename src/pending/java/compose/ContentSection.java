/*
 * Composable lambda that holds every argument of one ContentScreens.contentSection call and
 * repeats that call when invoked with a Composer, returning Unit. The Composer is the only input
 * taken at call time; everything else was fixed at construction.
 */
package compose;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;


import java.util.List;

import kotlin.Unit;

import listing.ListState;

import runtime.ChangedFlags;
import androidx.compose.runtime.Composer;
public final class ContentSection implements Function2 {
   public final String title;
   public final boolean enabled;
   public final List theme;
   public final ListState items;
   public final Function1 onSelect;
   public final Function0 header;
   public final Function0 footer;
   /**
    * Despite its name, this holds the original caller's changed bitmask. invoke sets bit 0 before
    * passing it to ChangedFlags.update, so 6 becomes 7 and 7 stays 7.
    */
   private final int content;

   public ContentSection(
      String title,
      boolean enabled,
      List theme,
      ListState items,
      Function1 onSelect,
      Function0 header,
      Function0 footer,
      int content
   ) {
      this.title = title;
      this.enabled = enabled;
      this.theme = theme;
      this.items = items;
      this.onSelect = onSelect;
      this.header = header;
      this.footer = footer;
      this.content = content;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      // changedArg is ignored. The flags passed on are derived from the caller's captured flags
      // with the force bit set.
      int changed = ChangedFlags.update(content | 1);
      ContentScreens.contentSection(title, enabled, theme, items, onSelect, header, footer, composer, changed);
      return Unit.INSTANCE;
   }
}
