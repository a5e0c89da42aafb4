/*
 * Lists the three states a chest can be in, each tied to the drawable resource used to draw it.
 */
package app.chest3;

import com.hd.live.wallpaper.hd.parallax.R;

public enum ChestState {
    CLOSED(R.drawable.chest_closed),         // Закрытый сундук
    OPENED_FULL(R.drawable.chest_opened_full), // Открытый, полный
    OPENED_EMPTY(R.drawable.chest_opened_empty); // Открытый, пустой

    /**
     * Drawable resource id, fixed for each constant when the enum is built.
     */
    public final int iconRes;
    ChestState(int iconRes) {
        this.iconRes = iconRes;
    }
}
