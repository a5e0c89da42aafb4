package we

import android.net.Uri
import com.facebook.Profile
import com.facebook.internal.Utility
import org.json.JSONObject

/**
 * Answers of the SDK's cached "me" request, by [kind]: 8 makes the signed-in user the current profile
 * (id, names, link); a failure leaves the profile as it is.
 */
class f_2(private val kind: Int) : Utility.GraphMeRequestWithCacheCallback {
    override fun onSuccess(userInfo: JSONObject?) {
        if (kind != 8 || userInfo == null) return
        val id = userInfo.optString("id").takeIf { it.isNotEmpty() } ?: return
        val link = userInfo.optString("link").takeIf { it.isNotEmpty() }?.let { Uri.parse(it) }
        Profile.setCurrentProfile(
            Profile(
                id,
                userInfo.optString("first_name").takeIf { it.isNotEmpty() },
                userInfo.optString("middle_name").takeIf { it.isNotEmpty() },
                userInfo.optString("last_name").takeIf { it.isNotEmpty() },
                userInfo.optString("name").takeIf { it.isNotEmpty() },
                link,
            ),
        )
    }

    override fun onFailure(error: com.facebook.FacebookException?) = Unit
}
