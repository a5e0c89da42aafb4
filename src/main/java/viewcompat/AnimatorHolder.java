package viewcompat;

import android.animation.Animator;
import android.view.View;
import java.lang.ref.WeakReference;

/** A view's property animation (View.animate()) kept so it can be cancelled; the view is held weakly. */
public final class AnimatorHolder {
  public final WeakReference<View> view;

  public AnimatorHolder(View view) {
    this.view = new WeakReference<>(view);
  }

  public AnimatorHolder alpha(float value) {
    View v = view.get();
    if (v != null) {
      v.animate().alpha(value);
    }
    return this;
  }

  public AnimatorHolder setListener(Animator.AnimatorListener listener) {
    View v = view.get();
    if (v != null) {
      v.animate().setListener(listener);
    }
    return this;
  }

  public void cancel() {
    View v = view.get();
    if (v != null) {
      v.animate().cancel();
    }
  }
}
