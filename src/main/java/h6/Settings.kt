package h6

/** The settings a dispatcher of type 22 holds. */
class c_2

/** Something attached to, and detached from, a dispatcher. */
class e_2
