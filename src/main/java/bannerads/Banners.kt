package bannerads

import android.content.Context
import android.view.View
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import adconfig.BannerFailed
import adconfig.BannerLoading
import adconfig.BannerReady
import adconfig.BannerState
import ads2.AnalyticsEvent
import androidx.lifecycle.ViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import java.util.concurrent.ConcurrentHashMap

/**
 * The banner ad of a [placement]: its state, and its view once an ad network delivers one. No
 * network in this build serves banners, so loading ends without a banner.
 */
class BannerController(val placement: AnalyticsEvent) {
    private val state = MutableStateFlow<BannerState>(BannerLoading)

    /** The banner's view, once loaded. */
    var view: View? = null
        private set

    fun getState(): StateFlow<BannerState> = state

    /** Asks for the banner; without a network serving banners, it fails. */
    fun load() {
        if (view == null) state.value = BannerFailed
    }
}

/** Keeps the banner of one placement on screen across recompositions, under its saveable [key]. */
class BannerViewModel(context: Context, placement: AnalyticsEvent, private val key: String) : ViewModel() {
    val controller: BannerController? = BannerController(placement)

    init {
        controllers[key] = controller!!
    }

    override fun onCleared() {
        controllers.remove(key)
        super.onCleared()
    }

    companion object {
        /** The controllers of the banners on screen, by their view models' keys. */
        internal val controllers = ConcurrentHashMap<String, BannerController>()
    }
}

/** Loads the banner kept under [key] when its view first shows. */
class BannerEffect(
    private val key: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        BannerViewModel.controllers[key]?.load()
    }
}

private class BannerCall(val visible: Boolean, val controller: BannerController)

private val bannerView: @Composable (BannerCall) -> Unit = { call ->
    val view = call.controller.view
    if (call.visible && view != null) {
        AndroidView(factory = { view }, modifier = Modifier)
    }
}

/** The banner's content in its animated container: the ad's view while it is ready, nothing otherwise. */
class BannerContent(
    private val controller: BannerController,
    private val key: String,
    private val state: State<*>,
) : (AnimatedContentScope, Any?, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: AnimatedContentScope, visible: Any?, composer: Composer, changed: Int) {
        (bannerView as (BannerCall, Composer, Int) -> Unit)(BannerCall(visible == true && state.value == BannerReady, controller), composer, 0)
    }
}
