/*
 * Contract for a view whose state callers mark stale through invalidate.
 */
package app.views

/** State of a view that can be invalidated. */
interface ViewState {
    fun invalidate()
}
