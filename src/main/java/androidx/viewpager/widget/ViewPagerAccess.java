package androidx.viewpager.widget;

/** Reaches ViewPager's package-private scroll state and populate for g0_2 kind 1 (ViewPager's end-of-scroll step). */
public final class ViewPagerAccess {
  private ViewPagerAccess() {}

  public static void setScrollState(ViewPager pager, int state) {
    pager.setScrollState(state);
  }

  public static void populate(ViewPager pager) {
    pager.populate();
  }
}
