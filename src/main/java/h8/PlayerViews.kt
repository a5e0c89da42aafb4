package h8

import android.view.SurfaceView
import android.view.TextureView
import androidx.media3.common.Player
import kotlin.reflect.KFunction
import kotlin.reflect.KFunction1
import android.content.Context

/*
 * The view a player draws video into, as compiled code names the functions: b_2/c_2/d_2 make a
 * SurfaceView, show the player on it, take it off; e_2/f_2/g_2 the same for a TextureView.
 */

object b_2 {
    @JvmField
    val b: KFunction<*> = run { val make: KFunction1<Context, SurfaceView> = ::SurfaceView; make }
}

object c_2 {
    @JvmField
    val b: KFunction<*> = Player::setVideoSurfaceView
}

object d_2 {
    @JvmField
    val b: KFunction<*> = Player::clearVideoSurfaceView
}

object e_2 {
    @JvmField
    val b: KFunction<*> = run { val make: KFunction1<Context, TextureView> = ::TextureView; make }
}

object f_2 {
    @JvmField
    val b: KFunction<*> = Player::setVideoTextureView
}

object g_2 {
    @JvmField
    val b: KFunction<*> = Player::clearVideoTextureView
}

/** The restart block of UiHelpers.surfaceContent ([kind] 0): composes it again with the same arguments. */
class a_2(
    private val player: Player,
    private val modifier: androidx.compose.ui.Modifier,
    private val surfaceType: Int,
    private val changed: Int,
    private val kind: Int,
) : (androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(composer: androidx.compose.runtime.Composer, force: Int) {
        app.jalrinia.UiHelpers.surfaceContent(player, modifier, surfaceType, composer, p1.y_2.B(changed or 1))
    }
}
