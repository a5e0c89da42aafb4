@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.helpers

import com.facebook.AccessToken
import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import java.util.Locale

/**
 * The Graph API request that uploads a screen's view [tree] for codeless event setup:
 * a POST to "<appId>/app_indexing" with the tree, the app version and this device's session id.
 */
fun createIndexingRequest(tree: String?, accessToken: AccessToken?, appId: String?): GraphRequest {
    val request = GraphRequest.newPostRequest(accessToken, String.format(Locale.US, "%s/app_indexing", appId), null, null)
    val parameters = request.parameters
    parameters.putString("tree", tree)
    val context = FacebookSdk.getApplicationContext()
    // A failed package lookup only leaves the version empty.
    val versionName = try {
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    } catch (e: Exception) {
        ""
    }
    parameters.putString("app_version", versionName)
    parameters.putString("platform", "android")
    parameters.putString("request_type", "app_indexing")
    parameters.putString("device_session_id", com.facebook.appevents.codeless.CodelessManager.getCurrentDeviceSessionID())
    request.parameters = parameters
    return request
}
