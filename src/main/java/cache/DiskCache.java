/*
 * Declares a disk cache addressed by string keys that opens editors and snapshots and removes
 * entries.
 */
package cache;

public interface DiskCache {
    CacheEditor edit(String key);

    CacheSnapshot openSnapshot(String key);

    void remove(String key);
}
