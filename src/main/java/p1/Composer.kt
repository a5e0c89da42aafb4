package p1

typealias Composer = androidx.compose.runtime.Composer
