/*
 * ReadableStream wrapper that forwards close to the delegate.
 */
package stream;

import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * A readable stream that hands its calls on to the wrapped one.
 */
public class ForwardingReadable implements ReadableStream {
    private final ReadableStream delegate;

    public ForwardingReadable(ReadableStream delegate) {
        this.delegate = delegate;
    }

    @Override
    public void close() {
        try {
            delegate.close();
        } catch (IOException e) {
            // close here declares no checked exception, so an IOException from the delegate is
            // rethrown as UncheckedIOException with it as the cause.
            throw new UncheckedIOException(e);
        }
    }
}
