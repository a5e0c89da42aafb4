package compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;

/** Resource loading for compiled composable code, which passes the composer itself. */
public final class ComposeResources {
    private ComposeResources() {
    }

    public static Painter painterResource(int id, Composer composer, int changed) {
        return androidx.compose.ui.res.PainterResources_androidKt.painterResource(id, composer, changed);
    }
}
