package app.coroutines

typealias Flow = kotlinx.coroutines.flow.Flow<Any?>
