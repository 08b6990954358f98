/*
 * Immutable width and height pair, both fixed by the constructor.
 */
package legacyvideo;

/**
 * The size of a video, in pixels.
 */
public final class LegacyVideoSize {
    public final int width;
    public final int height;

    public LegacyVideoSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
