/*
 * Base for trackers that keep a list of children and search nested source info for a value.
 * containsSource walks BoxMeasurePolicy.sources depth first, matching ValueSource entries with
 * equals and recursing into nested BoxMeasurePolicy entries.
 */
package app.support;

import coroutines2.Bootstrap;

import runtime.BoxMeasurePolicy;
import runtime.ValueSource;

import java.util.ArrayList;

public abstract class SourceTracker {
   public final ArrayList children;

   public SourceTracker(int mode) {
      // Each mode creates an empty list, so mode does not change the initial state.
      switch(mode) {
         case 1:
            this.children = new ArrayList();
            return;
         default:
            this.children = new ArrayList();
      }
   }

   public void addDefaultChild() {
      Bootstrap child = Bootstrap.INSTANCE;
      ArrayList children = this.children;
      children.add(child);
   }

   public boolean containsSource(BoxMeasurePolicy sourceInfo, Object obj) {
      ArrayList sources = sourceInfo.sources;
      if(sources == null) {
         // A null source list counts as a match, so a node with no recorded sources contains any
         // value.
         return true;
      } else {
         int size = sources.size();

         for(int index = 0; index < size; ++index) {
            Object source = sources.get(index);
            if(source instanceof ValueSource) {
               if(!source.equals(obj)) {
                  continue;
               }
            } else {
               if(!(source instanceof BoxMeasurePolicy)) {
                  // An entry that is neither a ValueSource nor a BoxMeasurePolicy ends the search
                  // with an IllegalStateException that names the entry.
                  throw new IllegalStateException(ValueUtils.concatObject(source, "Unexpected child source info "));
               }

               if(!this.containsSource((BoxMeasurePolicy) source, obj)) {
                  continue;
               }
            }

            return true;
         }

         return false;
      }
   }

   /**
    * Does nothing in the base class.
    */
   public void visitSource(BoxMeasurePolicy sourceInfo, Object obj) {
   }
}
