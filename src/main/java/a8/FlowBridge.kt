package a8

/** Hands each value to a [flow] (a flow collector) and then to a [handler]. */
class FlowBridge(@JvmField val flow: Any, @JvmField val handler: Any)
