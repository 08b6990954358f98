package session;

/**
 * How a SessionBuffer is set up.
 */
public final class SessionConfig {
}
