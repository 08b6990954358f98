/*
 * Holds the list of timed Entry values found in one buffer, stored as given.
 */
package subtitle;

import java.util.List;

/**
 * What a subtitle parser found in one buffer: cues with their timing.
 */
public final class SubtitleOutput {
    public final List<Entry> entries;

    public SubtitleOutput(List<Entry> entries) {
        this.entries = entries;
    }
}
