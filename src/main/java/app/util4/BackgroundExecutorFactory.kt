/*
 * Supplies an Executor through the single override b of xf.e_2. The tag fixed at construction
 * picks one of four marker classes, xf.q_2 pairs that class with Executor, and the pair is passed
 * to the Firebase container's d. The result is cast to Executor and handed to f0_2.t. The
 * companion holds one shared instance for each tag from 0 to 3.
 */
package app.util4

import com.google.firebase.components.ComponentContainer
import zp.f0_2
import java.util.concurrent.Executor

class BackgroundExecutorFactory(val tag: Int) :
    xf.e_2 {
    override fun b(container: ComponentContainer): Any? {
        when (tag) {
            0 -> {
                return f0_2.t(container.d(xf.q_2(
                    wf.a_2::class.java, Executor::class.java)) as Executor)
            }

            1 -> {
                return f0_2.t(container.d(
                    xf.q_2(
                        wf.c_2::class.java,
                        Executor::class.java)) as Executor)
            }

            2 -> {
                return f0_2.t(container.d(
                    xf.q_2(
                        wf.b_2::class.java,
                        Executor::class.java)) as Executor)
            }

            else -> {
                // Tag 3, and any other value outside 0 to 2, takes this branch.
                return f0_2.t(container.d(
                    xf.q_2(
                        wf.d_2::class.java,
                        Executor::class.java)) as Executor)
            }
        }
    }

    companion object {
        val ALL_DEFAULT_EXECUTOR: BackgroundExecutorFactory =
            BackgroundExecutorFactory(0)
        val LIGHTWEIGHT_EXECUTOR: BackgroundExecutorFactory =
            BackgroundExecutorFactory(1)
        val BLOCKING_EXECUTOR: BackgroundExecutorFactory =
            BackgroundExecutorFactory(2)
        val LEGACY_EXECUTOR: BackgroundExecutorFactory =
            BackgroundExecutorFactory(3)
    }
}
