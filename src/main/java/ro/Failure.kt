@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package ro

/**
 * The failed outcome boxed inside a `Result` value, under the name the decompiled callers use to
 * tell a failure from a value.
 */
typealias Failure = kotlin.Result.Failure
