package app.func

import appinfo.SourceApplicationInfo

/** Maps the session's source application info before it is stored and posted. */
fun interface ValueMapper {
    fun apply(value: SourceApplicationInfo?): SourceApplicationInfo?
}
