/*
 * Holds one CharSequence of cue text, stored as given.
 */
package text;

/**
 * One piece of text to show.
 */
public final class Cue {
    public final CharSequence text;

    public Cue(CharSequence text) {
        this.text = text;
    }
}
