/*
 * Tests two cache stream wrappers. EditorSink forwards writes to a WritableStream; on the first
 * IOException it marks its CacheEntryEditor failed, logs once and stops forwarding. After that,
 * later writes and flush reach nothing, while close still reaches the stream. SnapshotSource
 * closes its stream before the snapshot and also works with no snapshot.
 */
package cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import stream.ReadableStream;
import stream.StreamHandle;
import stream.WritableStream;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class CacheStreamsTest {
    /**
     * All overrides are empty; the test only reads the failed field that Editor inherits.
     */
    static class Editor extends CacheEntryEditor {
        public void abort() {
        }

        public void commit() {
        }

        public StreamHandle newSink() {
            return null;
        }

        public StreamHandle newSource() {
            return null;
        }
    }

    @Test
    public void failedWriteMarksTheEditorOnceAndLogs() {
        List<String> calls = new ArrayList<>();
        WritableStream broken = new WritableStream() {
            public void write(byte[] data, int offset, int count) throws IOException {
                calls.add("write");
                throw new IOException("disk full");
            }

            public void flush() {
                calls.add("flush");
            }

            public void close() {
                calls.add("close");
            }
        };
        Editor editor = new Editor();
        EditorSink sink = new EditorSink(editor, broken);
        // This write throws inside the sink, yet the test carries on, so the sink must absorb the
        // exception.
        sink.write(new byte[4], 0, 4);
        sink.write(new byte[4], 0, 4);
        sink.flush();
        sink.close();
        assertTrue(editor.failed);
        // Only one "write" and no "flush": after the failure, neither the second write nor flush
        // reaches the stream, but close does.
        assertEquals(List.of("write", "close"), calls);
        // Counting the exact message shows that two failed writes produce a single log line.
        assertEquals(1, ShadowLog.getLogs().stream().filter(l -> "failed to write to cache response sink".equals(l.msg)).count());
    }

    @Test
    public void closingTheSourceClosesStreamThenSnapshot() {
        List<String> closed = new ArrayList<>();
        CacheSnapshot snapshot = new CacheSnapshot() {
            public void close() {
                closed.add("snapshot");
            }

            public ReadableStream getCleanSource() {
                return null;
            }

            public ReadableStream getDirtySource() {
                return null;
            }
        };
        // The lambda is the stream closer; "stream" is recorded before "snapshot".
        new SnapshotSource(snapshot, () -> closed.add("stream")).close();
        // With a null snapshot, close still runs the stream closer and throws nothing.
        new SnapshotSource(null, () -> closed.add("alone")).close();
        assertEquals(List.of("stream", "snapshot", "alone"), closed);
    }
}
