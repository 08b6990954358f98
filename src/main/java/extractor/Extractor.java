/*
 * Contract for pulling samples from an input: sniff decides from the start of the input whether to
 * use this extractor, init hands over the output, and read is called again while it returns
 * RESULT_CONTINUE.
 */
package extractor;

import java.io.IOException;

/**
 * Reads media samples from an input and hands them to an output.
 */
public interface Extractor {
    /** read: more input follows. */
    int RESULT_CONTINUE = 0;
    /** read: the input has ended. */
    int RESULT_END_OF_INPUT = -1;

    /** Tells, from the start of the input, whether this extractor can read it. */
    boolean sniff(ExtractorInput input) throws IOException;

    void init(ExtractorOutput output);

    int read(ExtractorInput input, PositionHolder seekPosition) throws IOException;

    /** Restarts reading at the byte position, which is at the time in microseconds. */
    void seek(long position, long timeUs);

    void release();
}
