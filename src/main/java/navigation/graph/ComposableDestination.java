/*
 * A navigation destination that carries its own DestinationStyle and draws itself in Compose
 * through render.
 */
package navigation.graph;

import com.ramcosta.composedestinations.scope.DestinationScope;
import androidx.compose.runtime.Composer;
import com.ramcosta.composedestinations.spec.DestinationStyle;

/**
 *
 * Конкретный экран: собственный стиль и функция отрисовки.
 */
public interface ComposableDestination extends NavDestination, StyledDestination {
    DestinationStyle getStyle();
    void render(DestinationScope<?> controller, Composer composer, int requestedType);
}
