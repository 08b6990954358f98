/*
 * Two callbacks: one for coming to the foreground and one for going to the background.
 */
package app.sessions

/**
 * Told when the app comes to the foreground and goes to the background.
 */
interface ForegroundListener {
    fun onForeground()

    fun onBackground()
}
