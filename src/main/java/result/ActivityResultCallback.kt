package result

/** Receives the result of a launched activity request. */
typealias ActivityResultCallback = androidx.activity.result.ActivityResultCallback<Any?>
