/*
 * Declares a read view of a cache entry with clean and dirty sources, released by close.
 */
package cache;

import stream.ReadableStream;

public interface CacheSnapshot {
    void close();

    ReadableStream getCleanSource();

    ReadableStream getDirtySource();
}
