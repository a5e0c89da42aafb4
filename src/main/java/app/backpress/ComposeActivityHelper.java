/*
 * Installs a Compose UI as the activity's content. If the content root's first child is already a
 * ComposeView, that view gets the new content and nothing else changes. Otherwise a new
 * ComposeView is built, and the activity is set as lifecycle, view-model-store and o_2 owner on
 * the decor view wherever none is set yet. The new view is then added with wrap-content sizing.
 */
package app.backpress;

import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;

import androidx.compose.ui.platform.ComposeView;

import com.facebook.appevents.o_2;

import androidx.activity.ComponentActivity;
import x1.d_2;

public abstract class ComposeActivityHelper {
    /**
     * Both dimensions are -2, the platform value for WRAP_CONTENT.
     */
    public static final ViewGroup.LayoutParams WRAP_CONTENT_PARAMS = new ViewGroup.LayoutParams(-2, -2);

    public static void setContent(ComponentActivity activity, kotlin.jvm.functions.Function2 content) {
        ComposeView existingView;
        // An empty content root makes getChildAt return null, and null fails the instanceof test,
        // so a new view is built.
        View childAt = ((ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        if (childAt instanceof ComposeView) {
            existingView = (ComposeView) childAt;
        } else {
            existingView = null;
        }
        // Reuse the compose view already placed in the content root
        if (existingView != null) {
            // Both paths clear the parent composition context before setContent, so reuse and
            // first creation configure the view the same way.
            existingView.setParentCompositionContext(null);
            existingView.setContent(content);
            return;
        }
        ComposeView composeView = new ComposeView(activity);
        composeView.setParentCompositionContext(null);
        composeView.setContent(content);
        View decorView = activity.getWindow().getDecorView();
        // Attach the activity as view tree owner where none is set yet
        if (ViewTreeLifecycleOwner.get(decorView) == null) {
            ViewTreeLifecycleOwner.set(decorView, activity);
        }
        if (ViewTreeViewModelStoreOwner.get(decorView) == null) {
            ViewTreeViewModelStoreOwner.set(decorView, activity);
        }
        if (o_2.B(decorView) == null) {
            o_2.N(decorView, activity);
        }
        // The owners are attached before this call, so they are already on the decor view when the
        // compose view joins the window.
        activity.setContentView(composeView, WRAP_CONTENT_PARAMS);
    }
}
