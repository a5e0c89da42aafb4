package app.trace

/** One frame of a composition trace: the group's source information, if any, and its index. */
data class GroupFrame(val sourceInformation: String?, val groupIndex: Int)
