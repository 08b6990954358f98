/*
 * Wraps a cache write stream so that an exception handed to onException marks the owning entry
 * editor as failed and is reported through Logs.
 */
package cache;

import logging.Logs;
import stream.WritableStream;

public final class EditorSink extends ErrorCatchingSink {
    final CacheEntryEditor editor;

    EditorSink(CacheEntryEditor editor, WritableStream sink) {
        super(sink);
        this.editor = editor;
    }

    @Override
    public final void onException(Exception e) {
        CacheEntryEditor.markFailed(this.editor);
        Logs.report(e, "failed to write to cache response sink");
    }
}
