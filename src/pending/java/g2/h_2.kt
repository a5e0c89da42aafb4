package g2

import app.session.q2_2

import account.AccountRepository

import androidx.compose.ui.Modifier

import compose.GroupViewModel

import app.compose.w4_2

import app.loading.ToastState

import app.ui7.WallpaperListViewModel
import app.compose.b

// Merged function references; [b] selects the one this instance invokes.
class h_2(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val b: Int,
) : kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    /**
     * b selects which receiver method runs. The secondary constructors bind 0 and 10.
     */
    override fun invoke(): Any? {
        when (this.b) {
            0 -> {
                val manager = this.receiver as i_2
                val targetNodes = manager.c
                val eventNodes = manager.d
                val androidComposeView = manager.a

                val drawModifierNode = androidComposeView.h
                val inactive = v_2.Inactive

                // When androidComposeView.h is null, every occupied slot in eventNodes is set to
                // Inactive.
                if (drawModifierNode == null) {
                    val mutableObjectList = eventNodes.b
                    val md_metadata_ext = eventNodes.a
                    var i = 0
                    // Indices 0 through size are scanned. With fewer than two metadata words,
                    // nothing is visited.
                    val size = md_metadata_ext.size - 2
                    if (size >= 0) {
                        while (true) {
                            var j = md_metadata_ext[i]

                            // Each metadata byte below 0x80 marks an occupied slot.
                            if (((j.inv() shl 7) and j and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                // k is 8 for every word before the last and 7 for the last. For
                                // example, when i < size, (i - size).inv() is non-negative, so
                                // ushr 31 gives 0. When i == size, inv(0) is -1, so ushr 31 gives
                                // 1.
                                val k = 8 - (i - size).inv().ushr(31)
                                for (l in 0..<k) {
                                    if ((j and 0xffL) < 128L) {
                                        (mutableObjectList[(i shl 3) + l] as e_2).t(inactive)
                                    }
                                    j = j shr 8
                                }
                                // A group shorter than 8 only happens on the last word, so the
                                // scan ends there.
                                if (k != 8) break
                            }

                            if (i == size) break

                            i += 1
                        }
                    }
                } else if (drawModifierNode.o) {
                    if (targetNodes.c(drawModifierNode)) {
                        drawModifierNode.b1()
                    }

                    val a1 = drawModifierNode.a1()
                    if (!drawModifierNode.b.o) {
                        // This reports an error when the walk starts from a node whose b.o is
                        // false.
                        x2.a_2.b("visitAncestors called on an unattached node")
                    }
                    var s: Modifier.Node? = drawModifierNode.b
                    var that = a3.h_2.v(drawModifierNode)
                    var i = 0

                    while (that != null) {
                        // 5120 is 1024 | 4096. Only nodes with either bit set are visited, and i
                        // counts those with bit 1024.
                        if ((that.F.g as Modifier.Node).e and 5120 != 0) {
                            while (s != null) {
                                val h = s.d
                                if ((h and 5120) != 0) {
                                    if ((h and 1024) != 0) i++
                                    if (s is e_2 && eventNodes.c(s)) {
                                        // The first node counted (i <= 1) takes a1's state. Nodes
                                        // counted after it get ActiveParent.
                                        if (i <= 1) {
                                            (s as e_2).t(a1)
                                        } else {
                                            (s as e_2).t(v_2.ActiveParent)
                                        }
                                        eventNodes.l(s)
                                    }
                                }
                                s = s.f
                            }
                        }
                        that = that.u()
                        val y = if (that != null) that.F else null
                        s = if (y != null) y.f as q2_2 else null
                    }

                    // This is the same sweep as above, run after the ancestor pass.
                    val mutableObjectList = eventNodes.b
                    val md_metadata_ext = eventNodes.a
                    var ix = 0
                    val size = md_metadata_ext.size - 2
                    if (size >= 0) {
                        while (true) {
                            var j = md_metadata_ext[ix]

                            if (((j.inv() shl 7) and j and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                val k = 8 - (ix - size).inv().ushr(31)
                                for (l in 0..<k) {
                                    if ((j and 0xffL) < 128L) {
                                        (mutableObjectList[(ix shl 3) + l] as e_2).t(inactive)
                                    }
                                    j = j shr 8
                                }
                                if (k != 8) break
                            }

                            if (ix == size) break

                            ix += 1
                        }
                    }
                }

                val drawModifierNode2 = androidComposeView.h
                // c() runs when h is null or when c.a1() is Inactive.
                if (drawModifierNode2 == null || androidComposeView.c.a1() == inactive) {
                    androidComposeView.c()
                }

                targetNodes.b()
                eventNodes.b()
                // Every path of case 0 ends here, with e reset to false.
                manager.e = false
                return Unit
            }

            1 -> {
                (this.receiver as AccountRepository).refresh()
                return Unit
            }

            // Only case 2 passes true to B.
            2 -> {
                (this.receiver as m8.e0_2).c.B(true)
                return Unit
            }

            3 -> {
                (this.receiver as m8.e0_2).c.B(false)
                return Unit
            }

            4 -> {
                (this.receiver as m8.e0_2).c.B(false)
                return Unit
            }

            5 -> {
                (this.receiver as GroupViewModel).reload()
                return Unit
            }

            6 -> {
                (this.receiver as GroupViewModel).refresh()
                return Unit
            }

            7 -> {
                // This is the only case that returns its call's result instead of Unit.
                return (this.receiver as z0.d_2).J()
            }

            8 -> {
                (this.receiver as w4_2).b()
                return Unit
            }

            9 -> {
                (this.receiver as w4_2).dismiss()
                return Unit
            }

            10 -> {
                // The toast's message, state and color are cleared, along with currentMessage.
                val toastState = this.receiver as ToastState

                toastState.message = null
                toastState.state = null
                toastState.color = null

                toastState.currentMessage.value = null

                return Unit
            }

            11 -> {
                (this.receiver as WallpaperListViewModel).refreshData()
                return Unit
            }

            else -> {
                (this.receiver as WallpaperListViewModel).loadData()
                return Unit
            }
        }
    }

    constructor(manager: i_2) : this(0, manager, i_2::class.java, "invalidateNodes", "invalidateNodes()V", 0, 0)

    constructor(toastState: ToastState) : this(0, toastState, ToastState::class.java, "closeToast", "closeToast()V", 0, 10)

}
