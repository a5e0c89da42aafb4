package navigation.graph;

import controller.NavController;
import runtime.Composer;
import style.DestinationStyle;

/**
 *
 * Конкретный экран: собственный стиль и функция отрисовки.
 */
public interface ComposableDestination extends NavDestination {
    DestinationStyle getStyle();
    /**
     * Draws the screen with the given controller inside the active composition.
     */
    void render(NavController controller, Composer composer, int requestedType);
}
