/*
 * Parcelable type that also exposes an int through getImage.
 */
package app.moonphase;

import android.os.Parcelable;

public interface ParcelableImageSource extends Parcelable {

    int getImage();
}
