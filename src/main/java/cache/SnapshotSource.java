package cache;

import stream.ForwardingReadable;
import stream.ReadableStream;

/**
 * Forwards reads from a snapshot's stream and, on close, also closes that snapshot, so releasing
 * the stream releases the snapshot too.
 */
public final class SnapshotSource extends ForwardingReadable {
    final CacheSnapshot snapshot;

    SnapshotSource(CacheSnapshot snapshot, ReadableStream source) {
        super(source);
        this.snapshot = snapshot;
    }

    @Override
    public final void close() {
        // The wrapped stream is closed first; if super.close throws, the snapshot is left open.
        super.close();
        CacheSnapshot current = this.snapshot;
        if (current != null) {
            try {
                current.close();
            } catch (Exception e) {
                // closing the snapshot is best effort
                return;
            }
        }
    }
}
