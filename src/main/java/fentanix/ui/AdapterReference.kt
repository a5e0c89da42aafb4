package fentanix.ui

import androidx.room.RoomDatabase
import app.settings4.SettingsViewModel
import app.home2.HomeViewModel
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionReferenceImpl
import p1.b_2
import app.rewards.chest.RewardsChestViewModel
import search.SearchViewModel
import servicemenu.ServiceMenuViewModel

/**
 * A bound function reference taking two arguments.
 *
 * The bound receiver is either a view model, whose `reduceState` is called, or a [RoomDatabase],
 * for which `compatTransactionCoroutineExecute` is called.
 * The [kind] parameter chooses which function this reference is invoked as.
 */
class AdapterReference(
        arity: Int,
        receiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int,
        val kind: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?, Any?) -> Any? {

    /**
     * Only kinds 3 and 4 treat the receiver as a RoomDatabase. With any other kind, invoke fails
     * the view-model cast.
     */
    constructor(database: RoomDatabase, kind: Int) : this(
            2,
            database,
            b_2::class.java,
            "compatTransactionCoroutineExecute",
            "compatTransactionCoroutineExecute(Landroidx/room/RoomDatabase;Lkotlin/jvm/functions/Function1;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
            1,
            kind
    )

    /**
     * The kind is fixed at 9, so this reference always calls SettingsViewModel.reduceState.
     */
    constructor(viewModel: SettingsViewModel) : this(
            2,
            viewModel,
            SettingsViewModel::class.java,
            "reduceState",
            "reduceState(Lkotlin/jvm/functions/Function2;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
            0,
            9
    )

    /**
     * The receiver is cast to whatever type the kind implies, so a receiver paired with the wrong
     * kind throws ClassCastException. Kinds above 10 fall to SettingsViewModel.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // p1 is the function argument, p2 the continuation of the suspending call.
        return when(kind) {
            // The suspending call returns either its result or the coroutine suspension marker,
            // and that value is passed back unchanged.
            0 -> callSuspend((receiver as FentaNixViewModel)::reduceState, p1, p2)
            1 -> callSuspend((receiver as SearchViewModel)::reduceState, p1, p2)
            2 -> callSuspend((receiver as ServiceMenuViewModel)::reduceState, p1, p2)
            // The receiver goes in as the first argument. p1 must be a Function1 and p2 a
            // Continuation, or the casts throw.
            3 -> b_2.m(receiver as RoomDatabase, p1 as Function1<*, *>, p2 as Continuation<*>)
            4 -> b_2.m(receiver as RoomDatabase, p1 as Function1<*, *>, p2 as Continuation<*>)
            5 -> callSuspend((receiver as RewardsChestViewModel)::reduceState, p1, p2)
            6 -> callSuspend((receiver as RewardsChestViewModel)::reduceState, p1, p2)
            7 -> callSuspend((receiver as RewardsChestViewModel)::reduceState, p1, p2)
            8 -> callSuspend((receiver as HomeViewModel as app.receiver.StatefulViewModel<*>)::reduceState, p1, p2)
            9 -> callSuspend((receiver as SettingsViewModel as app.receiver.StatefulViewModel<*>)::reduceState, p1, p2)
            10 -> callSuspend((receiver as SettingsViewModel as app.receiver.StatefulViewModel<*>)::reduceState, p1, p2)
            else -> callSuspend((receiver as SettingsViewModel as app.receiver.StatefulViewModel<*>)::reduceState, p1, p2)
        }
    }

    // Calls a suspending function through its JVM form, passing the continuation explicitly.
    @Suppress("UNCHECKED_CAST")
    private fun callSuspend(function: Any, argument: Any?, continuation: Any?): Any? =
            (function as (Any?, Any?) -> Any?)(argument, continuation)
}
