/*
 * Reacts to a view attaching to or leaving a window, choosing behaviour by kind and casting owner
 * to a different type for each kind. For kind 0 the attach step reads the enabled accessibility
 * services and adds two listeners, and the detach step removes them, so the two callbacks must
 * come in pairs. Kind 1 acts only on detach, disposing a composition unless a tagged pooling
 * container sits above it. Other kinds only unhook this listener and notify owner on detach.
 */
package app.ads

import android.accessibilityservice.AccessibilityServiceInfo
import android.view.View
import com.hd.live.wallpaper.hd.parallax.R

class AttachStateListener(
    val owner: Any,
    val kind: Int
) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(view :View){
        when(kind){
            0->{
                with(owner as AccessibilityBridge) {
                    // The enabled-service list is read once here; later changes arrive only
                    // through the two listeners added next.
                    enabledServices = accessibilityManager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_ALL_MASK)
                    accessibilityManager.addAccessibilityStateChangeListener(accessibilityStateListener)
                    accessibilityManager.addTouchExplorationStateChangeListener(touchExplorationListener)
                }
            }
            else->{}
        }
    }

    override fun onViewDetachedFromWindow(view: View) {
        when (kind) {
            0 -> {
                with(owner as AccessibilityBridge) {
                    // Any queued pendingUpdate is dropped before the listeners go, so nothing
                    // posted earlier runs on handler after detach.
                    handler.removeCallbacks(pendingUpdate)
                    accessibilityManager.removeAccessibilityStateChangeListener(accessibilityStateListener)
                    accessibilityManager.removeTouchExplorationStateChangeListener(touchExplorationListener)
                }
            }
            1 -> {
                val v = owner as ComposeViewBase
                var needsReleasePooling = false
                // A parent tagged as pooling container keeps the composition alive.
                for (p in t4.a_2.h(v)) {
                    if (p !is View) continue
                    if (p.getTag(R.id.is_pooling_container_tag) as? Boolean == true) {
                        needsReleasePooling = true
                        break
                    }
                }
                // Disposal happens only when no View yielded by the walk carried the tag set to
                // true; otherwise the composition is left alive.
                if (!needsReleasePooling) v.disposeComposition()
            }
            else -> {
                // The listener removes itself from this view, so kinds other than 0 and 1 react to
                // one detach only, then pass null to owner's b.
                view.removeOnAttachStateChangeListener(this)
                (owner as zp.e2_2).b(null)
            }
        }
    }

    private fun onAttachedStub(view: View) {}

    private fun onDetachedStub(view: View) {}

}
