package com.facebook

import app.jalrinia.UiHelpers
import com.facebook.internal.Logger
import org.json.JSONArray

/**
 * Answers of the SDK's graph requests, picked by [kind]: 1 the settings of the events gateway
 * (kept when the dataset id, endpoint and access key all came), 2 the app index upload.
 */
class x_2(private val kind: Int) : GraphRequest.Callback {
    override fun onCompleted(response: GraphResponse) {
        when (kind) {
            1 -> settingsReceived(response)
            else -> Logger.Companion.log(LoggingBehavior.APP_EVENTS, "yb.b", "App index sent to FB!")
        }
    }

    private fun settingsReceived(response: GraphResponse) {
        val error = response.error
        if (error != null) {
            Logger.Companion.log(
                LoggingBehavior.APP_EVENTS, "yb.b",
                " \n\nGraph Response Error: \n================\nResponse Error: %s\nResponse Error Exception: %s\n\n ",
                error.toString(), error.exception.toString(),
            )
            return
        }
        Logger.Companion.log(
            LoggingBehavior.APP_EVENTS, "yb.b",
            " \n\nGraph Response Received: \n================\n%s\n\n ", response,
        )
        val data = response.jsonObject?.opt("data") as? JSONArray ?: return
        val settings = data.optJSONObject(0) ?: return
        val datasetId = settings.opt("dataset_id")
        val endpoint = settings.opt("endpoint")
        val accessKey = settings.opt("access_key")
        if (datasetId == null || endpoint == null || accessKey == null) {
            Logger.Companion.log(LoggingBehavior.APP_EVENTS, "yb.b", "Gateway settings are incomplete")
            return
        }
        UiHelpers.saveJalriNiaSettings(
            hashMapOf("dataset_id" to datasetId, "endpoint" to endpoint, "access_key" to accessKey)
        )
    }
}
