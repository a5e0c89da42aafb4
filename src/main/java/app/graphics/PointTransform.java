/*
 * Declares one operation that takes an array of point coordinates and returns nothing.
 */
package app.graphics;

public interface PointTransform {
    void transformPoints(float[] points);
}
