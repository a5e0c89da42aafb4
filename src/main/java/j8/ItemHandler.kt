package j8

import x5.Item

/** Handles one item handed to it. */
fun interface ItemHandler {
    fun handle(item: Item)
}
