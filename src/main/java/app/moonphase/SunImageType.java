/*
 * Interface for getImage, implemented by SunImageEnum, which returns drawable resource ids.
 */
package app.moonphase;

public interface SunImageType {

    public int getImage();
}
