/*
 * Listener with one method that takes the new state, of any type or null.
 */
package app.listeners

/** Listens for state changes. */
interface StateListener {
    fun invoke(state: Any?)
}
