/*
 * Runs one of thirty coroutine bodies, numbered 0 to 29 by stateId, behind a single two-argument
 * suspend function object. A caller calls invoke, which uses create to build a fresh SuspendBlock
 * that carries stateId, captured and a savedValue taken either from the call argument or from this
 * instance, and then runs invokeSuspend on that copy. invokeSuspend branches first on stateId and
 * then on label, which records where to continue: before each suspending call a body stores its
 * next label and returns COROUTINE_SUSPENDED, and a later resume re-enters the same branch at that
 * label. The bodies dispatch actions, set up the MobileAds SDK and the ad loader configs, run DAO
 * work for wallpapers, history and favorites, collect flows, and alternate a value on a timer.
 * Each run works on its own instance from create, because label and savedValue are rewritten as
 * the run progresses.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package app.tasks

import androidx.compose.foundation.interaction.MutableInteractionSource
import actions.ActionBlock
import adconfig.AdConfig
import ads.AdManager
import ads.BannerLoader
import ads.RewardedLoader
import adunits.InterstitialLoader
import adunits.NativeLoader
import android.content.Context
import android.service.wallpaper.WallpaperService
import app.ui2.x0_2
import app.functions.y_2
import app.ads.b1_2
import app.ads.f2_2
import app.ads.h3_2
import app.ads.p3_2
import app.ads.v2_2
import app.ads.w2_2
import bq.w_2
import app.ads3.d0_2
import app.ads3.e0_2
import app.ads3.f1_2
import app.ads3.r1_2
import app.ads3.y0_2
import com.yandex.mobile.ads.common.MobileAds
import consent.ConsentManager
import app.coroutines.d2_2
import app.coroutines.o1_2
import app.coroutines.v1_2
import app.coroutines.v_2
import flow.b0_2
import engine.ParallaxEngine
import entity.FavoriteEntity
import entity.WallpaperEntity
import entity.WallpaperRef
import f0.s_2
import handlers.ActionHandler
import intent.OpenIntent
import intent.RefreshAction
import intent.RefreshIntent
import intent.UiIntent
import listeners.InitListener
import mapping.Mappers
import model.Action
import model.Favorite
import app.wallpaper9.Wallpaper
import model.WallpaperQuery
import queries.DaoQuery
import repository.FavoriteRepository
import repository.HistoryRepository
import app.editor.WallpaperRepository
import app.text.r0_2
import scheduler.Scheduler
import screen.ScreenState
import settings.WallpaperSettings
import store.ActionStore
import store.DispatchBlock
import v8.t_2
import viewmodel.MainViewModel
import wallpapers.parallax.ParallaxWallpaperService
import kotlinx.coroutines.CoroutineScope
import zp.f0_2
import kotlinx.coroutines.Job
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.jvm.internal.SuspendLambda
import java.util.ArrayList

/** Several suspend blocks merged into one class; stateId selects the block. */
class SuspendBlock : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Fixed for the life of the instance. create copies it unchanged except that any value outside
     * 0..28 becomes 29, and in invokeSuspend any such value falls into the final emit branch.
     */
    @JvmField val stateId: Int
    // State machine label; block 1 keeps its captured int here instead.
    @JvmField var label: Int = 0
    /**
     * The object the block closes over. Its type depends on stateId (an ActionHandler for 2, an
     * AdConfig for 19, a repository for 22, 24 and 25, a String for 23), and each branch casts it
     * to the type it expects.
     */
    @JvmField val captured: Any?
    @JvmField var savedValue: Any? = null

    /**
     * Used only for stateId 1. The int goes into label, which body 1 never changes, so a copy made
     * by create keeps it and invokeSuspend reads it as data rather than as a resume point.
     */
    constructor(value: Int, list: List<*>, completion: Continuation<Any?>?) : super(2, completion) {
        this.stateId = 1
        this.label = value
        this.captured = list
    }

    /**
     * Sets savedValue from the start. create uses this form for states whose savedValue belongs to
     * the block itself and not to each call.
     */
    constructor(value: Any?, captured: Any?, completion: Continuation<Any?>?, stateId: Int) : super(2, completion) {
        this.stateId = stateId
        this.savedValue = value
        this.captured = captured
    }

    /**
     * Leaves savedValue null. create fills it with the call argument afterwards for the states
     * that need it, while state 7 keeps it null until its body stores its own value there.
     */
    constructor(captured: Any?, completion: Continuation<Any?>?, stateId: Int) : super(2, completion) {
        this.stateId = stateId
        this.captured = captured
    }

    /**
     * Always runs a fresh copy from create, so this instance's label is never advanced by a run.
     * For the seven listed states the body cannot finish with a normal value: it loops, suspends
     * for good or ends by throwing. For those states the return of invokeSuspend is discarded and
     * COROUTINE_SUSPENDED is returned, although an exception from the body still propagates.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        val block = create(value, completion as Continuation<*>) as SuspendBlock
        return when (stateId) {
            6, 10, 11, 12, 13, 15, 18 -> {
                block.invokeSuspend(Result.success<Any?>(Unit))
                COROUTINE_SUSPENDED
            }
            else -> block.invokeSuspend(Result.success<Any?>(Unit))
        }
    }

    /**
     * Decides, per state, where the new block's savedValue comes from. Example: for stateId 22 the
     * copy keeps this.savedValue (the Wallpaper given at construction) and ignores value, while
     * for stateId 28 value becomes savedValue and is later cast to cq.k_2.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        val block = when (stateId) {
            0 -> SuspendBlock(savedValue, captured, continuation, 0)
            // Carries the int over through the dedicated constructor, so it lands in label again,
            // and takes the call argument as the ScreenState to copy.
            1 -> SuspendBlock(label, captured as List<*>, continuation).also { it.savedValue = value }
            2 -> SuspendBlock(captured, continuation, 2).also { it.savedValue = value }
            3, 4, 5, 8, 9, 10, 11, 12, 13, 14, 19, 20, 21, 22, 23, 24, 25, 26 -> SuspendBlock(savedValue, captured, continuation, stateId)
            6, 15, 16, 17, 18, 27, 28 -> SuspendBlock(captured, continuation, stateId).also { it.savedValue = value }
            // State 7 takes nothing from the call; its body only reads captured as a Scheduler.
            7 -> SuspendBlock(captured, continuation, 7)
            else -> SuspendBlock(captured, continuation, 29).also { it.savedValue = value }
        }
        return block as Continuation<Unit>
    }

    /**
     * Every branch follows one pattern. At label 0 it checks the incoming result, stores the next
     * label before each suspending call, and returns COROUTINE_SUSPENDED if that call suspended.
     * On resume it checks the result again and continues from the recorded point. Any label a
     * branch does not expect raises IllegalStateException.
     */
    override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        val COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        val UNIT = Unit
        when (stateId) {
            0 -> {
                var e = savedValue as t_2
                when (label) {
                    0 -> {
                            `$result`.throwOnFailure()
                            // z starts true and becomes false only when e.p() and e.q() both
                            // return true. It is passed to TransactionBlock together with e and
                            // captured.
                            var z = true ; if (e.p() && e.q()) { z = false }
                            val block = TransactionBlock(z,e,null,captured as s_2)
                            label = 1
                            // Returns whatever e.v returns, so both COROUTINE_SUSPENDED and an
                            // immediate value go straight to the caller. Label 1 then returns the
                            // value that the resume delivers.
                            val q = e.v(false,block,this)
                            return q
                        }
                    1 -> {
                            `$result`.throwOnFailure()
                            return `$result`.getOrNull()
                        }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                                    }
            }
            1 -> {
                var e = savedValue as ScreenState
                `$result`.throwOnFailure()
                // ConsentManager.isGranted() is called only when the captured int is 0; any other
                // value gives false. Example: a captured 3 yields a copy with 3 and false.
                val lf = if (label == 0) ConsentManager.isGranted() else false
                // Builds the new state from the old one, the captured int and list, the consent
                // flag and the fixed arguments. This body never suspends, so label serves only as
                // the captured int.
                return ScreenState.copy(e,0,label,lf,captured as List<Any?>,0L,false,49)
            }
            2 -> {
                var e = savedValue as Action
                when (label) {
                    0 -> {
                            `$result`.throwOnFailure()
                            val block = DispatchBlock(e,null,0)
                            // Drops the Action reference before suspending; e already holds it for
                            // DispatchBlock, and nothing after the call needs it.
                            savedValue = null
                            label = 1
                            // Completes with Unit on both paths. A failure from the handler
                            // surfaces either as an exception from this call or through
                            // throwOnFailure on resume.
                            val q = (captured as ActionHandler).invoke(block,this)
                            if (q === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                            return UNIT
                        }
                    1 -> {
                            `$result`.throwOnFailure()
                            return UNIT
                        }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                                    }
            }
            3 -> {
                when (label) {
                    0 -> {
                            `$result`.throwOnFailure()
                            val actions = (savedValue as ActionStore).host.actions
                            // Builds a state-2 block that has no completion and shares the same
                            // captured object. v_2.k receives it as a two-argument function, so
                            // each call it makes goes through invoke and create, which store that
                            // call's argument as the Action of a fresh state-2 copy.
                            val block = SuspendBlock(captured,null,2)
                            label = 1
                            val q = v_2.k(actions,block,this)
                            if (q === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                            return UNIT
                        }
                    1 -> {
                            `$result`.throwOnFailure()
                            return UNIT
                        }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                                    }
            }
            4 -> {
                when (label) {
                    0 -> {
                            `$result`.throwOnFailure()
                            label = 1
                            // States 4 and 5 differ only in the type of captured that is passed to
                            // a(): h0.h_2 here and h0.i_2 in state 5.
                            val r = (savedValue as MutableInteractionSource).a(captured as h0.h_2,this)
                            if (r === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                            return UNIT
                        }
                    1 -> {
                            `$result`.throwOnFailure()
                            return UNIT
                        }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                                    }
            }
            5 -> {
                when (label) {
                    0 -> {
                            `$result`.throwOnFailure()
                            label = 1
                            // Same flow as state 4, with the other captured type.
                            val r = (savedValue as MutableInteractionSource).a(captured as h0.i_2,this)
                            if (r === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                            return UNIT
                        }
                    1 -> {
                            `$result`.throwOnFailure()
                            return UNIT
                        }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                                    }
            }
            6 -> {
                when (label) {
                    0 -> {
                            `$result`.throwOnFailure()
                            val h = savedValue as w2_2
                            val input = captured as b1_2
                            savedValue = h
                            // label is set before the wait object is created, so any resume enters
                            // the label-1 branch, which only checks the result.
                            label = 1
                            val l1 = zp.l(1,intercepted())
                            l1.r()
                                    // The session's service gets a(), and a q3.d0_2 built from the
                                    // session and the service is stored in session.b before l1.t
                                    // receives the b2.z_2 that holds h and input.
                                    val session = input.c
                                    val service = session.a
                                    service.a()
                                    val d = q3.d0_2(session,service)
                                    session.b.set(d)
                            l1.t(b2.z_2(2,h,input))
                            val q = l1.q()
                            if (q === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        }
                    1 -> {
                            `$result`.throwOnFailure()
                        }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                                    }
                // Reached after a resume or after an l1.q() that did not suspend. This body has no
                // normal completion, which is why invoke returns COROUTINE_SUSPENDED for state 6.
                throw KotlinNothingValueException()
            }
            7 -> {
                var e = captured as Scheduler
                var q: rp.e_2
                when (label) {
                    0 -> {
                            `$result`.throwOnFailure()
                            q = rp.f_2.a.i()
                            val store = e.store
                            // Keeps q in savedValue across the save call, because the local is
                            // lost on suspension and label 1 reloads it from there for
                            // Scheduler.onSaved.
                            savedValue = q
                            label = 1
                            val q2 = store.save(q,this)
                            if (q2 === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        }
                    1 -> { q = savedValue as rp.e_2; `$result`.throwOnFailure() }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                                    }
                // Runs whether the save returned directly or resumed, and receives the same q that
                // was saved.
                Scheduler.onSaved(e,q)
                return UNIT
            }
            8 -> {
                var viewModel = captured as MainViewModel
                var m = savedValue as UiIntent
                when (label) {
                    0 -> {
                            `$result`.throwOnFailure()
                            // RefreshIntent is matched by equality and OpenIntent by type; any
                            // other UiIntent ends in NoWhenBranchMatchedException.
                            if (m == RefreshIntent) {
                                label = 1
                                if (viewModel.dispatch(RefreshAction,this) !== COROUTINE_SUSPENDED) return UNIT
                            } else if (m is OpenIntent) {
                                label = 2
                                if (nr.g_2.D(ActionBlock(m.target,null,19),this) !== COROUTINE_SUSPENDED) return UNIT
                            } else throw NoWhenBranchMatchedException()
                            // Reached only when the chosen call suspended; a call that finished
                            // directly has already returned Unit, and labels 1 and 2 both just
                            // return Unit on resume.
                            return COROUTINE_SUSPENDED
                        }
                    1, 2 -> {
                            `$result`.throwOnFailure()
                            return UNIT
                        }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                                    }
            }
            9 -> {
                when (label) {
                    0 -> {
                            `$result`.throwOnFailure()
                            val t = b0.t_2(2)
                            label = 1
                            // The first step suspends on p1.y_2.s(context).e with a jv.i_2 built
                            // from b0.t_2(2). Label 1 only checks that result and then falls
                            // through to the collection step below.
                            val r = p1.y_2.s(context).e(jv.i_2(t,2),this)
                            if (r === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        }
                    1 -> {
                            `$result`.throwOnFailure()
                        }
                    2 -> {
                            `$result`.throwOnFailure()
                            throw KotlinNothingValueException()
                        }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                                    }
                // If savedValue.i() gives null, the block ends with Unit and nothing is collected.
                val q = (savedValue as c1.d_2).i() ?: return UNIT
                val collector = c1.b_2(captured as d0_2,0)
                label = 2
                // The result of v1_2.l is not checked: the block reports COROUTINE_SUSPENDED
                // whatever that call returns, and a resume at label 2 throws
                // KotlinNothingValueException, so this path never completes normally.
                v1_2.l(q as v1_2,collector,this)
                return COROUTINE_SUSPENDED
            }
            10 -> {
                when (label) {
                    0 -> {
                            `$result`.throwOnFailure()
                            val h = savedValue as r1_2
                            val h2 = c1.h_2(captured as d0_2)
                            label = 1
                            // h.b gets a c1.h_2 wrapping the captured d0_2, and its result is
                            // ignored; COROUTINE_SUSPENDED is always returned, and a resume can
                            // only report a failure or throw.
                            h.b(h2,this)
                            return COROUTINE_SUSPENDED
                        }
                    1 -> {
                            `$result`.throwOnFailure()
                            throw KotlinNothingValueException()
                        }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                                    }
            }
            11 -> {
                when (label) {
                    0 -> {
                            `$result`.throwOnFailure()
                            val t = b0.t_2(2)
                            label = 1
                            // Same first step as state 9.
                            val r = p1.y_2.s(context).e(jv.i_2(t,2),this)
                            if (r === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        }
                    1 -> {
                            `$result`.throwOnFailure()
                        }
                    2 -> {
                            `$result`.throwOnFailure()
                            throw KotlinNothingValueException()
                        }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                                    }
                // Unlike state 9, the flow is taken directly from savedValue as o1_2 rather than
                // obtained through i(), and the collector gets 1 instead of 0 as its second
                // argument.
                val collector = c1.b_2(captured as d0_2,1)
                label = 2
                val q = (savedValue as o1_2).collect(collector,this)
                if (q === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                // A collect that returns without suspending ends the block with
                // KotlinNothingValueException, as does a resume at label 2.
                throw KotlinNothingValueException()
            }
            12 -> {
                val q = captured as c1.s_2
                // t is read again from captured on every entry, so each resume works on the same
                // target even though locals do not survive suspension.
                val t = q.c
                when (label) {
                    0 -> {
                            `$result`.throwOnFailure()
                            // With no Job, the wait on f0_2.m is skipped and the block goes
                            // straight to the alpha logic.
                            val d = savedValue as Job?
                            if (d != null) { label = 1; if (f0_2.m(d,this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED }
                        }
                    // A failure while waiting on the Job is raised here, outside the try, so t.l
                    // is not called for it.
                    1 -> `$result`.throwOnFailure()
                    // Labels 2 to 4 skip this step so that their result checks run inside the try
                    // below, where any thrown error first sets t.l back to 0.
                    2, 3, 4 -> {}
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                                    }
                // The alpha is reset only when the block fails or is cancelled, not when it suspends.
                try {
                    when (label) {
                        2 -> {
                                `$result`.throwOnFailure()
                                throw KotlinNothingValueException()
                            }
                        3 -> `$result`.throwOnFailure()
                        4 -> {
                                `$result`.throwOnFailure()
                                t.l(1.0f)
                                label = 3
                                if (f0_2.p(500L,this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                            }
                        else -> {
                                t.l(1.0f)
                                // If q.a is false the value stays at 1 and the block suspends in
                                // f0_2.i; a resume there at label 2 can only throw.
                                if (!q.a) { label = 2; f0_2.i(this); return COROUTINE_SUSPENDED }
                                label = 3
                                if (f0_2.p(500L,this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                            }
                    }
                    // Alternates the value given to t.l, with an f0_2.p(500L) call between
                    // changes. Trace: the first pass sets 1 (label 3), the loop sets 0 (label 4),
                    // then 1 (label 3), and so on. A resume at label 4 goes through the branch
                    // above, which sets 1 before entering the loop, and a resume at label 3 enters
                    // the loop and sets 0, so the sequence 1, 0, 1, 0 continues across
                    // suspensions.
                    while (true) {
                        t.l(0.0f)
                        label = 4
                        if (f0_2.p(500L,this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        t.l(1.0f)
                        label = 3
                        if (f0_2.p(500L,this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                } catch (error: Throwable) {
                    t.l(0.0f)
                    throw error
                }
            }
            13 -> {
                when (label) {
                    0 -> {
                            `$result`.throwOnFailure()
                            label = 1
                            h3_2.a(savedValue as e0_2,captured as y_2,this)
                            // The call's result is not checked: COROUTINE_SUSPENDED is always
                            // returned, and a resume can only report a failure or throw
                            // KotlinNothingValueException.
                            return COROUTINE_SUSPENDED
                        }
                    1 -> {
                            `$result`.throwOnFailure()
                            throw KotlinNothingValueException()
                        }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                                    }
            }
            14 -> {
                var p = captured as f1_2
                when (label) {
                    0 -> {
                            `$result`.throwOnFailure()
                            val action = savedValue as r0_2
                            // Only ordinals 17, 18 and 19 of the r0_2 value lead to a call on p.t;
                            // every other value returns Unit at once without suspending.
                            when (action.ordinal) {
                            17-> {
                                        val m = p.t
                                        label = 1
                                        val r = m.d(false,this)
                                        if (r !== COROUTINE_SUSPENDED) return UNIT
                                    }
                            18-> {
                                        val m = p.t
                                        // The labels do not follow the ordinal order (17 uses 1,
                                        // 18 uses 3, 19 uses 2), but all three resume points
                                        // behave the same and return Unit.
                                        label = 3
                                        val r = m.r(this)
                                        if (r !== COROUTINE_SUSPENDED) return UNIT
                                    }
                            19-> {
                                        val m = p.t
                                        label = 2
                                        val r2 = m.e(this)
                                        if (r2 !== COROUTINE_SUSPENDED) return UNIT
                                    }
                            else -> return UNIT
                        }
                            return COROUTINE_SUSPENDED
                        }
                    1, 2, 3 -> {
                            `$result`.throwOnFailure()
                            return UNIT
                        }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                                    }
            }
            15 -> {
                var p = captured as f1_2
                when (label) {
                    0 -> {
                            `$result`.throwOnFailure()
                            var input = savedValue as b1_2
                            val n1 = p.r
                            val n2 = p.s
                            // The arguments for k.a_2.X come from p: p.r, p.s, p.v.b(p.w), a
                            // c1.d1_2 built from p with the onImeActionPerformed name and
                            // signature strings, a y0_2 wrapping p, p.y, and a p3_2 from a3.h_2.i
                            // with f2_2.s.
                            val p0 = p.v.b(p.w)
                            val p0_2 = c1.d1_2(1,8,f1_2::class.java,p,"onImeActionPerformed","onImeActionPerformed-KlQnJC8(I)Z",)
                            val p1 = y0_2(p,12)
                            val l2 = p.y
                            val p2 = a3.h_2.i(p,f2_2.s) as p3_2
                            label = 1
                            // X's result is ignored and COROUTINE_SUSPENDED is returned; state 15
                            // is one of the states for which invoke always reports suspension.
                            k.a_2.X(input,n1,n2,p0,p0_2,p1,l2,p2,this)
                            return COROUTINE_SUSPENDED
                        }
                    1 -> {
                            `$result`.throwOnFailure()
                            throw KotlinNothingValueException()
                        }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                                    }
            }
            16 -> {
                // The scope is read from savedValue on every entry. Before each suspension it is
                // written back, so label 1 can reuse it.
                var q = savedValue as CoroutineScope
                when (label) {
                    0 -> {
                            `$result`.throwOnFailure()
                        }
                    1 -> {
                            `$result`.throwOnFailure()
                            val q4 = captured as c4.e0_2
                            val j = q4.B
                            // j is the array q4.B. Its first two entries hold the last known
                            // screen position, getLocationOnScreen overwrites them in place, and
                            // m() runs when either coordinate changed. Example: stored (0, 120)
                            // and new (0, 96) makes m() run, and the array then holds (0, 96) for
                            // the next round.
                            val l3 = j[0]
                            val l4 = j[1]
                            q4.m_3.getLocationOnScreen(j)
                            if (l3 != j[0] || l4 != j[1]) {
                                        q4.m()
                                    }
                        }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                                    }
                // Repeats while f0_2.B(q) returns true. Each round suspends on p1.y_2.s(context).e
                // with c4.e_2.i and then repeats the position check, whether the call returned
                // directly or the block resumed at label 1. Once f0_2.B(q) is false the block
                // returns Unit.
                while (true) {
                        if (!f0_2.B(q)) { break } else {
                            val l = c4.e_2.i
                            savedValue = q
                            label = 1
                            if (context[v2_2.b] != null) throw ClassCastException()
                            val r = p1.y_2.s(context).e(l,this)
                            if (r === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                            // Path for a call that did not suspend; it repeats the same check as
                            // the label-1 branch.
                            val q6 = captured as c4.e0_2
                            val j = q6.B
                            val l3 = j[0]
                            val l5 = j[1]
                            q6.m_3.getLocationOnScreen(j)
                            if (l3 != j[0] || l5 != j[1]) {
                                        q6.m()
                                    }
                        }
                    }
                return UNIT
            }
            17 -> {
                when (label) {
                    0 -> {
                            `$result`.throwOnFailure()
                            label = 1
                            // The collector is a c1.b_2 over the w_2 from savedValue, with 5 as
                            // its second argument. The block ends with Unit once collect returns
                            // or resumes.
                            val q = (captured as cq.j_2).collect(c1.b_2(savedValue as w_2,5),this)
                            if (q === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                            return UNIT
                        }
                    1 -> {
                            `$result`.throwOnFailure()
                            return UNIT
                        }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                                    }
            }
            18 -> {
                when (label) {
                    0 -> {
                            `$result`.throwOnFailure()
                            val h = savedValue as cq.k_2
                            // A fresh, empty ObjectRef for this run, handed only to the d2_2
                            // collector together with h; nothing else in the block reads it.
                            val v = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
                            val collector = d2_2(0,v,h)
                            label = 1
                            (captured as b0_2).collect(collector,this)
                            // COROUTINE_SUSPENDED is returned without looking at collect's result,
                            // and a resume at label 1 throws, so the block never completes
                            // normally.
                            return COROUTINE_SUSPENDED
                        }
                    1 -> {
                            `$result`.throwOnFailure()
                            throw KotlinNothingValueException()
                        }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                                    }
            }
            19 -> {
                val m = captured as AdConfig
                val p = savedValue as AdManager
                when (label) {
                    0 -> {
                            `$result`.throwOnFailure()
                            val session = ConsentManager.session
                            // Consent is given to the MobileAds SDK only when a consent session
                            // exists and its status is not 2; with no session the consent is
                            // false. It is set before initialize is called.
                            MobileAds.setUserConsent(session != null && session.info.getConsentStatus() != 2)
                            label = 1
                            val l4 = zp.l(1,intercepted())
                            l4.r()
                            // initialize gets an InitListener that wraps l4. The block suspends on
                            // l4.q() and continues below only once that completes.
                            MobileAds.initialize(p.context as Context,InitListener(l4,1))
                            val q = l4.q()
                            if (q === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        }
                    1 -> `$result`.throwOnFailure()
                    2 -> {
                            `$result`.throwOnFailure()
                            return UNIT
                        }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                                    }
                (p.banner as BannerLoader).config = m.banner
                (p.interstitial as InterstitialLoader).config = m.interstitial
                (p.rewarded as RewardedLoader).config = m.rewarded
                // The banner, interstitial and rewarded configs are set above and the native
                // config here, all only after the wait, so a failure raised by throwOnFailure on
                // resume leaves every loader config untouched.
                val p2 = p.nativeAd as NativeLoader
                val config = m.nativeAd
                // label 2 is set although nothing suspends after it; the label-2 branch only
                // returns Unit.
                label = 2
                p2.config = config
                return UNIT
            }
            20 -> {
                val m = captured as Wallpaper
                val p = savedValue as WallpaperRepository
                val q: Any?
                when (label) {
                    0 -> {
                            `$result`.throwOnFailure()
                            val dao = p.dao
                            val id = m.id
                            label = 1
                            val database = dao.database
                            // This lookup passes true,false to ds.c_2.D, the pairing this class
                            // uses wherever the result is consumed; calls whose result is dropped
                            // pass false,true.
                            q = ds.c_2.D(x0_2(id,2),database,this,true,false)
                            if (q === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        }
                    1 -> {
                            `$result`.throwOnFailure()
                            // The resumed value is the lookup result, and it must be a Boolean for
                            // the cast below.
                            q = `$result`.getOrNull()
                        }
                    2, 3 -> {
                            `$result`.throwOnFailure()
                            return UNIT
                        }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                                    }
                // A true result leads to a second x0_2 call for the same id, with 1 instead of 2.
                // A false result builds a WallpaperEntity from ten Wallpaper fields and runs
                // DaoQuery 9 with it. Either way the block ends with Unit, and labels 2 and 3
                // record which branch suspended.
                if ((q as Boolean)) {
                    label = 2
                    val q4 = ds.c_2.D(x0_2(m.id,1),p.dao.database ,this,false,true)
                    if (q4 === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                } else {
                    val dao = p.dao
                    val entity = WallpaperEntity(m.id,m.title,m.category,m.thumbnail,m.image,m.depth,m.width,m.height,m.premium,m.added)
                    label = 3
                    val q5 = ds.c_2.D(DaoQuery(9,dao,entity),dao.database ,this,false,true)
                    if (q5 === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return UNIT
            }
            21 -> {
                when (label) {
                    0 -> {
                            `$result`.throwOnFailure()
                            val dao = (savedValue as WallpaperRepository).dao
                            val m = captured as WallpaperQuery
                            label = 1
                            // The DAO result is returned as it is if the call suspended; otherwise
                            // it flows into the mapping below.
                            val r = ds.c_2.D(DaoQuery(10,dao,m),dao.database ,this,true,false)
                            if (r === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                            r
                        }
                    // The direct and the resumed result are both cast to Iterable<WallpaperEntity>
                    // and each element is mapped in order with Mappers.toWallpaper; an empty
                    // result gives an empty list.
                    1 -> {
                            `$result`.throwOnFailure()
                            `$result`.getOrNull()
                        }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                                    }.let { return (it as Iterable<WallpaperEntity>).map { entity -> Mappers.toWallpaper(entity) } }
            }
            22 -> {
                when (label) {
                    0 -> {
                            `$result`.throwOnFailure()
                            val i = savedValue as Wallpaper
                            // The single wallpaper is wrapped in a one-element array of
                            // WallpaperRef built from its id and title, which is what DaoQuery 11
                            // is given here.
                            val refs = arrayOf(WallpaperRef(i.id,i.title))
                            val dao = (captured as HistoryRepository).dao
                            label = 1
                            val q = ds.c_2.D(DaoQuery(11,dao,refs),dao.database ,this,false,true)
                            if (q === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                            return UNIT
                        }
                    1 -> {
                            `$result`.throwOnFailure()
                            return UNIT
                        }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                                    }
            }
            23 -> {
                when (label) {
                    0 -> {
                            `$result`.throwOnFailure()
                            val dao = (savedValue as HistoryRepository).dao
                            val key = captured as String
                            label = 1
                            val r = ds.c_2.D(x0_2(key,4),dao.database ,this,true,false)
                            // Returns D's result directly, so a suspension passes through
                            // unchanged and label 1 returns the resumed value. The String key goes
                            // to x0_2 with 4.
                            return r
                        }
                    1 -> {
                            `$result`.throwOnFailure()
                            return `$result`.getOrNull()
                        }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                                    }
            }
            24 -> {
                when (label) {
                    0 -> {
                            `$result`.throwOnFailure()
                            val entity = com.facebook.appevents.j_2.L(savedValue as Favorite)
                            // A null entity skips the DAO call, and the block returns Unit without
                            // suspending.
                            if (entity != null) {
                                val dao = (captured as FavoriteRepository).dao
                                label = 1
                                val q = ds.c_2.D(DaoQuery(12,dao,entity),dao.database ,this,false,true)
                                if (q === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                            }
                            return UNIT
                        }
                    1 -> {
                            `$result`.throwOnFailure()
                            return UNIT
                        }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                                    }
            }
            25 -> {
                when (label) {
                    0 -> {
                            `$result`.throwOnFailure()
                            val favorites = savedValue as Array<Favorite>
                            val arrayList = ArrayList<FavoriteEntity>()
                            // Null entities are dropped, so the list can be shorter than the
                            // array. With an empty array, or only nulls, DaoQuery 13 still runs
                            // with an empty list.
                            for (favorite in favorites) {
                                val entity = com.facebook.appevents.j_2.L(favorite)
                                if (entity != null) { arrayList.add(entity) }
                            }
                            val dao = (captured as FavoriteRepository).dao
                            label = 1
                            val q = ds.c_2.D(DaoQuery(13,dao,arrayList),dao.database ,this,false,true)
                            if (q === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                            return UNIT
                        }
                    1 -> {
                            `$result`.throwOnFailure()
                            return UNIT
                        }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                                    }
            }
            26 -> {
                val e: WallpaperService.Engine = captured as ParallaxEngine
                when (label) {
                    0 -> {
                            `$result`.throwOnFailure()
                            // Reading value initialises the Lazy settingsDelegate on first access.
                            // The settings flow that is observed depends on whether the engine is
                            // a preview.
                            val settings = ((savedValue as ParallaxWallpaperService).settingsDelegate as Lazy<*>).value as WallpaperSettings
                            val l3 = settings.observe(e.isPreview())
                            val collector = c1.b_2(e,6)
                            label = 1
                            // The block ends with Unit whether collect returns directly or
                            // resumes.
                            val q = l3.collect(collector,this)
                            if (q === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                            return UNIT
                        }
                    1 -> {
                            `$result`.throwOnFailure()
                            return UNIT
                        }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                                    }
            }
            27 -> {
                var p = captured as d1.i_2
                when (label) {
                    0 -> {
                            `$result`.throwOnFailure()
                            val q = savedValue as CoroutineScope
                            // The flow is built from p in two steps, b0.a_2(p, 5) and then
                            // p1.y_2.z, and collected by a d2_2 that holds p and the scope from
                            // savedValue.
                            val l = b0.a_2(p,5)
                            val p2 = p1.y_2.z(l)
                            val collector = d2_2(1,p,q)
                            label = 1
                            val q2 = p2.collect(collector,this)
                            if (q2 === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                            return UNIT
                        }
                    1 -> {
                            `$result`.throwOnFailure()
                            return UNIT
                        }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                                    }
            }
            28 -> {
                when (label) {
                    0 -> {
                            `$result`.throwOnFailure()
                            val h = savedValue as cq.k_2
                            label = 1
                            // Hands the cq.k_2 from the call argument to captured's j, and ends
                            // with Unit.
                            val q = (captured as dq.f_2).j(h,this)
                            if (q === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                            return UNIT
                        }
                    1 -> {
                            `$result`.throwOnFailure()
                            return UNIT
                        }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                                    }
            }
            else -> {
                // Reached for stateId 29 and for any other id outside 0..28; create also turns
                // such ids into 29.
                when (label) {
                    0 -> {
                            `$result`.throwOnFailure()
                            val i = savedValue
                            label = 1
                            // Emits the value given to invoke, which create stored in savedValue,
                            // into the captured cq.k_2; a null value is passed on as it is.
                            val r = (captured as cq.k_2).emit(i,this)
                            if (r === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                            return UNIT
                        }
                    1 -> {
                            `$result`.throwOnFailure()
                            return UNIT
                        }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                                    }
            }
        }
    }
}
