package home

import content.HomeContent
import content.HomeSection
import kotlinx.coroutines.CoroutineScope
import storage.StorageAccessStatus
import kotlin.coroutines.Continuation

/** The remote config switches the home screen's buttons read. */
interface HomeRemoteConfig {
    fun isListButtonInterstitialEnabled(): Boolean

    fun isCompilationCardInterstitialEnabled(): Boolean
}

/** A click on the home list's button. */
class ListButtonClick(@JvmField val remoteConfig: HomeRemoteConfig)

/** Handles clicks on the home catalog's cards. */
class CardClickHandler(@JvmField val remoteConfig: HomeRemoteConfig)

/** The app's access to the device's images. */
interface StoragePermissions {
    /** The access known now, without asking. */
    fun currentAccess(): StorageAccessStatus

    /** Checks the access again (may ask the system). */
    suspend fun checkAccess(): StorageAccessStatus
}

/** Loads the home screen's content. */
fun interface HomeContentLoader {
    suspend fun load(): HomeContent
}

/** The home screen's model: its storage access and its content loader. */
open class HomeScreenModel(@JvmField val storagePermissions: StoragePermissions, @JvmField val contentLoader: HomeContentLoader)

/** Opens a home [section]; [kind] tells which button asked (0 all 3D, 1 all parallax, 2 all video, 3 special compilation). */
data class OpenSectionAction(val section: HomeSection, val kind: Int)

/** Loads the home content with [loader]. */
class LoadContentTask(private val loader: HomeContentLoader, completion: Continuation<*>?) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = loader.load()
}

/** Puts the [loaded] content into the home screen's state. */
data class ContentStateUpdate(val loaded: HomeContent, val completion: Continuation<*>?, val kind: Int)
