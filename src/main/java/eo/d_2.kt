package eo

/** The continuation a compiled suspend call resumes (kotlin's Continuation). */
typealias d_2 = kotlin.coroutines.Continuation<Any?>
