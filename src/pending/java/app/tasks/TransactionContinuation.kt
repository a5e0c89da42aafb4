/*
 * Bundles four suspendable tasks in one class, chosen by kind: running a block on a database
 * connection, in an immediate transaction when the flag is set (kind 0); setting a duration and a
 * rotation target, then calling a callback with a reward (kind 1); rebuilding one wallpaper's item
 * in a layout state (kind 2); and loading a wallpaper, then emitting the result or the failure
 * (kind 3). Each constructor fixes kind and the captured values. For every start, create builds a
 * fresh instance and hands it the start argument, and invoke then runs that instance from label 0.
 * invokeSuspend is a step machine on label, keeping values that must outlive a suspension in
 * savedFirst and savedSecond.
 */
package app.tasks

import kotlin.Result
import f0.DisabledState
import spin.reward.WheelReward
import app.preview2.WallpaperPreviewViewModel
import app.preview2.WallpaperStateUpdate
import app.download.LayoutState
import app.download.WallpaperItemState
import app.wallpaper4.LoadWallpaperTask
import app.wallpaper9.Wallpaper
import app.wallpaper9.WallpaperInfo2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CancellationException

/**
 * Every instance serves one kind for its whole life, since kind and the captured fields are fixed
 * at construction; only label and the saved fields change while a run is in progress.
 */
class TransactionContinuation : yo.i_2, hp.e_2 {
    /**
     * Step to continue from when invokeSuspend is called again with a result. Each branch sets it
     * just before a call that may return COROUTINE_SUSPENDED, and a value outside a branch's known
     * steps throws IllegalStateException.
     */
    @JvmField
    var label: Int = 0

    // Selects which of the merged suspend blocks this instance runs.
    @JvmField
    val kind: Int

    /**
     * Meaning depends on kind: the database for 0, the duration state for 1 and the view model for
     * 2 and 3.
     */
    @JvmField
    val capturedFirst: Any?

    @JvmField
    val capturedSecond: Any?

    @JvmField
    val capturedFlag: Boolean

    /**
     * Kind 2 receives its wallpaper here at construction and kind 3 its CoroutineScope from
     * create; kinds 0 and 1 use it to hold the transaction type or the reward across a suspension.
     */
    @JvmField
    var savedFirst: Any? = null

    /**
     * Holds the start argument for kinds 0 and 2 (set by create) and the callback for kind 1, and
     * is reused by kinds 0 and 3 to carry an intermediate result to a later step.
     */
    @JvmField
    var savedSecond: Any? = null

    /**
     * Builds a kind 3 instance; the CoroutineScope arrives later, through create.
     */
    constructor(
        viewModel: WallpaperPreviewViewModel,
        wallpaper: Wallpaper,
        completion: wo.d_2?,
        flag: Boolean,
    ) : super(2, completion) {
        kind = 3
        capturedFirst = viewModel
        capturedSecond = wallpaper
        capturedFlag = flag
    }

    /**
     * Returns a new instance of the same kind with the captured values, so each start works on its
     * own label and saved fields. value, the start argument, goes into savedSecond for kinds 0 and
     * 2 and into savedFirst for kind 3, while kind 1 ignores it and carries over its callback.
     */
    override fun create(value: Any?, completion: wo.d_2?): wo.d_2 {
        when (kind) {
            0 -> {
                val database = capturedFirst as v8.t_2
                val block = capturedSecond as DisabledState
                val next = TransactionContinuation(capturedFlag, database, completion, block)
                next.savedSecond = value
                return next
            }
            1 -> {
                // Kind 1 reads its callback from savedSecond, where its constructor left it.
                val callback = savedSecond as hp.c_2
                val durationState = capturedFirst as p1.e1_2
                val rotationState = capturedSecond as p1.d1_2
                return TransactionContinuation(capturedFlag, callback, durationState, rotationState, completion)
            }
            2 -> {
                val next = TransactionContinuation(
                    savedFirst as Wallpaper,
                    capturedFirst as WallpaperPreviewViewModel,
                    capturedSecond as WallpaperInfo2,
                    capturedFlag,
                    completion,
                )
                next.savedSecond = value
                return next
            }
            else -> {
                val next = TransactionContinuation(
                    capturedFirst as WallpaperPreviewViewModel,
                    capturedSecond as Wallpaper,
                    completion,
                    capturedFlag,
                )
                next.savedFirst = value
                return next
            }
        }
    }

    /**
     * Every start runs from label 0, with kotlin.Unit as the initial result.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        // The first argument is cast to the type each kind expects, so a wrong type fails with
        // ClassCastException before any step runs.
        return when (kind) {
            0 -> (create(first as v8.b0_2, second as wo.d_2) as TransactionContinuation).invokeSuspend(kotlin.Unit)
            1 -> (create(first as CoroutineScope, second as wo.d_2) as TransactionContinuation).invokeSuspend(kotlin.Unit)
            2 -> (create(first as LayoutState, second as wo.d_2) as TransactionContinuation).invokeSuspend(kotlin.Unit)
            else -> (create(first as CoroutineScope, second as wo.d_2) as TransactionContinuation).invokeSuspend(kotlin.Unit)
        }
    }

    /**
     * Dispatches on kind, then on label; each call either finishes with the branch's result or
     * returns COROUTINE_SUSPENDED after recording in label where to continue.
     */
    public override fun invokeSuspend(result: Any?): Any? {
        when (kind) {
            0 -> {
                // Runs the block on the connection, inside an immediate transaction when the flag is set.
                val block = capturedSecond as DisabledState
                val database = capturedFirst as v8.t_2
                val state = label
                val suspended = xo.a_2.COROUTINE_SUSPENDED
                var transactionResult: Any? = null
                var stillInTransaction: Any? = null
                // The nested runs let a resumed call jump straight past the step that suspended:
                // label 4 leaves afterTransaction, label 3 leaves runTransaction, label 2 leaves
                // afterSync, and label 1 rejoins at the check of inTransaction.
                run afterTransaction@{
                    lateinit var transactor: v8.b0_2
                    run runTransaction@{
                        var transactionType: v8.a0_2? = null
                        run afterSync@{
                            val inTransaction: Any?
                            if (state != 0) {
                                if (state != 1) {
                                    if (state != 2) {
                                        if (state != 3) {
                                            if (state != 4) {
                                                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                                            }
                                            // Label 4 takes the transaction result back from
                                            // savedSecond and the second answer from c out of
                                            // result; the transactor is not restored because
                                            // nothing after the transaction uses it.
                                            transactionResult = savedSecond
                                            aa.g_2.G(result)
                                            stillInTransaction = result
                                            return@afterTransaction
                                        }
                                        // Label 3 resumes with the value the transaction returned.
                                        transactor = savedSecond as v8.b0_2
                                        aa.g_2.G(result)
                                        transactionResult = result
                                        return@runTransaction
                                    }
                                    transactionType = savedFirst as v8.a0_2
                                    transactor = savedSecond as v8.b0_2
                                    aa.g_2.G(result)
                                    return@afterSync
                                }
                                // Label 1 resumes with the answer from c and continues to the
                                // check below.
                                transactionType = savedFirst as v8.a0_2
                                transactor = savedSecond as v8.b0_2
                                aa.g_2.G(result)
                                inTransaction = result
                            } else {
                                aa.g_2.G(result)
                                transactor = savedSecond as v8.b0_2
                                // Without the flag, the block runs once on the value d returns and
                                // its return value is the result, with no transaction, no call to
                                // c and no sync step.
                                if (!capturedFlag) {
                                    return block.invoke((transactor as x8.a0_2).d())
                                }
                                // The transactor and the transaction type are saved before c
                                // because they are needed again after a suspension.
                                savedSecond = transactor
                                transactionType = v8.a0_2.IMMEDIATE
                                savedFirst = transactionType
                                label = 1
                                inTransaction = transactor.c(this)
                                if (inTransaction === suspended) {
                                    return suspended
                                }
                            }
                            // Only when c answers false is f of the database's j() tracker awaited
                            // before the transaction starts; its return value is discarded.
                            if (!(inTransaction as Boolean)) {
                                val tracker = database.j()
                                savedSecond = transactor
                                savedFirst = transactionType
                                label = 2
                                val synced = tracker.b.f(this)
                                // The inline if maps any non-suspended value to Unit, so the test
                                // reduces to synced === suspended.
                                if ((if (synced !== suspended) kotlin.Unit else synced) === suspended) {
                                    return suspended
                                }
                            }
                        }
                        // The transaction type is cleared from savedFirst here, since after this
                        // step only the transactor and the transaction result are needed.
                        val transactionBlock = TransactionBlock(null, block)
                        savedSecond = transactor
                        savedFirst = null
                        label = 3
                        transactionResult = transactor.a(transactionType, transactionBlock, this)
                        if (transactionResult === suspended) {
                            return suspended
                        }
                    }
                    // The transaction's result is kept in savedSecond in place of the transactor,
                    // because after c is asked a second time only that result and the database are
                    // used.
                    savedSecond = transactionResult
                    label = 4
                    stillInTransaction = transactor.c(this)
                    if (stillInTransaction === suspended) {
                        return suspended
                    }
                }
                val outcome = transactionResult
                // A false answer from the second c makes the tracker call e with its own e and f
                // fields; the block's result is returned either way.
                if (!(stillInTransaction as Boolean)) {
                    val tracker = database.j()
                    tracker.b.e(tracker.e, tracker.f)
                }
                return outcome
            }
            1 -> {
                // Spins to a random reward and reports it once the spin duration has passed.
                val durationState = capturedFirst as p1.e1_2
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    val reward = savedFirst as WheelReward
                    aa.g_2.G(result)
                    (savedSecond as hp.c_2).invoke(reward)
                } else {
                    aa.g_2.G(result)
                    // With the flag false nothing is set and the callback is never called.
                    if (capturedFlag) {
                        // The duration is 2000 times what g returns for 4.0 and 5.0, truncated to
                        // Int; a return of 4.5 would give 9000.
                        durationState.l((2000 * lp.e_2.b.g(4.0, 5.0)).toInt())
                        val reward = so.o_2.n1(WheelReward.entries) as WheelReward
                        val rotationState = capturedSecond as p1.d1_2
                        val rotation = rotationState.k()
                        // The current rotation is cut toward zero to a multiple of 360, then 7200
                        // (twenty full turns) and E of the reward's angle are added. From 450 that
                        // is 360 + 7200 = 7560 before the angle term. Because Kotlin's % keeps the
                        // sign, -450 is cut to -360.
                        rotationState.l(rotation - rotation % 360 + 7200 + qb.a_2.E(reward.angle))
                        // The wait length is read back from durationState.k() rather than taken
                        // from the number computed above.
                        val duration: Long = durationState.k().toLong()
                        // The reward is saved so that label 1 can hand the same one to the
                        // callback after resuming.
                        savedFirst = reward
                        label = 1
                        val delayed = zp.f0_2.p(duration, this)
                        val suspended = xo.a_2.COROUTINE_SUSPENDED
                        if (delayed === suspended) {
                            return suspended
                        }
                        (savedSecond as hp.c_2).invoke(reward)
                    }
                }
                return kotlin.Unit
            }
            2 -> {
                // Rebuilds the wallpaper's item in the state, with its favourite flag when it is listed.
                val info = capturedSecond as WallpaperInfo2
                val wallpaper = savedFirst as Wallpaper
                // state is the LayoutState given to invoke, placed in savedSecond by create.
                val state = savedSecond as LayoutState
                val step = label
                val flag = capturedFlag
                lateinit var updatedItems: up.b_2
                run update@{
                    val isFavourite: Any?
                    if (step != 0) {
                        if (step != 1) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        aa.g_2.G(result)
                        isFavourite = result
                    } else {
                        aa.g_2.G(result)
                        val items = state.items
                        val lookupId = wallpaper.id
                        val itemId = wallpaper.id
                        // A wallpaper without an item gets a fresh WallpaperItemState built from
                        // info, the wallpaper and flag, and the repository is not asked; the
                        // favourite lookup runs only for a wallpaper that already has an item.
                        if (items.get(lookupId) == null) {
                            val current = state.items
                            // Changes go to the map Q builds from the items, and s turns that map
                            // into the value used as the new items.
                            val map = so.a0_2.Q(current)
                            val existing = map.get(itemId)
                            if (existing == null) {
                                map.put(itemId, WallpaperItemState(false, false, info, wallpaper, null, flag, 979))
                            }
                            updatedItems = yn.h_2.s(map)
                            return@update
                        }
                        val repository = (capturedFirst as WallpaperPreviewViewModel).favouritesRepository
                        savedSecond = state
                        label = 1
                        isFavourite = repository.isFavourite(itemId, this)
                        val suspended = xo.a_2.COROUTINE_SUSPENDED
                        if (isFavourite === suspended) {
                            return suspended
                        }
                    }
                    val favourite = isFavourite as Boolean
                    val current = state.items
                    val id = wallpaper.id
                    val map = so.a0_2.Q(current)
                    val existing = map.get(id)
                    // If the id is missing from the map, no entry is added and the items are
                    // rebuilt from the map as it is.
                    if (existing != null) {
                        // The existing item is replaced by a copy carrying info, flag and a copy
                        // of the wallpaper holding the looked-up favourite value.
                        map.put(
                            id,
                            WallpaperItemState.copy(
                                existing as WallpaperItemState, false, false, info,
                                Wallpaper.copy(wallpaper, null, null, null, favourite, 767), null, flag, null, null, false, false,
                                976,
                            ),
                        )
                    }
                    updatedItems = yn.h_2.s(map)
                }
                // Both paths end here: the returned LayoutState is a copy of state with
                // updatedItems, and it becomes the block's result.
                return LayoutState.copy(
                    state, updatedItems, false, false, null, null, null, false, null, false, false, 0, null, false, false,
                    false, 0, false, false, null, false, false, false, 1073741816,
                )
            }
            else -> {
                // Loads the wallpaper and emits either the loaded result or the failure.
                val wallpaper = capturedSecond as Wallpaper
                val viewModel = capturedFirst as WallpaperPreviewViewModel
                // scope is the value create stored; it is kept in savedFirst across the first
                // suspension and cleared before the load.
                val scope = savedFirst as CoroutineScope?
                val step = label
                val suspended = xo.a_2.COROUTINE_SUSPENDED
                var outcome: Any? = null
                // Labels map onto the runs: 4 returns at once, 3 jumps to the failure check
                // through emitted, 2 takes the load result inside a try, and 1 falls through to
                // start the load.
                run emitted@{
                    run resolved@{
                        var error: Throwable? = null
                        run failed@{
                            var loaded: Any? = null
                            run awaited@{
                                if (step != 0) {
                                    if (step != 1) {
                                        if (step != 2) {
                                            if (step != 3) {
                                                if (step != 4) {
                                                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                                                }
                                                aa.g_2.G(result)
                                                return kotlin.Unit
                                            }
                                            outcome = savedSecond
                                            aa.g_2.G(result)
                                            return@emitted
                                        }
                                        // G runs inside a try, so anything it throws for the
                                        // resumed value is handled like a load error.
                                        try {
                                            aa.g_2.G(result)
                                            loaded = result
                                            return@awaited
                                        } catch (e: Throwable) {
                                            error = e
                                            return@failed
                                        }
                                    }
                                    aa.g_2.G(result)
                                } else {
                                    aa.g_2.G(result)
                                    // The view model's state is updated first, with a
                                    // WallpaperStateUpdate built from the wallpaper and
                                    // capturedFlag, before any load begins.
                                    val update = WallpaperStateUpdate(viewModel, wallpaper, null, capturedFlag)
                                    savedFirst = scope
                                    label = 1
                                    if (viewModel.updateState(update, this) === suspended) {
                                        return suspended
                                    }
                                }
                                try {
                                    val loader = viewModel.wallpaperLoader
                                    // Both saved fields are cleared because no later step reads
                                    // them until the outcome is stored.
                                    savedFirst = null
                                    savedSecond = null
                                    label = 2
                                    val loadConfig = b3.d1_2(2, null, 7)
                                    // The load runs through D with a LoadWallpaperTask built from
                                    // loadConfig, the wallpaper, true and the view model's loader.
                                    loaded = nr.g_2.D(LoadWallpaperTask(loadConfig, wallpaper, true, loader, null), this)
                                    if (loaded === suspended) {
                                        return suspended
                                    }
                                } catch (e: Throwable) {
                                    error = e
                                    return@failed
                                }
                            }
                            try {
                                // A value that is neither a WallpaperInfo2 nor null fails the cast
                                // here and is handled as an error, like a load failure.
                                outcome = loaded as WallpaperInfo2?
                                return@resolved
                            } catch (e: Throwable) {
                                error = e
                            }
                        }
                        // Every exception but cancellation from the load or the cast is turned
                        // into an outcome value. The failure is then reported through loadFailures
                        // and never rethrown.
                        if (error is CancellationException) throw error
                        outcome = aa.g_2.k(error)
                    }
                    // Only outcomes that are not Result.Failure go to loadedEvents, paired with the
                    // wallpaper.
                    if (outcome !is Result.Failure) {
                        val info = outcome as WallpaperInfo2?
                        val loadedEvents = viewModel.loadedEvents
                        val pair = ro.m(wallpaper, info)
                        savedFirst = null
                        // The outcome is kept in savedSecond so that label 3 can pick it up and
                        // still reach the failure check.
                        savedSecond = outcome
                        label = 3
                        if (loadedEvents.c(pair, this) === suspended) {
                            return suspended
                        }
                    }
                }
                // Every path that reaches this point runs the check. When a returns a non-null
                // value for the outcome, that value goes to loadFailures through c together with
                // the wallpaper.
                val failure = ro.p_2.a(outcome)
                if (failure != null) {
                    val loadFailures = viewModel.loadFailures
                    val pair = ro.m(wallpaper, failure)
                    savedFirst = null
                    savedSecond = outcome
                    label = 4
                    if (loadFailures.c(pair, this) === suspended) {
                        return suspended
                    }
                }
                // The branch's result is Unit whichever path ran.
                return kotlin.Unit
            }
        }
    }

    /**
     * Builds a kind 2 instance; the wallpaper goes to savedFirst so that create can pass it on,
     * and the LayoutState arrives later through create.
     */
    constructor(
        wallpaper: Wallpaper,
        viewModel: WallpaperPreviewViewModel,
        info: WallpaperInfo2,
        flag: Boolean,
        completion: wo.d_2?,
    ) : super(2, completion) {
        kind = 2
        savedFirst = wallpaper
        capturedFirst = viewModel
        capturedSecond = info
        capturedFlag = flag
    }

    /**
     * Builds a kind 1 instance; the callback is kept in savedSecond rather than in a captured
     * field.
     */
    constructor(
        flag: Boolean,
        callback: hp.c_2,
        durationState: p1.e1_2,
        rotationState: p1.d1_2,
        completion: wo.d_2?,
    ) : super(2, completion) {
        kind = 1
        capturedFlag = flag
        savedSecond = callback
        capturedFirst = durationState
        capturedSecond = rotationState
    }

    /**
     * Builds a kind 0 instance; the value the block runs on arrives later, placed in savedSecond
     * by create.
     */
    constructor(
        flag: Boolean,
        database: v8.t_2,
        completion: wo.d_2?,
        block: DisabledState,
    ) : super(2, completion) {
        kind = 0
        capturedFlag = flag
        capturedFirst = database
        capturedSecond = block
    }
}
