package app.ads.nav

import androidx.navigation.NavDestination
import android.os.Bundle

class DestinationMatch(
    val destination: NavDestination,
    val arguments: Bundle?,
    val isExact: Boolean,
    val matchedSegments: Int,
    val hasAction: Boolean,
) : Comparable<app.ads.nav.DestinationMatch> {
    /**
     * Positive means this match ranks higher, so the best of several matches is the maximum.
     */
    override operator fun compareTo(other: app.ads.nav.DestinationMatch): Int = compareMatch(other)

    /**
     * Compares this DestinationMatch for match with another DestinationMatch. This is determined (in order):
     * <ol>
     * <li>Exact match of the deep link request
     * <li>The number of matching path segments
     * <li>The number of matching arguments
     * <li>If an action is present
     * </ol>
     * @param other The DestinationMatch to compare to
     * @return 1 if this DestinationMatch is a better match, 0 if both DestinationMatch are equal, and -1 if the other DestinationMatch is a better match.
     */
    fun compareMatch(other: app.ads.nav.DestinationMatch): Int {
        if (isExact && !other.isExact) {
            return 1
        } else if (!isExact && other.isExact) {
            return -1
        }

        // Then check to see if one contains more matching path segments
        val segmentDifference = matchedSegments - other.matchedSegments
        // Segment count outranks arguments: 3 matched segments beat 2 even when the other match
        // carries more arguments.
        if (segmentDifference > 0) {
            return 1
        } else if (segmentDifference < 0) {
            return -1
        }

        // Then check to see if one contains more matching arguments
        if (arguments != null && other.arguments == null) {
            return 1
        } else if (arguments == null && other.arguments != null) {
            return -1
        } else if (arguments != null && other.arguments != null) {
            // Both bundles are present, so more entries wins (3 arguments beat 2). Equal sizes
            // fall through to the action check.
            val sizeDifference = arguments.size() - other.arguments.size()
            if (sizeDifference > 0) {
                return 1
            } else if (sizeDifference < 0) {
                return -1
            }
        }
        // Finally, check to see if one has a more specific action
        return if (hasAction && !other.hasAction) {
            1
        } else if (!hasAction && other.hasAction) {
            -1
        } else {
            0
        }
    }
}
