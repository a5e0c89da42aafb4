package viewref

import android.view.View
import java.lang.ref.WeakReference

/** Holds a view weakly, so that a session does not keep a destroyed view alive. */
class WeakViewHolder(view: View?) : WeakReference<View?>(view)
