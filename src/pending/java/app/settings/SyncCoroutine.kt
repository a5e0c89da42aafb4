/*
 * Runs one suspend step chosen by kind, casting the untyped receiver, receiver2 and com slots to
 * what that kind needs, so mismatched arguments throw. Kind 0 hands a BannerAdController to a
 * TaskRunner, kinds 1 and 2 write MutableState flags, kinds 3 and 4 drive animations, and the last
 * kind ends a pending press.
 */
package app.settings

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import app.tasks.TaskRunner
import ui.action.ActionKind
import app.wallpaper.core.DisabledState
import app.wallpaper.core.TutorialState
import app.wallpaper9.AppPrefs
import kotlinx.coroutines.delay

class SyncCoroutine(private val kind:Int,private var selected:Boolean,private var receiver:Any?,private var receiver2:Any?,private var com:Any?) {
    suspend fun invokeSuspend(){when(kind){
        0->{(receiver as TaskRunner).invoke(BannerAdController(prefs = receiver2 as AppPrefs, services = com as AppServices, consentGranted = selected))}
        1->{
            // When turning off, or when receiver's flag is false, receiver2 is cleared and the
            // final write waits one second. The result is true only if selected and receiver's
            // value, re-read after the delay, are both true.
            if(!selected            || !(receiver as MutableState<Boolean>).value ) { (receiver2 as MutableState<Boolean>).value = false
                delay(1000L)
            }
            (com as MutableState<Boolean>).value =selected && (receiver as MutableState<Boolean>).value
        }
        2->{if(!selected) {(receiver as m1.e4_2).c()
            (receiver2 as MutableState<ActionKind>).value=ActionKind.SelectAction}
            (com as MutableState<Boolean>).value=selected
        }
        // com runs only after animateTo finishes, and cancellation skips it.
        3->{(receiver as Animatable<Float, AnimationVector1D>).animateTo(if(!selected) 0f else 1f, receiver2 as AnimationSpec<Float>)
            (com as () -> Unit).invoke()
        }
        4->{
            // A selected run restarts progress from 0, and finally resets completion to false even
            // on cancellation.
            try{ if(selected) (receiver as TutorialState).progress.snapTo(0.0f)
            (receiver as TutorialState).progress.animateTo(1.0f, receiver2 as AnimationSpec<Float>, block = DisabledState(com as l2.c_2,receiver as TutorialState))   }finally{(receiver as TutorialState).setTutorialCompleted(false)}
        }
        else->{
            // Ends the pending press: released when selected, cancelled otherwise
            val colection=(receiver2 as MutableState<PressInteraction.Press?>).value?:return
            (com as MutableInteractionSource?)?.emit(if(selected )PressInteraction.Release(colection) else PressInteraction.Cancel(colection))
            (receiver2 as MutableState<PressInteraction.Press?>).value = null}
        } }
}
