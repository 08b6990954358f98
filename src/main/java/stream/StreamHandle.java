package stream;

import java.io.Closeable;

/**
 * A stream of a cache entry, for reading or writing; close it when done.
 */
public interface StreamHandle extends Closeable {
}
