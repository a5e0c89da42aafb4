/*
 * Single-method interface whose implementers return an int from getImage.
 */
package app.moonphase;

public interface DrawableSource {

    int getImage();
}
