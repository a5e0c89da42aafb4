package app.data

import app.datasource.CollectionLocalDataSource

/** The wallpaper collections, read from the local database through [dataSource]. */
class CollectionRepository(val dataSource: CollectionLocalDataSource)
