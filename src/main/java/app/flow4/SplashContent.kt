package app.flow4

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.hd.live.wallpaper.hd.parallax.R
import splash.SplashState

/**
 * The splash: the logo over the startup background. When [SplashState.isLogoRaised] turns true one
 * transition, over the state's duration, shrinks the logo to 0.7 and raises it by 110 dp while the
 * brand name fades in from half to full and the background from none to full. The progress
 * indicator shows at the bottom while [SplashState.isProgressVisible].
 */
@Composable
fun SplashContent(state: SplashState, modifier: Modifier = Modifier) {
    // The duration is read once; later changes of the state's duration don't restart anything.
    val durationMillis = remember { state.duration.inWholeMilliseconds.toInt() }
    val transition = updateTransition(state.transitionState, label = "logoTransition")
    val scale by transition.animateFloat({ tween(durationMillis) }, label = "logoScale") { raised -> if (raised) 0.7f else 1f }
    val offsetDp by transition.animateFloat({ tween(durationMillis) }, label = "logoOffset") { raised -> if (raised) -110f else 0f }
    val brandAlpha by transition.animateFloat({ tween(durationMillis) }, label = "brandAlpha") { raised -> if (raised) 1f else 0.5f }
    val backgroundAlpha by transition.animateFloat({ tween(durationMillis) }, label = "backgroundAlpha") { raised -> if (raised) 1f else 0f }

    Box(modifier.fillMaxSize()) {
        Image(
            painterResource(R.drawable.background_startup),
            contentDescription = null,
            modifier = Modifier.fillMaxSize().alpha(backgroundAlpha),
            contentScale = ContentScale.Crop,
        )
        Image(
            painterResource(R.drawable.brand_name),
            contentDescription = null,
            modifier = Modifier.align(Alignment.Center).width(150.dp).alpha(brandAlpha),
            contentScale = ContentScale.Fit,
        )
        Image(
            painterResource(R.drawable.splash_logo_src),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.Center)
                .size(288.dp)
                .graphicsLayer {
                    translationY = offsetDp.dp.toPx()
                    scaleX = scale
                    scaleY = scale
                },
        )
        if (state.isProgressVisible) {
            CircularProgressIndicator(Modifier.align(Alignment.BottomCenter).padding(bottom = 30.dp))
        }
    }
}
