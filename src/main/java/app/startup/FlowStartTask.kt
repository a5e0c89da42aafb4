package app.startup

import android.provider.MediaStore
import androidx.paging.PagingSource
import app.settings2.MediaChangeObserver
import app.wallpaper4.WallpaperFetcher
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch

/**
 * The start step of a paged flow that keeps work running in its own [scope] while it is collected;
 * [kind] 12 is the device gallery: it watches the device's media store in [scope] and, on each
 * change, invalidates the page source held in [ref], so the list loads again. [completion] is the
 * compiled lambda's continuation slot, always null here.
 */
class FlowStartTask(
    private val scope: CoroutineScope,
    private val fetcher: WallpaperFetcher,
    private val ref: Ref.ObjectRef<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    private val kind: Int,
) : suspend (FlowCollector<*>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<*>) {
        when (kind) {
            12 -> scope.launch {
                val resolver = fetcher.favouriteWallpapersRepository.context.contentResolver
                callbackFlow<Any?> {
                    val observer = MediaChangeObserver(this)
                    resolver.registerContentObserver(MediaStore.Files.getContentUri("external"), true, observer)
                    awaitClose { resolver.unregisterContentObserver(observer) }
                }.collect {
                    (ref.element as? PagingSource<*, *>)?.invalidate()
                }
            }
        }
    }
}
