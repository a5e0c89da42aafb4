package viewcompat;

import android.animation.Animator;
import android.view.View;
import android.view.ViewPropertyAnimator;

/** A view's property animation (View.animate()) kept so it can be cancelled. */
public final class AnimatorHolder {
  public final View view;

  private final ViewPropertyAnimator animator;

  public AnimatorHolder(View view) {
    this.view = view;
    this.animator = view.animate();
  }

  public AnimatorHolder alpha(float value) {
    animator.alpha(value);
    return this;
  }

  public AnimatorHolder setListener(Animator.AnimatorListener listener) {
    animator.setListener(listener);
    return this;
  }

  public void cancel() {
    animator.cancel();
  }
}
