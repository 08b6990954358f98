/*
 * The constructor stores the varargs array itself, so an array a caller passes in stays shared
 * with the group.
 */
package media;

/**
 * A group of tracks that carry the same content, each in its language.
 */
public class MediaTrackGroup {
    public final String[] languages;

    public MediaTrackGroup(String... languages) {
        this.languages = languages;
    }
}
