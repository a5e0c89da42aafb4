package d6

/** A request waiting to be sent; none is kept by the dispatcher that returns it. */
class a_2
