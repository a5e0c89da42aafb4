package appbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import androidx.lifecycle.g0_2;

/** Ends the fade-in that g0_2 kind 14 starts on its ActionModeHost: full alpha, animator dropped. */
public final class FadeInListener extends AnimatorListenerAdapter {
  public final g0_2 owner;

  public final int kind;

  public FadeInListener(g0_2 owner, int kind) {
    this.owner = owner;
    this.kind = kind;
  }

  @Override
  public void onAnimationStart(Animator animation) {
    ((ActionModeHost) owner.c).contextView.setVisibility(0);
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    ActionModeHost host = (ActionModeHost) owner.c;
    host.contextView.setAlpha(1.0f);
    host.fadeAnimator.setListener(null);
    host.fadeAnimator = null;
  }
}
