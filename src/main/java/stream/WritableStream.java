/*
 * Closeable, flushable stream whose write takes a byte array slice given by offset and count.
 */
package stream;

import java.io.Flushable;
import java.io.IOException;

/**
 * A stream that data is written to.
 */
public interface WritableStream extends StreamHandle, Flushable {
    void write(byte[] data, int offset, int count) throws IOException;
}
