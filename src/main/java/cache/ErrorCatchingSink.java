/*
 * Wraps a WritableStream so its IOExceptions never reach the caller; once hasErrors is set, write
 * and flush return at once, while close still reaches the sink.
 */
package cache;

import stream.WritableStream;

import java.io.IOException;

/**
 * Forwards to a sink and hides its failures: the first one is reported to onException, and every
 * later write is dropped.
 */
public abstract class ErrorCatchingSink implements WritableStream {
    private final WritableStream sink;
    private boolean hasErrors;

    protected ErrorCatchingSink(WritableStream sink) {
        this.sink = sink;
    }

    public abstract void onException(Exception e);

    @Override
    public void write(byte[] data, int offset, int count) {
        if (hasErrors) {
            return;
        }
        try {
            sink.write(data, offset, count);
        } catch (IOException e) {
            fail(e);
        }
    }

    @Override
    public void flush() {
        if (hasErrors) {
            return;
        }
        try {
            sink.flush();
        } catch (IOException e) {
            fail(e);
        }
    }

    @Override
    public void close() {
        try {
            sink.close();
        } catch (IOException e) {
            // A close failure is reported only when nothing failed before, so onException runs at
            // most once over the sink's life.
            if (!hasErrors) {
                fail(e);
            }
        }
    }

    private void fail(IOException e) {
        // The flag is set before onException runs, so a write made from inside onException is
        // dropped.
        hasErrors = true;
        onException(e);
    }
}
