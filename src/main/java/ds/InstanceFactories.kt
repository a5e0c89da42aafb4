package ds

/** A Koin definition's instance factory. */
typealias b_2 = org.koin.core.instance.InstanceFactory<*>

/** A Koin factory definition: a new instance per request. */
typealias a_2<T> = org.koin.core.instance.FactoryInstanceFactory<T>

/** A Koin single definition: one shared instance. */
typealias d_2<T> = org.koin.core.instance.SingleInstanceFactory<T>
