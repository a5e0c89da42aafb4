/*
 * Runs one of seven suspend blocks behind a single coroutine class, picked by caseIndex: loading
 * an image through an interceptor chain, picking a random five-item parallax or video feed,
 * running a writer against a byte channel, handling a predictive back gesture, running a
 * recomposer's loop, or animating a seekable transition to a new target. Each secondary
 * constructor stores its arguments in the shared slots (secondary, primary, tertiary, quinary,
 * quaternary), and runCase casts them back using the same layout. invoke calls create to build a
 * fresh task that copies the slots and, for cases 1 to 5, also stores the receiver. It then starts
 * that task through invokeSuspend, which moves state from 0 to 1 and launches runCase.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(InternalCoroutinesApi::class)

package app.media

import animation.SeekableState
import animation.SeekingAnimation
import animation.Transition
import androidx.compose.animation.core.AnimationVector1D
import callbacks.BackProgressCollector
import callbacks.RecomposerApplyObserver
import catalog.ContentType
import catalog.WallpaperCollection
import config.ContentConfig
import feed.ParallaxFeed
import feed.VideoFeed
import handles.ObserverHandle
import intercept.InterceptorChain
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.WriterScope
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.math.roundToLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.job
import kotlinx.coroutines.sync.withLock
import navigation.BackStackEntry
import repository.ParallaxRepository
import repository.VideoRepository
import request.LoadRequest
import runtime.FloatState
import androidx.compose.runtime.MonotonicFrameClock
import runtime.FrameClocks
import runtime.MutableState
import runtime.RecomposeAction
import runtime.Recomposer
import runtime.RecomposerInfo
import runtime.State
import size.TargetSize
import snapshot.GlobalSnapshot
import tasks.RecomposeTask
import transitions.TransitionNavigator

/**
 * Coroutine body shared by several suspend blocks; [caseIndex] selects the block that runs.
 */
class MediaSuspendTask private constructor(
    @JvmField val caseIndex: Int,
    @JvmField var secondary: Any?,
    @JvmField var primary: Any?,
    @JvmField var tertiary: Any?,
    @JvmField val quinary: Any?,
    @JvmField val quaternary: Any?,
    continuation: Continuation<Any?>?,
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    /**
     * 0 means not yet started and 1 means runCase has been launched. Any other value makes
     * invokeSuspend throw.
     */
    @JvmField
    var state: Int = 0

    /**
     * Layout for case 3: the block goes in quinary and the channel in quaternary. create later
     * puts the writer's CoroutineScope in tertiary.
     */
    constructor(
        block: suspend WriterScope.() -> Unit,
        channel: ByteWriteChannel,
        continuation: Continuation<Any?>?,
    ) : this(3, null, null, null, block, channel, continuation)

    /**
     * Generic layout for cases 5 and 6: first goes in tertiary, second in quinary and third in
     * quaternary. For case 5 these are the Recomposer, the action and the frame clock. For case 6
     * they are the SeekableState, the target and the Transition.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        continuation: Continuation<Any?>?,
        caseIndex: Int,
    ) : this(caseIndex, null, null, first, second, third, continuation)

    /**
     * Layout for cases 1 and 2: the collection list goes in quinary and the repository in
     * quaternary.
     */
    constructor(
        items: List<*>,
        source: Any?,
        continuation: Continuation<Any?>?,
        caseIndex: Int,
    ) : this(caseIndex, null, null, null, items, source, continuation)

    /**
     * Layout for case 4, with secondary left empty. create fills it with the back-event Flow,
     * which runCase reads as backEvents.
     */
    constructor(
        navigator: TransitionNavigator,
        backStack: MutableState<*>,
        progress: FloatState,
        inPredictiveBack: MutableState<*>,
        continuation: Continuation<Any?>?,
    ) : this(4, null, navigator, backStack, progress, inPredictiveBack, continuation)

    /**
     * Layout for case 0, which fills all five slots. Only the placeholder in quaternary may be
     * null.
     */
    constructor(
        request: LoadRequest,
        imageLoader: ImageLoaderImpl,
        size: TargetSize,
        eventListener: LoadEventListener,
        placeholder: Image?,
        continuation: Continuation<Any?>?,
    ) : this(0, request, imageLoader, size, eventListener, placeholder, continuation)

    /**
     * Each call builds a new task from this one's slots, so every run starts at state 0 with its
     * own copy. value is the receiver that invoke was given.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        val task = when (caseIndex) {
            0 -> MediaSuspendTask(
                secondary as LoadRequest,
                primary as ImageLoaderImpl,
                tertiary as TargetSize,
                quinary as LoadEventListener,
                quaternary as Image?,
                continuation,
            )
            // The receiver lands in tertiary, but runCase does not read it for cases 1 and 2.
            1 -> MediaSuspendTask(quinary as List<*>, quaternary as ParallaxRepository, continuation, 1)
                .also { it.tertiary = value }
            2 -> MediaSuspendTask(quinary as List<*>, quaternary as VideoRepository, continuation, 2)
                .also { it.tertiary = value }
            3 -> MediaSuspendTask(quinary as suspend WriterScope.() -> Unit, quaternary as ByteWriteChannel, continuation)
                .also { it.tertiary = value }
            // The Flow receiver goes in secondary, the one slot the case-4 constructor leaves
            // empty.
            4 -> MediaSuspendTask(
                primary as TransitionNavigator,
                tertiary as MutableState<*>,
                quinary as FloatState,
                quaternary as MutableState<*>,
                continuation,
            ).also { it.secondary = value }
            // The CoroutineScope receiver goes in primary. runCase takes its job and makes it the
            // recomposer's runnerJob.
            5 -> MediaSuspendTask(tertiary as Recomposer, quinary as RecomposeAction, quaternary as MonotonicFrameClock, continuation, 5)
                .also { it.primary = value }
            else -> MediaSuspendTask(tertiary as SeekableState, quinary, quaternary as Transition, continuation, 6)
        }
        // Case 0 and the default case do not keep the receiver.
        return task as Continuation<Unit>
    }

    /**
     * p1 is the receiver and p2 the completion. This instance acts only as a template: the new
     * task from create is started directly with Unit as its first result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (caseIndex) {
            // Only case 4 gets a Flow receiver; every other case is cast to CoroutineScope.
            4 -> (create(p1 as Flow<*>, p2 as Continuation<*>) as MediaSuspendTask).invokeSuspend(Unit)
            else -> (create(p1 as CoroutineScope, p2 as Continuation<*>) as MediaSuspendTask).invokeSuspend(Unit)
        }
    }

    public override fun invokeSuspend(result: Any?): Any? {
        when (state) {
            0 -> {
                throwOnFailure(result)
                // state is set before runCase starts, so when runCase resumes this task on
                // completion, the call reaches branch 1 rather than starting the block a second
                // time.
                state = 1
                // The selected block resumes this task with its outcome once it completes.
                return ::runCase.startCoroutineUninterceptedOrReturn(this)
            }
            1 -> {
                throwOnFailure(result)
                // A finished block's value, or a failure rethrown just above, becomes this
                // coroutine's outcome.
                return result
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    private suspend fun runCase(): Any? {
        when (caseIndex) {
            0 -> {
                val request = secondary as LoadRequest
                // The chain starts at interceptor index 0. It gets the same request as both its
                // initial and current request, plus a flag for whether a placeholder image was
                // supplied.
                return InterceptorChain(
                    request,
                    (primary as ImageLoaderImpl).components.interceptors,
                    0,
                    request,
                    tertiary as TargetSize,
                    quinary as LoadEventListener,
                    (quaternary as Image?) != null,
                ).proceed()
            }
            1 -> {
                val collections = quinary as List<WallpaperCollection>
                val repository = quaternary as ParallaxRepository
                // Any failure inside this block gives an empty feed. That covers a missing
                // collection, and also fewer than five items, where the range is empty and random()
                // throws.
                return runCatching {
                    val collection = collections.firstOrNull { it.name == "Parallax" }
                        ?: throw IllegalStateException("Parallax collection does not exists")
                    val items = repository.api.fetch(collection.id, ContentType.LAYOUTS, 100, ContentConfig.previewSize) as List<*>
                    // Random window of five items, which may end at the last one.
                    val start = (0..items.size - 5).random()
                    // The window's start index is passed along with the five items.
                    ParallaxFeed(collection.id, collection.name, collection.details, items.subList(start, start + 5), start, true)
                }.getOrElse { ParallaxFeed() }
            }
            2 -> {
                val collections = quinary as List<WallpaperCollection>
                val repository = quaternary as VideoRepository
                // Any failure inside this block gives an empty feed. That covers a missing
                // collection, and also fewer than five items, where the range is empty and random()
                // throws.
                return runCatching {
                    val collection = collections.firstOrNull { it.name == "Video" }
                        ?: throw IllegalStateException("Parallax collection does not exists")
                    val items = repository.api.fetch(collection.id, ContentType.LIVE, 100, ContentConfig.previewSize) as List<*>
                    // Random window of five items, which may end at the last one.
                    val start = (0..items.size - 5).random()
                    VideoFeed(collection.id, collection.name, collection.details, items.subList(start, start + 5), start, true)
                }.getOrElse { VideoFeed() }
            }
            3 -> {
                val channel = quaternary as ByteWriteChannel
                val scope = tertiary as CoroutineScope
                // The nested job is a child of the scope's job, so cancelling the scope also
                // cancels the writer's coroutines.
                val nested = Job(scope.coroutineContext.job)
                try {
                    (quinary as suspend WriterScope.() -> Unit).invoke(WriterScope(channel, scope.coroutineContext + nested))
                    // complete lets the nested job finish once its children do, and the join in
                    // finally waits for that.
                    nested.complete()
                    // If the outer job was cancelled even though the block returned normally, the
                    // channel is cancelled with that cause. Readers then see a cancellation
                    // instead of a normal end.
                    if (scope.coroutineContext.job.isCancelled) {
                        channel.cancel(scope.coroutineContext.job.getCancellationException())
                    }
                } catch (cause: Throwable) {
                    // On any failure, the nested job's children are cancelled and the channel is
                    // closed with the same cause.
                    nested.cancel("Exception thrown while writing to channel", cause)
                    channel.cancel(cause)
                } finally {
                    // Joining before flushAndClose keeps the channel open until every child
                    // launched in WriterScope is done. runCatching drops any error raised by the
                    // final close.
                    nested.join()
                    runCatching { channel.flushAndClose() }
                }
                return Unit
            }
            4 -> {
                val progress = quinary as FloatState
                val inPredictiveBack = quaternary as MutableState<Boolean>
                val navigator = primary as TransitionNavigator
                val backStack = tertiary as State<List<BackStackEntry>>
                val backEvents = secondary as Flow<*>
                var currentEntry: BackStackEntry? = null
                // Only a stack deeper than one entry has something to go back to. For [A, B, C],
                // progress is reset and both C and B are prepared for the transition.
                if (backStack.value.size > 1) {
                    progress.floatValue = 0f
                    currentEntry = backStack.value.lastOrNull()
                    navigator.prepareForTransition(currentEntry!!)
                    navigator.prepareForTransition(backStack.value[backStack.value.size - 2])
                }
                try {
                    // The collector updates progress and inPredictiveBack as back events arrive.
                    // If the flow completes normally, the gesture was committed.
                    backEvents.collect(BackProgressCollector(2, backStack, inPredictiveBack, progress))
                    // The size is checked again because the stack may have changed while
                    // collecting. The entry popped is the top entry captured before collection
                    // began.
                    if (backStack.value.size > 1) {
                        inPredictiveBack.value = false
                        navigator.popBackStack(currentEntry!!, false)
                    }
                } catch (e: CancellationException) {
                    if (backStack.value.size > 1) {
                        inPredictiveBack.value = false
                    }
                }
                return Unit
            }
            5 -> {
                val callingJob = (primary as CoroutineScope).coroutineContext.job
                val recomposer = tertiary as Recomposer
                // Under stateLock, a closed recomposer rethrows its close cause, and a shut-down
                // recomposer or one with a second runner is rejected. Only after these checks is
                // the calling job recorded as the runner.
                synchronized(recomposer.stateLock) {
                    val closeCause = recomposer.closeCause
                    if (closeCause != null) {
                        throw closeCause
                    }
                    // This compares enum order, so ShuttingDown and every state before it count as
                    // shut down.
                    if (recomposer.stateFlow.value <= androidx.compose.runtime.Recomposer.State.ShuttingDown) {
                        throw IllegalStateException("Recomposer shut down")
                    }
                    if (recomposer.runnerJob != null) {
                        throw IllegalStateException("Recomposer already running")
                    }
                    recomposer.runnerJob = callingJob
                    recomposer.deriveStateLocked()
                }
                val observer = RecomposerApplyObserver(recomposer, 12)
                // The global snapshot is advanced, then the observer is added to the global apply
                // observers under the global lock. The handle wrapping it is disposed in finally.
                GlobalSnapshot.advance(GlobalSnapshot.emptyAction)
                synchronized(GlobalSnapshot.lock) {
                    GlobalSnapshot.applyObservers = GlobalSnapshot.applyObservers + observer
                }
                val handle = ObserverHandle(observer, 14)
                val info = recomposer.recomposerInfo
                // Register this recomposer among the running ones.
                while (true) {
                    val current = Recomposer.runningRecomposers.value
                    val updated = current.add(info)
                    if (current === updated || Recomposer.runningRecomposers.compareAndSet(current, updated)) {
                        break
                    }
                }
                try {
                    val compositions = synchronized(recomposer.stateLock) { recomposer.knownCompositions() }
                    // Every known composition is invalidated, so the first pass of the loop
                    // recomposes all of them.
                    for (i in 0 until compositions.size) {
                        compositions[i].invalidateAll()
                    }
                    // Runs the recompose loop in a child scope. It returns only when the loop ends
                    // or is cancelled, after which the cleanup runs.
                    coroutineScope(
                        RecomposeTask(quinary as RecomposeAction, quaternary as MonotonicFrameClock, null, 29)
                            as suspend CoroutineScope.() -> Unit,
                    )
                } finally {
                    handle.dispose()
                    synchronized(recomposer.stateLock) {
                        // runnerJob is cleared only while it is still this job, so the record of a
                        // runner that replaced it is kept.
                        if (recomposer.runnerJob === callingJob) {
                            recomposer.runnerJob = null
                        }
                        recomposer.deriveStateLocked()
                    }
                    RecomposerInfo.removeRunning(recomposer.recomposerInfo)
                }
                return Unit
            }
            else -> {
                val seekable = tertiary as SeekableState
                val target = quinary as Any
                val transition = quaternary as Transition
                // A new target resets the seek: the animation is cleared, the fraction is set to
                // 0, and the transition restarts toward the target at play time 0 from the old
                // target.
                val previousTarget = seekable.targetHolder.value
                if (target != previousTarget) {
                    SeekableState.resetAnimation(seekable)
                    seekable.updateFraction(0f)
                    transition.updateTarget(target)
                    transition.setPlayTimeNanos(0L)
                    seekable.setCurrentState(previousTarget)
                    seekable.targetHolder.value = target
                }
                val composedTarget = seekable.compositionMutex.withLock { seekable.composedTarget }
                if (target != composedTarget) {
                    // Long.MIN_VALUE means no frame has been seen yet, so the first frame is
                    // awaited through the context's frame clock and firstFrameCallback.
                    if (seekable.lastFrameNanos == Long.MIN_VALUE) {
                        FrameClocks.of(coroutineContext).withFrameNanos(seekable.firstFrameCallback)
                    } else {
                        seekable.awaitFrame()
                    }
                    SeekableState.awaitComposition(seekable)
                }
                // The state has already reached the target, so there is nothing left to animate.
                if (seekable.currentHolder.value == target) {
                    return Unit
                }
                val fraction = seekable.fraction
                if (fraction.floatValue < 1f) {
                    var animation = seekable.seekingAnimation
                    // A new seeking animation is set up when there is none, or when the current
                    // one is driven by a spec. The starting velocity is carried over from the old
                    // animation where possible.
                    if (animation == null || animation.spec != null) {
                        val spec = animation?.spec
                        var initialVelocity = SeekableState.zeroVelocity
                        if (animation != null && spec != null) {
                            initialVelocity = spec.getVelocityFromNanos(
                                animation.progressNanos,
                                animation.valueVector,
                                SeekableState.targetVector,
                                animation.velocityVector ?: initialVelocity,
                            ) as AnimationVector1D
                        } else if (animation != null && animation.progressNanos != 0L) {
                            val durationNanos = animation.durationNanos
                            // For example, durationNanos of 500_000_000 gives 0.5 s and a velocity
                            // of 2 fraction per second. A value of Long.MIN_VALUE falls back to
                            // the seekable state's total duration.
                            val duration = (if (durationNanos == Long.MIN_VALUE) seekable.durationNanos else durationNanos) / 1E9f
                            if (!(duration <= 0f)) {
                                initialVelocity = AnimationVector1D(1f / duration)
                            }
                        }
                        if (animation == null) {
                            animation = SeekingAnimation()
                        }
                        val valueVector = animation.valueVector
                        animation.spec = null
                        animation.isComplete = false
                        animation.start = fraction.floatValue
                        valueVector.set(fraction.floatValue, 0)
                        val totalDuration = seekable.durationNanos
                        animation.durationNanos = totalDuration
                        animation.progressNanos = 0L
                        animation.velocityVector = initialVelocity
                        // For example, a fraction of 0.25 with a total of 400_000_000 ns leaves
                        // 300_000_000 ns to run.
                        animation.remainingNanos = ((1.0 - fraction.floatValue) * totalDuration).roundToLong()
                        seekable.seekingAnimation = animation
                    }
                }
                // Runs the animation to its end, then commits the target, waits for it to be
                // composed, and resets the fraction to 0 for the next seek.
                SeekableState.animate(seekable)
                seekable.setCurrentState(target)
                SeekableState.awaitTargetComposition(seekable)
                seekable.updateFraction(0f)
                return Unit
            }
        }
    }

    /** Rethrows the failure this task was resumed with. */
    private fun throwOnFailure(result: Any?) {
        // A successful result is ignored here and flows through unchanged.
        if (result is Result.Failure) {
            throw result.exception
        }
    }
}
