package app.wallpaper9

import app.lifecycle.SessionTracker

/** [SessionTracker.hasUserInteracted], as the ad debugger entries set it. */
internal var SessionTracker.userInteracted: Boolean
    get() = hasUserInteracted
    set(value) {
        hasUserInteracted = value
    }
