package app.util3

/** An item that app/ui2/ActionLambda branch 8 accepts; nothing reads a member of it. */
class UtilItem
