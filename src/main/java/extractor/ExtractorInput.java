package extractor;

import java.io.IOException;

/**
 * The bytes that an extractor reads; peeked bytes are read again by the next read.
 */
public interface ExtractorInput {
    /** Reads up to length bytes and returns how many, or -1 at the end of the input. */
    int read(byte[] buffer, int offset, int length) throws IOException;

    /**
     * Peeks exactly length bytes. At the end of the input it returns false when that is allowed
     * and nothing was peeked, and throws EOFException otherwise.
     */
    boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException;
}
