/*
 * Playback state with one operation, reset; what resetting clears is left to implementers.
 */
package app.media

/** Playback state that can be reset. */
interface MediaState {
    fun reset()
}
