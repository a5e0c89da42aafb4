/*
 * Declares no members and only narrows Parcelable to a separate type.
 */
package wallpaper.scene;

import android.os.Parcelable;

public interface ParcelableSlotD extends Parcelable {
}
