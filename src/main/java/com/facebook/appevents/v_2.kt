package com.facebook.appevents

import android.os.Build
import android.os.Bundle
import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.facebook.appevents.codeless.CodelessManager
import java.util.Locale
import java.util.UUID
import org.json.JSONArray

/**
 * Background work of app events, picked by [kind]: 0 stores [value] (the hashed internal user
 * data as JSON) in the preferences; 1 asks the server whether codeless app indexing is enabled for
 * the application id [value], and enables the SDK's codeless manager when it is.
 */
class v_2(private val value: String?, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> w_2.preferences().edit().putString(w_2.INTERNAL_USER_DATA_KEY, value).apply()
            else -> if (value != null) checkCodelessSession(value)
        }
    }

    private fun checkCodelessSession(applicationId: String) {
        val request = GraphRequest.newPostRequest(null, "$applicationId/app_indexing_session", null, null)
        val parameters = request.parameters
        val deviceInfo = JSONArray()
        deviceInfo.put(Build.MODEL ?: "")
        deviceInfo.put(Locale.getDefault().toString())
        parameters.putString("device_session_id", UUID.randomUUID().toString())
        parameters.putString("extinfo", deviceInfo.toString())
        request.parameters = Bundle(parameters)
        val response = request.executeAndWait().jsonObject
        if (response != null && response.optBoolean("is_app_indexing_enabled", false) && FacebookSdk.isInitialized()) {
            CodelessManager.enable()
        }
    }
}
