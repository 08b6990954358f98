/*
 * parse takes a slice given by offset and length, and reset clears what earlier calls kept.
 */
package subtitle;

/**
 * Parses subtitle data into cues with their timing.
 */
public interface SubtitleParser {
    /** Forgets the state kept from earlier data. */
    void reset();

    SubtitleOutput parse(byte[] data, int offset, int length);
}
