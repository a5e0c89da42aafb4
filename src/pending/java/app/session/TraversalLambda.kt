/*
 * Bundles three callbacks, and caseIndex picks which one runs. Case 0 builds a property config for
 * a UI node by walking its node chain. Case 1 forwards an event to a target's handler, and every
 * other index attaches an element to an owner. request and lambda carry the arguments and are cast
 * for each case.
 */
package app.session

import draw.NodeOwner
import element.ElementNode
import kotlin.jvm.internal.Ref
import pointer.Event
import pointer.EventTarget
import semantics.PropertyConfig
import vector.ItemVector

class TraversalLambda(val caseIndex: Int, val request: Any?, val lambda: Any?) : () -> Any? {
    override fun invoke(): Any? {
        when (caseIndex) {
            // Visits every chain node that has kind flag 8, descending into matching delegates.
            // Contributors write into the config held by configRef. A contributor that clears
            // children first swaps in a fresh config, so contributions made earlier stay in the
            // discarded object.
            0 -> {
                val chain = (request as UiNode).nodeChain
                val configRef = lambda as Ref.ObjectRef<PropertyConfig>
                // If the tail's aggregateKindSet lacks flag 8, the chain is not walked at all.
                if (((chain.tail as ElementNode).aggregateKindSet and 8) != 0) {
                    var node: ElementNode? = chain.head as ChainHead?
                    while (node != null) {
                        if ((node.kindSet and 8) != 0) {
                            var current: ElementNode? = node
                            var stack: ItemVector? = null
                            while (current != null) {
                                if (current is ConfigContributor) {
                                    if (current.clearsChildren()) {
                                        val config = PropertyConfig()
                                        configRef.element = config
                                        config.clearsChildren = true
                                    }
                                    if (current.mergesChildren()) {
                                        configRef.element.mergesChildren = true
                                    }
                                    current.applyTo(configRef.element)
                                } else if ((current.kindSet and 8) != 0 && current is DelegatingElement) {
                                    // When exactly one delegate has flag 8, it becomes current and
                                    // the inner loop continues. When two or more match, current
                                    // and every later match are pushed onto a stack, created with
                                    // capacity 16 on first need, and popped one at a time.
                                    var delegate = current.firstDelegate
                                    var found = 0
                                    while (delegate != null) {
                                        if ((delegate.kindSet and 8) != 0) {
                                            if (++found == 1) {
                                                current = delegate
                                            } else {
                                                if (stack == null) {
                                                    stack = ItemVector(arrayOfNulls<ElementNode>(16), 0)
                                                }
                                                if (current != null) {
                                                    stack.add(current)
                                                    current = null
                                                }
                                                stack.add(delegate)
                                            }
                                        }
                                        delegate = delegate.sibling
                                    }
                                    // a single matching delegate is visited directly
                                    if (found == 1) {
                                        continue
                                    }
                                }
                                // Reached after a contributor, a node that does not delegate, or
                                // zero or several matching delegates. The inner loop ends once
                                // this yields null.
                                current = NodeUtils.pop(stack)
                            }
                        }
                        node = node.next
                    }
                }
                return Unit
            }
            1 -> {
                (request as EventTarget).onEvent.invoke(lambda as Event)
                return Unit
            }
            else -> {
                (request as NodeOwner).attach(lambda as ElementNode)
                return Unit
            }
        }
    }
}
