package app.coroutines

typealias MutableStateFlow = kotlinx.coroutines.flow.MutableStateFlow<Any?>
