package coroutines

typealias Continuation2 = kotlin.coroutines.Continuation<Any?>
