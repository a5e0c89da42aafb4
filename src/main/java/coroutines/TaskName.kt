package coroutines

/** A coroutine's name, shown in debugging and thread names. */
typealias TaskName = kotlinx.coroutines.CoroutineName
