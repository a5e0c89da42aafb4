/*
 * Holds shared lambdas as properties so the same instances are reused: a list header, two
 * predicates in the shape of Ktor's retry hooks, registration of navigation dependencies, a
 * loading overlay and a snackbar host content.
 */
package app.ui3

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.category.categoryDependencies
import app.collection.collectionDependencies
import app.favorites.favoritesDependencies
import app.feedback.AppSnackbar
import app.feedback.searchDependencies
import app.home.homeDependencies
import app.loading.LoadingIndicator
import app.settings.settingsDependencies
import app.wallpaper.wallpaperDependencies
import app.wallpaper5.previewDependencies
import com.ramcosta.composedestinations.navigation.DependenciesContainerBuilder
import io.ktor.client.network.sockets.ConnectTimeoutException
import io.ktor.client.plugins.HttpRequestTimeoutException
import io.ktor.client.plugins.HttpRetryShouldRetryContext
import io.ktor.client.request.HttpRequest
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import io.ktor.client.utils.unwrapCancellationException
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException

/**
 * retryOnException first unwraps the cause, so a timeout inside a cancellation is still
 * recognised. It returns false for request, connect and socket timeouts and for any cancellation,
 * and true for any other exception. retryOnServerErrors returns true for statuses 500 to 599, so
 * 503 is retried while 499 and 600 are not.
 */
object ContentRouter {
    /** Header text of a lazy list. */
    val header: @Composable LazyItemScope.() -> Unit = {
        val padding = 16.dp
        Text(
            text = stringResource(2131951859),
            modifier = Modifier.padding(start = padding, top = 10.dp, end = padding),
            style = MaterialTheme.typography.titleMedium
        )
    }

    /** Retries on any exception except timeouts and cancellation. */
    val retryOnException: HttpRetryShouldRetryContext.(HttpRequestBuilder, Throwable) -> Boolean = { _, cause ->
        val e = cause.unwrapCancellationException()
        !(e is HttpRequestTimeoutException || e is ConnectTimeoutException || e is SocketTimeoutException ||
            cause is CancellationException)
    }

    /** Retries on 5xx responses. */
    val retryOnServerErrors: HttpRetryShouldRetryContext.(HttpRequest, HttpResponse) -> Boolean = { _, response ->
        val value = response.status.value
        500 <= value && value < 600
    }

    /**
     * Each feature's dependency function is called on the builder in this order. A destination
     * that needs dependencies from a feature not listed here will not get them.
     */
    val navDependencies: @Composable DependenciesContainerBuilder<*>.() -> Unit = {
        homeDependencies()
        categoryDependencies()
        collectionDependencies()
        wallpaperDependencies()
        previewDependencies()
        settingsDependencies()
        searchDependencies()
        favoritesDependencies()
    }

    val loadingOverlay: @Composable AnimatedVisibilityScope.() -> Unit = {
        Box(Modifier.fillMaxSize()) {
            // The box fills the available space, so the indicator is pinned at the top center, 120
            // dp down, whatever size the content has.
            LoadingIndicator(Modifier.align(Alignment.TopCenter).padding(top = 120.dp))
        }
    }

    /**
     * Each snackbar message is shown through AppSnackbar, with null and false as its other two
     * arguments.
     */
    val snackbar: @Composable (SnackbarData) -> Unit = { data ->
        AppSnackbar(data, null, false)
    }
}
