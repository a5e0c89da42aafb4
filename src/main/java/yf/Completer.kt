package yf

/** Completes a task with a result or an exception (play-services tasks). */
typealias Completer<T> = com.google.android.gms.tasks.TaskCompletionSource<T>
