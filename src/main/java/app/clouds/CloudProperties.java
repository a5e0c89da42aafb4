/*
 * Value holder for one cloud's position, speed multiplier and scaled size, with value-based
 * equality, hashing and a readable string form. Only x can change after construction. equals and
 * hashCode both read x, so moving a cloud changes its hash and its equality with other instances.
 * Equality compares the floats with Float.compare, so NaN equals NaN while 0.0f and -0.0f differ.
 */
package app.clouds;

import app.util2.CommonUtils;

import mixing.FloatHash;

import hashing.HashCombiner;

public final class CloudProperties {
    public final float dynamicSpeedMultiplier;
    public final int scaledCloudHeight;
    public final int scaledCloudWidth;
    /**
     * Mutable, unlike the other fields; it takes part in equals and hashCode, so an instance held
     * in a hash-based collection should not have x changed.
     */
    public float x;
    public final float y;

    public CloudProperties(float x, float y, float dynamicSpeedMultiplier, int scaledCloudWidth, int scaledCloudHeight) {
        this.x = x;
        this.y = y;
        this.dynamicSpeedMultiplier = dynamicSpeedMultiplier;
        this.scaledCloudWidth = scaledCloudWidth;
        this.scaledCloudHeight = scaledCloudHeight;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CloudProperties)) {
            return false;
        }
        CloudProperties cloudProperties = (CloudProperties) obj;
        // Float.compare is used instead of == so that NaN coordinates still match and the result
        // agrees with hashCode built from Float.hashCode.
        if (Float.compare(this.x, cloudProperties.x) != 0 || Float.compare(this.y, cloudProperties.y) != 0 || Float.compare(this.dynamicSpeedMultiplier, cloudProperties.dynamicSpeedMultiplier) != 0 || this.scaledCloudWidth != cloudProperties.scaledCloudWidth || this.scaledCloudHeight != cloudProperties.scaledCloudHeight) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order x, y, speed multiplier, width, height, passing 31 to each
        // helper. Adding a field to equals means adding it here too.
        return Integer.hashCode(this.scaledCloudHeight) + HashCombiner.combineInt(this.scaledCloudWidth, FloatHash.mix(this.dynamicSpeedMultiplier, FloatHash.mix(this.y, Float.hashCode(this.x) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CloudProperties(x=");
        sb.append(this.x);
        sb.append(", y=");
        sb.append(this.y);
        sb.append(", dynamicSpeedMultiplier=");
        sb.append(this.dynamicSpeedMultiplier);
        sb.append(", scaledCloudWidth=");
        sb.append(this.scaledCloudWidth);
        sb.append(", scaledCloudHeight=");
        // The final helper call supplies the height and the closing ')' and yields the finished
        // string.
        return CommonUtils.appendIntChar(sb, this.scaledCloudHeight, ')');
    }
}
