package components

/** Marks an object that the app registers as one of its shared components; it adds no members. */
interface Component
