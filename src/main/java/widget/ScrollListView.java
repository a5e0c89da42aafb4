package widget;

import android.content.Context;
import android.widget.ListView;

/** A ListView that autoscroll.EdgeScroller scrolls in code (ListView.scrollListBy). */
public class ScrollListView extends ListView {
  public ScrollListView(Context context) {
    super(context);
  }
}
