/*
 * Immutable width and height pair, both fixed by the constructor.
 */
package media;

/**
 * The size of a video, in pixels.
 */
public final class VideoSizeInfo {
    public final int width;
    public final int height;

    public VideoSizeInfo(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
