/*
 * Wraps one content call as a two-argument function object. The constructor fixes a selector id, a
 * target and a flags value. Each invoke casts its first argument to Composer, then switches on id
 * to call one content function with the target and the stored flags ORed with 1 and passed through
 * ComposerHelpers.updateChangedFlags. All three fields are final, so every invoke on one instance
 * takes the same branch with the same flags.
 */
package app.events;
import kotlin.jvm.functions.Function2;

import app.functions.ContentParams;

import app.holder.ChannelFactory;

import app.layout2.LayoutScreen;

import app.util4.AppUtils;

import collection.CollectionScreen;


import icons.IconResources;

import panel.PanelScreen;

import androidx.compose.runtime.Composer;
import runtime.ComposerHelpers;

import screen.ScreenController;

import section.SectionScreen;

import kotlin.Unit;

import utils.MathUtils;

import views.ViewScreen;

/**
 * Dispatches to one of several content functions chosen by id. Any id outside 0–7 expects a
 * ContentParams target instead of a ScreenController.
 */
public final class DispatchingInvoker implements Function2 {
   /**
    * Only 0 through 7 select the ScreenController branches; every other value, negatives included,
    * falls through to the default branch.
    */
   public final int id;
   /**
    * The type is not checked here; a target of the wrong type fails with ClassCastException only
    * when invoke casts it.
    */
   public final Object target;
   public final int changed;

   /**
    * The parameter order (target, changed, id) differs from the field order, so callers must pass
    * the id last.
    */
   public DispatchingInvoker(Object target, int changed, int id) {
      this.id = id;
      this.target = target;
      this.changed = changed;
   }

   /**
    * The changedFlags argument is ignored; the flags stored at construction are used.
    */
   @Override
   public final Object invoke(Object composer, Object changedFlags) {
      // The composer argument is cast the same way in every branch, so any argument that is not a
      // Composer throws ClassCastException.
      switch(this.id) {
         case 0:
            // Each call sets bit 1 on the stored flags before updateChangedFlags, e.g. stored 6
            // becomes 7.
            ChannelFactory.ChannelContent((ScreenController)this.target, (Composer)composer, ComposerHelpers.updateChangedFlags(this.changed | 1));
            return Unit.INSTANCE;
         case 1:
            IconResources.IconContent((ScreenController)this.target, (Composer)composer, ComposerHelpers.updateChangedFlags(this.changed | 1));
            return Unit.INSTANCE;
         case 2:
            CollectionScreen.CollectionContent((ScreenController)this.target, (Composer)composer, ComposerHelpers.updateChangedFlags(this.changed | 1));
            return Unit.INSTANCE;
         case 3:
            SectionScreen.SectionContent((ScreenController)this.target, (Composer)composer, ComposerHelpers.updateChangedFlags(this.changed | 1));
            return Unit.INSTANCE;
         case 4:
            PanelScreen.PanelContent((ScreenController)this.target, (Composer)composer, ComposerHelpers.updateChangedFlags(this.changed | 1));
            return Unit.INSTANCE;
         case 5:
            MathUtils.MathContent((ScreenController)this.target, (Composer)composer, ComposerHelpers.updateChangedFlags(this.changed | 1));
            return Unit.INSTANCE;
         case 6:
            AppUtils.AppContent((ScreenController)this.target, (Composer)composer, ComposerHelpers.updateChangedFlags(this.changed | 1));
            return Unit.INSTANCE;
         case 7:
            ViewScreen.ViewContent((ScreenController)this.target, (Composer)composer, ComposerHelpers.updateChangedFlags(this.changed | 1));
            return Unit.INSTANCE;
         default:
            // For example, id 8 or -1 reaches this branch, and the target must then be a
            // ContentParams.
            LayoutScreen.LayoutContent((ContentParams)this.target, (Composer)composer, ComposerHelpers.updateChangedFlags(this.changed | 1));
            return Unit.INSTANCE;
      }
   }
}
