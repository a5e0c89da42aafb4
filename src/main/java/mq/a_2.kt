package mq

/** A value that an [nq.s_2] lookup finds. */
typealias a_2 = Any
