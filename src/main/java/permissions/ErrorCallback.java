/*
 * Callback that reports a failure as an error code plus a message.
 */
package permissions;

@FunctionalInterface
interface ErrorCallback {
    void sendError(String code, String message);
}
