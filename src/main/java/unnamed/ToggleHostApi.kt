/*
 * One-method interface whose isEnabled result reports the toggle's state.
 */
package unnamed

/** Host API that tells whether the toggle is enabled. */
interface ToggleHostApi {
    fun isEnabled(): Boolean
}
