package app.status

/** How a group's wallpapers load: the state of an image request (see loading.LoadStatus). */
typealias LoadStatus = loading.LoadStatus
