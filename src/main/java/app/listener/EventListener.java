/*
 * Callback for image data; the default onEvent ignores it.
 */
package app.listener;

import app.media.ImageData;

public interface EventListener {
    default void onEvent(ImageData data) {

    }
}
