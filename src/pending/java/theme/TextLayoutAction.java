package theme;

import app.di.AnnotatedRange;

import app.di.ClickableLinkAnnotation;

import androidx.compose.ui.text.LinkAnnotation;
import app.di.LinkStyles;

import app.di.UrlLinkAnnotation;

import kotlin.jvm.functions.Function1;

/**
 * Fills in the given link styles for link annotations that have none; mode 0 is the one ThemedText
 * uses.
 */
public final class TextLayoutAction implements Function1 {
   public final int mode;
   public final LinkStyles styles;

   public TextLayoutAction(LinkStyles styles, int mode) {
      this.mode = mode;
      this.styles = styles;
   }

   // Gives links without their own styles the stored styles.
   @Override
   public final Object invoke(Object value) {
      int mode = this.mode;
      AnnotatedRange range = (AnnotatedRange)value;
      switch(mode) {
      case 0: {
         LinkAnnotation annotation = (LinkAnnotation)range.item;
         boolean isUrl = annotation instanceof UrlLinkAnnotation;
         LinkStyles styles = this.styles;
         if(isUrl) {
            UrlLinkAnnotation urlLink = (UrlLinkAnnotation)annotation;
            if(urlLink.styles == null) {
               // A URL link returns here and never reaches the clickable check.
               return AnnotatedRange.copy(range, UrlLinkAnnotation.withStyles(urlLink, styles), 0, 0, 14);
            }
         }

         if(annotation instanceof ClickableLinkAnnotation) {
            ClickableLinkAnnotation clickableLink = (ClickableLinkAnnotation)annotation;
            // Links that already have styles keep them, and the range is returned unchanged.
            if(clickableLink.styles == null) {
               range = AnnotatedRange.copy(range, ClickableLinkAnnotation.withStyles(clickableLink, styles), 0, 0, 14);
            }
         }
         return range;
      }
      default: {
         LinkAnnotation annotation = (LinkAnnotation)range.item;
         boolean isUrl = annotation instanceof UrlLinkAnnotation;
         LinkStyles styles = this.styles;
         if(isUrl) {
            UrlLinkAnnotation urlLink = (UrlLinkAnnotation)annotation;
            if(urlLink.styles == null) {
               return AnnotatedRange.copy(range, UrlLinkAnnotation.withStyles(urlLink, styles), 0, 0, 14);
            }
         }

         if(annotation instanceof ClickableLinkAnnotation) {
            ClickableLinkAnnotation clickableLink = (ClickableLinkAnnotation)annotation;
            if(clickableLink.styles == null) {
               range = AnnotatedRange.copy(range, ClickableLinkAnnotation.withStyles(clickableLink, styles), 0, 0, 14);
            }
         }
         return range;
      }
      }
   }
}
