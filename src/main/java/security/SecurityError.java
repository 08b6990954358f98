/*
 * Unchecked SecurityException subtype that carries only the message it is given.
 */
package security;

/**
 * A failure of a security check.
 */
public final class SecurityError extends SecurityException {
    public SecurityError(String message) {
        super(message);
    }
}
