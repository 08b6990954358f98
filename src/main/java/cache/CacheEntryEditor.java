/*
 * markFailed sets the package-visible failed flag; the flag starts false and nothing here clears
 * it.
 */
package cache;

/**
 * Editor of one cache entry. An editor whose writes failed must not be committed.
 */
public abstract class CacheEntryEditor implements CacheEditor {
    boolean failed;

    static void markFailed(CacheEntryEditor editor) {
        editor.failed = true;
    }
}
