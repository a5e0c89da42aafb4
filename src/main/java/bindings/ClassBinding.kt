package bindings

/** What a class is bound to in a class-keyed registry (the value side of ComponentUtils.j's map). */
class ClassBinding(@JvmField val type: Class<*>)
