package stream;

/**
 * A stream that data is read from.
 */
public interface ReadableStream extends StreamHandle {
}
