package app.coroutines

typealias Dispatchers = kotlinx.coroutines.Dispatchers
