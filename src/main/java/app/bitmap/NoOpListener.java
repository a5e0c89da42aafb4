/*
 * Implements EventListener by ignoring every event, because onEvent has an empty body.
 */
package app.bitmap;

import app.listener.EventListener;
import app.media.ImageData;

public final class NoOpListener implements EventListener {

    @Override // app.listener.EventListener
    public final void onEvent(ImageData imageData) {
    }
}
