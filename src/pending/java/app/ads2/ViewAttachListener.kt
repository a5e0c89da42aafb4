/*
 * Runs attach and detach work for several unrelated owners, choosing by kind which type target is
 * cast to. On detach, most kinds remove what the owner registered: banner auto-refresh, component
 * callbacks, touch exploration listeners or global layout listeners. Kinds 5 and 6 also unregister
 * this listener after their first detach.
 */
package app.ads2

import android.view.View
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior
import com.google.android.material.behavior.HideViewOnScrollBehavior
import i2.f_2
import p.d0_2
import p.g_2
import ads.BannerAdContainer
import ze.n_2

/**
 * Attach-state listener shared by several owners; [kind] selects which owner [target] is
 * and what happens on attach and detach.
 */
class ViewAttachListener(
    val target: Any,
    val kind: Int
) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(v: View) {
        when (kind) {
            0 -> {
                val ad = target as BannerAdView
                ad.adView.startAutoRefresh()
            }
            // Kinds 1, 2, 3, 5 and 6 act only on detach.
            1, 2, 3, 5, 6 -> {}
            4 -> {
                val img = target as f_2
                val context = v.context.applicationContext
                // img.d records whether img.e is registered, so repeated attaches register it once
                // and detach unregisters it only if it is registered.
                if (!img.d) {
                    context.registerComponentCallbacks(img.e)
                    img.d = true
                }
            }
            else -> {
                val view = target as n_2
                if (view.v != null) {
                    val manager = view.u
                    // The listener is added only while the view is still attached, matching the
                    // removal on detach.
                    if (manager != null && view.isAttachedToWindow) {
                        manager.addTouchExplorationStateChangeListener(view.v)
                    }
                }
            }
        }
    }

    override fun onViewDetachedFromWindow(v: View) {
        when (kind) {
            0 -> {
                val ad = target as BannerAdView
                ad.adView.stopAutoRefresh()
                // Clearing the flag means the first display after reattaching does not count as an
                // impression in BannerAdListener.
                ad.hasBeenDisplayed = false
            }
            1 -> {
                val container = target as BannerAdContainer
                container.hasBeenDisplayed = false
            }
            2 -> {
                val behavior = target as HideBottomViewOnScrollBehavior<*>
                val listener = behavior.h
                if (listener != null) {
                    val manager = behavior.g
                    if (manager != null) {
                        manager.removeTouchExplorationStateChangeListener(listener)
                        // Nulling the field after removal makes a second detach a no-op.
                        behavior.h = null
                    }
                }
            }
            3 -> {
                val behavior = target as HideViewOnScrollBehavior<*>
                val listener = behavior.c
                if (listener != null) {
                    val manager = behavior.b
                    if (manager != null) {
                        manager.removeTouchExplorationStateChangeListener(listener)
                        behavior.c = null
                    }
                }
            }
            4 -> {
                val img = target as f_2
                val context = v.context.applicationContext
                if (img.d) {
                    context.unregisterComponentCallbacks(img.e)
                    img.d = false
                }
            }
            5 -> {
                val pager = target as g_2
                if (pager.y != null) {
                    // A ViewTreeObserver that is no longer alive throws on listener removal, so
                    // the view's current observer is taken first.
                    if (!pager.y.isAlive) {
                        pager.y = v.viewTreeObserver
                    }
                    pager.y.removeGlobalOnLayoutListener(pager.j)
                }
                // Removing itself means this cleanup runs on the first detach only.
                v.removeOnAttachStateChangeListener(this)
            }
            6 -> {
                val viewPager = target as d0_2
                // Same handling as kind 5, applied to d0_2's fields.
                if (viewPager.p_3 != null) {
                    if (!viewPager.p_3.isAlive) {
                        viewPager.p_3 = v.viewTreeObserver
                    }
                    viewPager.p_3.removeGlobalOnLayoutListener(viewPager.j)
                }
                v.removeOnAttachStateChangeListener(this)
            }
            else -> {
                // Any kind above 6 or below 0 is treated as n_2 and removes the listener added on
                // attach, without checking attachment.
                val view = target as n_2
                if (view.v != null) {
                    val manager = view.u
                    if (manager != null) {
                        manager.removeTouchExplorationStateChangeListener(view.v)
                    }
                }
            }
        }
    }
}
