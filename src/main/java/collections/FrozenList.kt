package collections

/** The immutable list the media period queue is kept in. */
typealias FrozenList = com.google.common.collect.ImmutableList<Any>

/** The builder of a [FrozenList]. */
typealias ListBuilder = com.google.common.collect.ImmutableList.Builder<Any>
