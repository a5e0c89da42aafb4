package app.dispatch;

import runtime.Composer;
import runtime.ComposerHelpers;

import core.Unit;

import functions.Callback;
import functions.Function1;
import functions.Function2;

import lambdas.ComposableLambda;

import app.ui.common.CommonUtils;

public final class MenuActionInvoker implements Function2 {
   public final boolean isEnabled;
   public final GestureState layoutNode;
   public final Function1 onAction;
   public final Callback onDismiss;
   public final ComposableLambda anchor;
   public final int flagsKey;
   public final int mode;

   public MenuActionInvoker(boolean isEnabled, GestureState layoutNode, Function1 onAction, Callback onDismiss, ComposableLambda anchor, int flagsKey, int mode) {
      this.isEnabled = isEnabled;
      this.layoutNode = layoutNode;
      this.onAction = onAction;
      this.onDismiss = onDismiss;
      this.anchor = anchor;
      this.flagsKey = flagsKey;
      this.mode = mode;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // changedArg must be an Integer or the cast below throws, but its value is otherwise
      // ignored.
      Composer composer = (Composer) composerArg;
      ((Integer) changedArg).intValue();
      // Uses the stored flagsKey rather than the caller's flags, with the lowest bit always forced
      // on before the update.
      int flags = this.flagsKey | 1;
      int updatedFlags = ComposerHelpers.updateChangedFlags(flags);
      CommonUtils.StatefulPanel(isEnabled,layoutNode,onAction,onDismiss,anchor,composer,updatedFlags,mode);
      return Unit.INSTANCE;
   }
}
