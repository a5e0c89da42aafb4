package app.ui2

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.node.DelegatableNode
import kotlinx.coroutines.CoroutineScope

/** The indication factory a clickable node reads from LocalIndication. */
typealias b1_2 = androidx.compose.foundation.IndicationNodeFactory

/**
 * A clickable modifier node as its compiled lambdas reach into it: [z] the indication factory,
 * [B] the indication node made from it, [H] whether that node is made only on first need, [r]
 * the interaction source, [E] the key presses in progress.
 */
abstract class i_2 : a3.p_2() {
    @JvmField
    var z: b1_2? = null

    @JvmField
    var B: DelegatableNode? = null

    @JvmField
    var H: Boolean = false

    @JvmField
    var r: MutableInteractionSource? = null

    @JvmField
    val E = KeyPresses()

    /** The node's coroutine scope, cancelled when the node is detached. */
    fun M0(): CoroutineScope = coroutineScope

    /** Makes the indication node from [z] once, with an interaction source of its own if none was given. */
    fun g1() {
        if (B == null) {
            val factory = z ?: return
            val source = r ?: MutableInteractionSource().also { r = it }
            B = Y0(factory.create(source))
        }
    }

    /** Told when key input was cancelled; a node with key handling of its own resets it here. */
    open fun h1() {
    }
}

/**
 * The key presses in progress, in the layout of a scatter map that the compiled code walks: [a]
 * the metadata words (a byte under 0x80 marks a used slot, the last word ends the table), [c] the
 * values. No press is recorded here, so the table stays empty; [a] with no argument clears it.
 */
class KeyPresses {
    @JvmField
    var a: LongArray = longArrayOf(EMPTY_GROUP)

    @JvmField
    var c: Array<Any?> = arrayOf()

    fun a() {
        a = longArrayOf(EMPTY_GROUP)
        c = arrayOf()
    }

    private companion object {
        /** A group of empty slots closed by the end marker. */
        const val EMPTY_GROUP = -0x7f7f7f7f7f7f7f01L
    }
}
