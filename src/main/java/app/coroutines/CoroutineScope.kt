package app.coroutines

typealias CoroutineScope = kotlinx.coroutines.CoroutineScope
