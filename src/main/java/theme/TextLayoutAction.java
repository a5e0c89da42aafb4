/*
 * Maps one annotation range of an annotated string, filling in link styles. ThemedText builds it
 * with mode 0 and hands it to the builder's mapAnnotations, so each link range comes back carrying
 * the remembered link styles unless it already had its own. The mode field picks a branch, but
 * both branches take identical steps.
 */
package theme;

import androidx.compose.ui.text.AnnotatedString;


import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.TextLinkStyles;


import kotlin.jvm.functions.Function1;

public final class TextLayoutAction implements Function1 {
   public final int mode;
   public final TextLinkStyles styles;

   public TextLayoutAction(TextLinkStyles styles, int mode) {
      this.mode = mode;
      this.styles = styles;
   }

   // Gives links without their own styles the stored styles.
   @Override
   public final Object invoke(Object value) {
      int mode = this.mode;
      // The range item is cast to LinkAnnotation, so a range holding any other annotation type
      // throws ClassCastException.
      AnnotatedString.Range range = (AnnotatedString.Range)value;
      switch(mode) {
      case 0: {
         LinkAnnotation annotation = (LinkAnnotation)range.getItem();
         boolean isUrl = annotation instanceof LinkAnnotation.Url;
         TextLinkStyles styles = this.styles;
         if(isUrl) {
            LinkAnnotation.Url urlLink = (LinkAnnotation.Url)annotation;
            if(urlLink.getStyles() == null) {
               // A Url link without styles returns at once as a copy that uses the stored styles
               // and keeps the url, listener, start, end and tag. A Url link cannot also be
               // Clickable, so skipping the next check loses nothing.
               return range.copy(urlLink.copy(urlLink.getUrl(), styles, urlLink.getLinkInteractionListener()), range.getStart(), range.getEnd(), range.getTag());
            }
         }

         if(annotation instanceof LinkAnnotation.Clickable) {
            LinkAnnotation.Clickable clickableLink = (LinkAnnotation.Clickable)annotation;
            if(clickableLink.getStyles() == null) {
               // Clickable links keep their tag and listener. Ranges that already have styles, or
               // hold another link type, are returned untouched as the same object.
               range = range.copy(clickableLink.copy(clickableLink.getTag(), styles, clickableLink.getLinkInteractionListener()), range.getStart(), range.getEnd(), range.getTag());
            }
         }
         return range;
      }
      default: {
         LinkAnnotation annotation = (LinkAnnotation)range.getItem();
         boolean isUrl = annotation instanceof LinkAnnotation.Url;
         TextLinkStyles styles = this.styles;
         if(isUrl) {
            LinkAnnotation.Url urlLink = (LinkAnnotation.Url)annotation;
            if(urlLink.getStyles() == null) {
               return range.copy(urlLink.copy(urlLink.getUrl(), styles, urlLink.getLinkInteractionListener()), range.getStart(), range.getEnd(), range.getTag());
            }
         }

         if(annotation instanceof LinkAnnotation.Clickable) {
            LinkAnnotation.Clickable clickableLink = (LinkAnnotation.Clickable)annotation;
            if(clickableLink.getStyles() == null) {
               range = range.copy(clickableLink.copy(clickableLink.getTag(), styles, clickableLink.getLinkInteractionListener()), range.getStart(), range.getEnd(), range.getTag());
            }
         }
         return range;
      }
      }
   }
}
