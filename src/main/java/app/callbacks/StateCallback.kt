/*
 * Callback with one method that takes a state of any type, including null.
 */
package app.callbacks

/** Receives a new state. */
interface StateCallback {
    fun invoke(state: Any?)
}
