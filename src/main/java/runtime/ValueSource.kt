package runtime

/** A leaf entry of a group's source information (a slot's anchor), matched by equality. */
class ValueSource
