package a3

import androidx.compose.ui.node.ObserverModifierNode

/** A node told when the state it read through observeReads changes; [O] handles the change. */
interface a2_2 : ObserverModifierNode {
    fun O()

    override fun onObservedReadsChanged() = O()
}
