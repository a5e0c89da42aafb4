package uz

/** The content type of a list item, from the item (a Function1, as the item-type factories call it). */
typealias b_2 = kotlin.jvm.functions.Function1<Any?, Any?>
