/*
 * Strategy that turns a SecurityError into the value returned in its place.
 */
package security;

/**
 * Decides what a security failure gives.
 */
public interface ErrorHandler {
    Object handle(SecurityError error);
}
