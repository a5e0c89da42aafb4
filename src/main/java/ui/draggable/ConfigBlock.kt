package ui.draggable

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.selectableGroup
import app.api.ApiClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json

/**
 * A callback on one value, by [kind]: kind 22 configures the content API's HTTP client (JSON bodies,
 * and relative paths such as "v1/public/wallpaper/get" resolved against [ApiClient.Urls.base]); kind 20
 * is the tab row's semantics block (marks the row a selectable group); the other kinds are the
 * page-source callback of wallpaper lists that don't refresh their pages by hand (kind 0 and 2),
 * which keeps nothing of the value.
 */
class ConfigBlock(@JvmField val kind: Int = 0) : (Any?) -> Any? {
    /** The editor's config block slot, built with its two callbacks; it keeps neither. */
    @Suppress("UNUSED_PARAMETER")
    constructor(onFirst: () -> Unit, onSecond: () -> Unit) : this(0)

    override fun invoke(value: Any?): Any? {
        if (kind == 22) {
            val config = value as HttpClientConfig<*>
            config.install(ContentNegotiation) {
                json(Json { ignoreUnknownKeys = true; explicitNulls = false })
            }
            config.defaultRequest { url(ApiClient.urls.base()) }
        } else if (kind == 20) {
            (value as SemanticsPropertyReceiver).selectableGroup()
        }
        return Unit
    }
}
