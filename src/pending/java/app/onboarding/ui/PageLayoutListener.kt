/*
 * Handles one callback whose behaviour is fixed by kind. For kind 1, the argument is a
 * LazyListScope, and four list items are added, each a SectionContent numbered 1 to 4 that shares
 * this tracker. For kind 0, kind 2 and any other value, the argument is LayoutCoordinates: it is
 * converted with ComposeUtils.boundsOf and pushed into tracker.bounds. The shared tracker links
 * the section items to the measured bounds.
 */
package app.onboarding.ui

import composable.ComposableLambda

import app.lazylist.LazyListScope

import measure.LayoutCoordinates

import sections.SectionContent

import tracking.BoundsTracker
import tracking.bounds

import app.ui.ComposeUtils

/**
 * Stores measured layout bounds in the [tracker], or, for [kind] 1, adds the list sections.
 */
class PageLayoutListener(
    @JvmField val tracker: BoundsTracker,
    @JvmField val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // A value that is not LayoutCoordinates fails this cast with ClassCastException.
                // Branches 0, 2 and else run identical code.
                val coordinates = value as LayoutCoordinates
                val bounds = ComposeUtils.boundsOf(coordinates)
                this.tracker.bounds.update(bounds)
            }
            1 -> {
                val scope = value as LazyListScope
                val tracker = this.tracker
                // Sections are added in call order, 1 to 4. Each is wrapped in a ComposableLambda
                // with its own fixed key and the same tracker.
                val first = SectionContent(tracker, 1)
                scope.item(content = ComposableLambda(-197468665, first, true) as @androidx.compose.runtime.Composable androidx.compose.foundation.lazy.LazyItemScope.() -> Unit)
                val second = SectionContent(tracker, 2)
                scope.item(content = ComposableLambda(276059440, second, true) as @androidx.compose.runtime.Composable androidx.compose.foundation.lazy.LazyItemScope.() -> Unit)
                val third = SectionContent(tracker, 3)
                scope.item(content = ComposableLambda(1458292175, third, true) as @androidx.compose.runtime.Composable androidx.compose.foundation.lazy.LazyItemScope.() -> Unit)
                val fourth = SectionContent(tracker, 4)
                scope.item(content = ComposableLambda(-1654442386, fourth, true) as @androidx.compose.runtime.Composable androidx.compose.foundation.lazy.LazyItemScope.() -> Unit)
            }
            2 -> {
                val coordinates = value as LayoutCoordinates
                val bounds = ComposeUtils.boundsOf(coordinates)
                this.tracker.bounds.update(bounds)
            }
            else -> {
                val coordinates = value as LayoutCoordinates
                val bounds = ComposeUtils.boundsOf(coordinates)
                this.tracker.bounds.update(bounds)
            }
        }
    }
}
