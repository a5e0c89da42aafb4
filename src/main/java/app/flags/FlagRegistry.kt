package app.flags

import java.util.concurrent.CopyOnWriteArrayList

/** The listeners told when a flag is switched; each one keeps the flags of its store in step. */
class FlagRegistry {
    val listeners: MutableList<Any> = CopyOnWriteArrayList()
}
