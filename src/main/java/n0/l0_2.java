package n0;

import java.util.ArrayList;

/**
 * The items of a lazy layout that are pinned (j0_2), kept composed while they are out of view.
 */
public final class l0_2 {
    public final ArrayList b = new ArrayList();
}
