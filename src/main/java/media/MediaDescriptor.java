package media;

/**
 * Describes the media that a source loads.
 */
public final class MediaDescriptor {
}
