package scene

/** A node of a scene that a logger role can be bound to; callers pass it through as is. */
interface SceneNode
