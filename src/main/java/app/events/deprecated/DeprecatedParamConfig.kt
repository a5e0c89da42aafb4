package app.events.deprecated

import com.facebook.appevents.AppEvent

/** An app event whose deprecated parameters are dropped before the event is logged. */
class DeprecatedParamConfig(val eventName: String, params: List<String>) {
    private var params: List<String> = params

    /** The names of the event's parameters that are no longer sent. */
    val deprecatedParams: List<String>
        get() = params

    fun setDeprecatedParams(params: List<String>) {
        this.params = params
    }
}

/** The event's name, under the name the filter reads it by. */
fun AppEvent.b(): String = name
