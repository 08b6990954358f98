/*
 * A mutable holder, so read can hand a position back through its parameter.
 */
package extractor;

/**
 * The byte position that an extractor asks its caller to read from next.
 */
public final class PositionHolder {
    public long position;
}
