package so

/** A value [app.ads3.StateCollector] case 11 passes from a flow on to its handler. */
typealias x_2 = Any
