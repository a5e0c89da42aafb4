package app.chartree

/**
 * A node of a character tree: the entries that end with [char] at this depth, and the nodes of
 * the entries that go on past it.
 */
data class CharNode<T>(
    val char: Char,
    val entries: List<T>,
    val children: List<CharNode<T>>,
)
