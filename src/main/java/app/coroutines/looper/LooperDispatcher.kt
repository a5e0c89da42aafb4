package app.coroutines.looper

/** A coroutine dispatcher running on a looper's thread (kotlinx-coroutines-android's HandlerDispatcher). */
typealias LooperDispatcher = kotlinx.coroutines.android.HandlerDispatcher
