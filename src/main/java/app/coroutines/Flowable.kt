package app.coroutines

/** A cold stream of values. */
typealias Flowable<T> = kotlinx.coroutines.flow.Flow<T>
