/*
 * Immutable pairing of a cue list with its presentation time; both fields are final and stored as
 * given.
 */
package text;

import java.util.List;

/**
 * The cues that show at a presentation time, in microseconds.
 */
public final class Cues {
    public final List<Cue> cues;
    public final long presentationTimeUs;

    public Cues(List<Cue> cues, long presentationTimeUs) {
        this.cues = cues;
        this.presentationTimeUs = presentationTimeUs;
    }
}
