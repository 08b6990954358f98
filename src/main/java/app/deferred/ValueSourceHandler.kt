/*
 * Single-method callback that receives each ValueSource as it becomes available.
 */
package app.deferred

/** Takes a value source as it becomes available. */
interface ValueSourceHandler {
    fun handle(source: ValueSource)
}
