/*
 * Pairs a mutex handle with a subscriber that starts null and can be set later.
 */
package dependency

import cache.CacheRepository
import sync.MutexHandle

data class Dependency(
    val mutex: MutexHandle,
    var subscriber: CacheRepository? = null
)
