/*
 * Declares MediaDataSource as the handled input type and answers create() with a new
 * MediaFetcherFactory built from 0.
 */
package app.compat

import android.media.MediaDataSource
import app.fetch.FetcherFactory
import app.fetch.MediaFetcherFactory
import app.loader.DataSourceFactory
import kotlin.reflect.KClass

class MediaDataSourceProvider : DataSourceFactory {
    override fun create(): FetcherFactory = MediaFetcherFactory(0)

    override fun type(): KClass<*> = MediaDataSource::class
}
