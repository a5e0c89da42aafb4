package viewcompat;

import android.view.View;
import java.util.WeakHashMap;

/** Hands out one AnimatorHolder per view. */
public final class ViewSupport {
  public static WeakHashMap<View, AnimatorHolder> animatorCache = new WeakHashMap<>();

  private ViewSupport() {}

  public static AnimatorHolder animate(View view) {
    AnimatorHolder holder = animatorCache.get(view);
    if (holder == null) {
      holder = new AnimatorHolder(view);
      animatorCache.put(view, holder);
    }
    return holder;
  }
}
