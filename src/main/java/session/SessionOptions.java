package session;

/**
 * Options of a SessionBuffer.
 */
public final class SessionOptions {
}
