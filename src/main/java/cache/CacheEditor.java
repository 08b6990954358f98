/*
 * Declares the operations on one cache entry being edited: sink and source handles, commit and
 * abort.
 */
package cache;

import stream.StreamHandle;

public interface CacheEditor {
    void abort();

    void commit();

    StreamHandle newSink();

    StreamHandle newSource();
}
