/*
 * Immutable pair of float dimensions, each checked through ArgumentChecks.requireValid before it
 * is stored. The constructor takes width first, then height. Two sizes are equal only when both
 * dimensions compare equal with ==.
 */
package geometry;

import preconditions.ArgumentChecks;

public final class Size {
    private final float height;
    private final float width;

    public Size(float width, float height) {
        ArgumentChecks.requireValid(width, "width");
        this.width = width;
        ArgumentChecks.requireValid(height, "height");
        this.height = height;
    }

    public final float getHeight() {
        return this.height;
    }

    public final float getWidth() {
        return this.width;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Size)) {
            return false;
        }
        Size size = (Size) obj;
        if (size.width == this.width && size.height == this.height) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The two bit patterns are XORed, so Size(2, 3) and Size(3, 2) get the same hash code
        // while equals still tells them apart.
        return Float.floatToIntBits(this.width) ^ Float.floatToIntBits(this.height);
    }

    @Override
    public final String toString() {
        return this.width + "x" + this.height;
    }
}
