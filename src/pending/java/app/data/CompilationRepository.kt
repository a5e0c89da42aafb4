package app.data

import app.datasource.CompilationLocalDataSource

/** The wallpaper compilations, read from the local database through [dataSource]. */
class CompilationRepository(val dataSource: CompilationLocalDataSource)
