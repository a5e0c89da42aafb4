package hooks

/** Steps run around a piece of work: [before] it starts and [after] it ends. */
interface Hooks {
    fun before()

    fun after()
}
