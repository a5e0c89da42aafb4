/*
 * Runs a block against the database by passing database.v the exclusive flag and a ConnectionBlock
 * built from the block, the database and both flags, then returns whatever v produces. create
 * copies all the fields into a fresh instance, and invoke starts that instance from label 0.
 */
package app.tasks

import kotlinx.coroutines.CoroutineScope

class TransactionRunner(
    @JvmField val block: hp.c_2,
    @JvmField val database: v8.t_2,
    completion: wo.d_2?,
    @JvmField val exclusive: Boolean,
    @JvmField val immediate: Boolean,
) : yo.i_2(2, completion), hp.e_2 {
    @JvmField
    var label: Int = 0

    override fun create(value: Any?, completion: wo.d_2?): wo.d_2 {
        val immediate = this.immediate
        return TransactionRunner(block, database, completion, exclusive, immediate)
    }

    override fun invoke(first: Any?, second: Any?): Any? {
        return (create(first as CoroutineScope, second as wo.d_2) as TransactionRunner).invokeSuspend(kotlin.Unit)
    }

    public override fun invokeSuspend(result: Any?): Any? {
        // Label 0 starts the call to v; label 1 means v suspended, and the resumed result is
        // returned after G.
        val state = label
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            aa.g_2.G(result)
            return result
        }
        aa.g_2.G(result)
        val database = this.database
        val exclusive = this.exclusive
        val connectionBlock = ConnectionBlock(block, database, null, immediate, exclusive)
        label = 1
        val outcome = database.v(exclusive, connectionBlock, this)
        val suspended = xo.a_2.COROUTINE_SUSPENDED
        if (outcome === suspended) {
            return suspended
        }
        return outcome
    }
}
