/*
 * Empty marker interface. Any implementer still owes the full Parcelable contract.
 */
package wallpaper.scene;

import android.os.Parcelable;

public interface ParcelableSlotC extends Parcelable {
}
